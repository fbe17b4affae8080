/*
 * Delegates GlsWebService calls to an Axis stub obtained from GlsWebServiceServiceLocator, and
 * keeps the endpoint address in step with that stub. The constructor creates the stub at once.
 * setEndpoint then redirects it, and doService and getBusinessWebService create it again when it
 * is missing.
 */
package com.valmezo.gls.webService.client;

import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class GlsWebServiceProxy implements GlsWebService {

	/**
	 * This holds either the address set by the caller or, once read back, the stub's default
	 * address.
	 */
	private String _endpoint = null;
	private GlsWebService businessWebService = null;

	public GlsWebServiceProxy() {
		_initBusinessWebServiceProxy();
	}

	/**
	 * If an endpoint is already set, it is pushed onto the new stub; otherwise the stub's default
	 * address is read back for getEndpoint. A ServiceException is thrown on as a JAXRPCException.
	 */
	private void _initBusinessWebServiceProxy() {
		try {
			// A new locator is made on each init. getGls returns null if stub creation fails,
			// hence the null check below.
			businessWebService = (new GlsWebServiceServiceLocator()).getGls();
			if (businessWebService != null) {
				if (_endpoint != null) {
					((Stub) businessWebService)._setProperty(
							"javax.xml.rpc.service.endpoint.address", _endpoint);
				} else {
					_endpoint = (String) ((Stub) businessWebService)
							._getProperty("javax.xml.rpc.service.endpoint.address");
				}
			}

		} catch (ServiceException serviceException) {
			throw new JAXRPCException(serviceException);
		}
	}

	public String getEndpoint() {
		return _endpoint;
	}

	/**
	 * If no stub exists, the address is only stored, and the next init pushes it onto the new
	 * stub.
	 */
	public void setEndpoint(String endpoint) {
		_endpoint = endpoint;
		if (businessWebService != null) {
			((Stub) businessWebService)._setProperty(
					"javax.xml.rpc.service.endpoint.address", _endpoint);
		}
	}

	public GlsWebService getBusinessWebService() {
		if (businessWebService == null) {
			_initBusinessWebServiceProxy();
		}
		return businessWebService;
	}

	/**
	 * Stub creation is tried again here if the earlier attempt gave no stub.
	 */
	public String doService(String wsname, String param) throws RemoteException {
		if (businessWebService == null) {
			_initBusinessWebServiceProxy();
		}
		return businessWebService.doService(wsname, param);
	}

}
