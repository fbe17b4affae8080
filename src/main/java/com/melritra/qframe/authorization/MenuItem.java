package com.melritra.qframe.authorization;

import java.io.Serializable;

/**
 * A serializable class with only its serial version id.
 */
public class MenuItem implements Serializable {
	private static final long serialVersionUID = 1L;
}
