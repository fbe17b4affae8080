/*
 * Lets the proxy obtain a GlsWebService port at either a default address or a given one.
 */
package com.valmezo.gls.webService.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface GlsWebServiceService extends Service {

	public String getGlsAddress();

	public GlsWebService getGls() throws ServiceException;

	public GlsWebService getGls(URL portAddress) throws ServiceException;

}
