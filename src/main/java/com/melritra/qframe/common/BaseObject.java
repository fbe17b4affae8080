package com.melritra.qframe.common;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 基类: a logger under the concrete class name.
 */
public class BaseObject implements Serializable {
	private static final long serialVersionUID = 1L;

	protected final transient Log logger = LogFactory.getLog(getClass());
}
