/*
 * Unchecked exception for failures of the web service interface; its four constructors only pass
 * the message and cause on to RuntimeException.
 */
package com.valmezo.gls.webService.agent.utils;

/**
 * Webservice接口异常
 */
public class WebServiceException extends RuntimeException {

	public WebServiceException() {
		super();
	}

	public WebServiceException(String message) {
		super(message);
	}

	public WebServiceException(Throwable cause) {
		super(cause);
	}

	public WebServiceException(String message, Throwable cause) {
		super(message, cause);
	}

}
