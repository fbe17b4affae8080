/*
 * Checked base exception with a message and an optional cause; SystemLogUtils.Fail and
 * BaseService.logFail take this type.
 */
package com.valmezo.cri.exception;

public class BaseException extends Exception {
	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}

	public BaseException(String message, Throwable cause) {
		super(message, cause);
	}
}
