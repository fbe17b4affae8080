package com.valmezo.gls.webService.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class GlsWebServiceServiceLocator extends Service implements
		GlsWebServiceService {

	public GlsWebServiceServiceLocator() {
	}

	public GlsWebServiceServiceLocator(EngineConfiguration config) {
		super(config);
	}

	public GlsWebServiceServiceLocator(String wsdlLoc, QName sName)
			throws ServiceException {
		super(wsdlLoc, sName);
	}

	// Use to get a proxy class for business
	private String business_address = "http://localhost:8081/usboss40/webservice/business";

	public String getGlsAddress() {
		return business_address;
	}

	// The WSDD service name defaults to the port name.
	private String businessWSDDServiceName = "business";

	public String getbusinessWSDDServiceName() {
		return businessWSDDServiceName;
	}

	public void setbusinessWSDDServiceName(String name) {
		this.businessWSDDServiceName = name;
	}

	/**
	 * A malformed stored address surfaces as ServiceException, not as a null result.
	 */
	public GlsWebService getGls() throws ServiceException {
		URL endpoint;
		try {
			endpoint = new URL(business_address);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
		return getGls(endpoint);
	}

	public GlsWebService getGls(URL portAddress) throws ServiceException {
		try {
			GlsSoapBindingStub _stub = new GlsSoapBindingStub(portAddress,
					this);
			_stub.setPortName(getbusinessWSDDServiceName());
			return _stub;
		} catch (AxisFault e) {
			// A stub creation failure returns null rather than throwing, so callers must check for
			// null.
			return null;
		}
	}

	/**
	 * This changes the address only for stubs created afterwards; stubs already handed out keep
	 * theirs.
	 */
	public void setbusinessEndpointAddress(String address) {
		business_address = address;
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public Remote getPort(Class serviceEndpointInterface)
			throws ServiceException {
		// Any failure, including a malformed address, is wrapped in ServiceException. An interface
		// not assignable to GlsWebService falls through to the error below.
		try {
			if (GlsWebService.class
					.isAssignableFrom(serviceEndpointInterface)) {
				GlsSoapBindingStub _stub = new GlsSoapBindingStub(new URL(
						business_address), this);
				_stub.setPortName(getbusinessWSDDServiceName());
				return _stub;
			}
		} catch (Throwable t) {
			throw new ServiceException(t);
		}
		throw new ServiceException(
				"There is no stub implementation for the interface:  "
						+ (serviceEndpointInterface == null ? "null"
								: serviceEndpointInterface.getName()));
	}

	/**
	 * For the given interface, get the stub implementation. If this service has
	 * no port for the given interface, then ServiceException is thrown.
	 */
	public Remote getPort(QName portName, Class serviceEndpointInterface)
			throws ServiceException {
		if (portName == null) {
			return getPort(serviceEndpointInterface);
		}
		String inputPortName = portName.getLocalPart();
		// The "business" port ignores serviceEndpointInterface and goes through getGls, which may
		// return null. Any other name gets a stub for the interface, renamed to that port.
		if ("business".equals(inputPortName)) {
			return getGls();
		} else {
			Remote _stub = getPort(serviceEndpointInterface);
			((Stub) _stub).setPortName(portName);
			return _stub;
		}
	}

	public QName getServiceName() {
		return new QName(
				"http://www.valmezo.com/webservice/business",
				"BusinessWebServiceService");
	}

	private HashSet ports = null;

	public Iterator getPorts() {
		// The set is built on first call and holds the single business port.
		if (ports == null) {
			ports = new HashSet();
			ports
					.add(new QName(
							"http://www.valmezo.com/webservice/business",
							"business"));
		}
		return ports.iterator();
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(String portName, String address)
			throws ServiceException {

		// Only the "business" port is known, and any other name is rejected.
		if ("business".equals(portName)) {
			setbusinessEndpointAddress(address);
		} else { // Unknown Port Name
			throw new ServiceException(
					" Cannot set Endpoint Address for Unknown Port" + portName);
		}
	}

	/**
	 * Set the endpoint address for the specified port name.
	 */
	public void setEndpointAddress(QName portName, String address)
			throws ServiceException {
		// Only the local part is used; the namespace is ignored.
		setEndpointAddress(portName.getLocalPart(), address);
	}

}
