/*
 * Adds nothing to BaseObject but its own serial version id.
 */
package com.melritra.qframe.service.impl;

import com.melritra.qframe.common.BaseObject;

public class BaseServiceObject extends BaseObject {
	private static final long serialVersionUID = 1L;
}
