/*
 * Axis service locator that builds client stubs for the QueryManageGroupAgentRela port. The
 * no-argument getter parses the stored default address and delegates to the URL form. The URL form
 * creates the stub with this locator as its service and sets the stub's port name from the WSDD
 * service name.
 */
package com.valmezo.custom.webservice.client;

public class QueryManageGroupAgentRelaServiceLocator extends org.apache.axis.client.Service implements QueryManageGroupAgentRelaService {

    public QueryManageGroupAgentRelaServiceLocator() {
    }

    // Use to get a proxy class for QueryManageGroupAgentRela
    private java.lang.String QueryManageGroupAgentRela_address = "http://localhost:8081/axis/services/QueryManageGroupAgentRela";

    public java.lang.String getQueryManageGroupAgentRelaAddress() {
        return QueryManageGroupAgentRela_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String QueryManageGroupAgentRelaWSDDServiceName = "QueryManageGroupAgentRela";

    public java.lang.String getQueryManageGroupAgentRelaWSDDServiceName() {
        return QueryManageGroupAgentRelaWSDDServiceName;
    }

    public void setQueryManageGroupAgentRelaWSDDServiceName(java.lang.String name) {
        QueryManageGroupAgentRelaWSDDServiceName = name;
    }

    public QueryManageGroupAgentRela_PortType getQueryManageGroupAgentRela() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            // A malformed address is rethrown as javax.xml.rpc.ServiceException wrapping the parse
            // error.
            endpoint = new java.net.URL(QueryManageGroupAgentRela_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getQueryManageGroupAgentRela(endpoint);
    }

    public QueryManageGroupAgentRela_PortType getQueryManageGroupAgentRela(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            QueryManageGroupAgentRelaSoapBindingStub _stub = new QueryManageGroupAgentRelaSoapBindingStub(portAddress, this);
            // The WSDD name is read when the stub is created, so changing it through the setter
            // affects only stubs created afterwards.
            _stub.setPortName(getQueryManageGroupAgentRelaWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault while building the stub becomes a null return, so callers must check
            // the result before calling doService.
            return null;
        }
    }

}
