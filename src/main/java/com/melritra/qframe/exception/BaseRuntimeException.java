/*
 * An unchecked exception with four constructors, each passing its message and cause straight to
 * RuntimeException.
 */
package com.melritra.qframe.exception;

public class BaseRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public BaseRuntimeException() {
		super();
	}

	public BaseRuntimeException(String message) {
		super(message);
	}

	public BaseRuntimeException(Throwable cause) {
		super(cause);
	}

	public BaseRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
