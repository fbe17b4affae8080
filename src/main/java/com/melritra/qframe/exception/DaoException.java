/*
 * Unchecked exception built from either a message or a wrapped cause.
 */
package com.melritra.qframe.exception;

public class DaoException extends BaseRuntimeException {
	private static final long serialVersionUID = 1L;

	public DaoException(String message) {
		super(message);
	}

	public DaoException(Throwable cause) {
		super(cause);
	}
}
