/*
 * A checked exception whose single constructor takes only a message.
 */
package com.melritra.qframe.exception;

public class BaseException extends Exception {
	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}
}
