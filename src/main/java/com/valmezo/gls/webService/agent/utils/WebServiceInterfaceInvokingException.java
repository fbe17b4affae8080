/*
 * A WebServiceException subtype for failed interface calls, with the four usual constructors that
 * pass their arguments straight to the parent.
 */
package com.valmezo.gls.webService.agent.utils;

/**
 * 调用Webservice接口异常 
 */

public class WebServiceInterfaceInvokingException extends WebServiceException {

	public WebServiceInterfaceInvokingException() {
		super();
	}

	public WebServiceInterfaceInvokingException(String message) {
		super(message);
	}
	
	public WebServiceInterfaceInvokingException(Throwable cause) {
		super(cause);
	}

	public WebServiceInterfaceInvokingException(String message, Throwable cause) {
		super(message, cause);
	}

}
