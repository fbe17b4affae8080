/*
 * Subclass of BaseRuntimeException whose two constructors pass an optional message straight to the
 * parent.
 */
package com.melritra.qframe.exception;

/**
 * 某个方法不被支持
 */
public class MethodNotSupportedException extends BaseRuntimeException{
	public MethodNotSupportedException() {
        super();
    }

    public MethodNotSupportedException(String message) {
        super(message);
    }

}
