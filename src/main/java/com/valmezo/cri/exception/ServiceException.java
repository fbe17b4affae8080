/*
 * Checked service exception whose only constructor requires a message and a cause.
 */
package com.valmezo.cri.exception;

public class ServiceException extends BaseException {
	private static final long serialVersionUID = 1L;

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
