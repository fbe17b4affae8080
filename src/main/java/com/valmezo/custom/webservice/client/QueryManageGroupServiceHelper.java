/*
 * Sends one enterprise id to the QueryManageGroup remote operation and returns its reply string.
 * It logs the endpoint and id, gets a SOAP binding stub from a locator aimed at the given URL, and
 * then invokes doService on it.
 */
package com.valmezo.custom.webservice.client;

import java.net.MalformedURLException;
import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryManageGroupServiceHelper {
	private static Log logger = LogFactory.getLog(QueryManageGroupServiceHelper.class);
	/**
	 * Each call builds a fresh locator and stub; an invalid wsdlUrl fails in the URL constructor
	 * with MalformedURLException.
	 */
	public static String doService(String wsdlUrl, String entId) throws RemoteException, MalformedURLException{
		logger.debug(String.format("开始调用Webservice接口，地址[%s]，参数[企业编号=%s]",wsdlUrl,entId));
		QueryManageGroupSoapBindingStub binding;
		try {
			// The cast throws ClassCastException if the locator returns a port of another type.
			binding = (QueryManageGroupSoapBindingStub)
				      new QueryManageGroupServiceLocator().getQueryManageGroup(
							new java.net.URL(wsdlUrl));
		} catch (javax.xml.rpc.ServiceException jre) {
			if(jre.getLinkedCause()!=null)
				jre.getLinkedCause().printStackTrace();
			throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
		} catch (MalformedURLException e) {
			throw e;
		}
		// Remote failures surface to the caller as RemoteException.
		return binding.doService(entId);
	}
}
