/*
 * Abstract base adding nothing to BaseObject beyond its own serial version id.
 */
package com.melritra.qframe.po;

import com.melritra.qframe.common.BaseObject;

import java.io.Serializable;

public abstract class BaseHibernateObject extends BaseObject implements Serializable {
	private static final long serialVersionUID = 1L;
}
