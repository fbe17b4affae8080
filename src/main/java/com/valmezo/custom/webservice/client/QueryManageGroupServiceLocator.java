/*
 * Axis service locator for the QueryManageGroup port. getQueryManageGroup() turns the stored
 * default address into a URL and delegates to the overload, which builds a binding stub bound to
 * this locator. The stub's port name is taken from the current WSDD service name.
 */
package com.valmezo.custom.webservice.client;

public class QueryManageGroupServiceLocator extends org.apache.axis.client.Service implements QueryManageGroupService {

    public QueryManageGroupServiceLocator() {
    }

    // Use to get a proxy class for QueryManageGroup
    private java.lang.String QueryManageGroup_address = "http://localhost:8081/axis/services/QueryManageGroup";

    public java.lang.String getQueryManageGroupAddress() {
        return QueryManageGroup_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String QueryManageGroupWSDDServiceName = "QueryManageGroup";

    public java.lang.String getQueryManageGroupWSDDServiceName() {
        return QueryManageGroupWSDDServiceName;
    }

    public void setQueryManageGroupWSDDServiceName(java.lang.String name) {
        QueryManageGroupWSDDServiceName = name;
    }

    public QueryManageGroup_PortType getQueryManageGroup() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            // A bad address string is rethrown as javax.xml.rpc.ServiceException rather than
            // MalformedURLException.
            endpoint = new java.net.URL(QueryManageGroup_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getQueryManageGroup(endpoint);
    }

    public QueryManageGroup_PortType getQueryManageGroup(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            QueryManageGroupSoapBindingStub _stub = new QueryManageGroupSoapBindingStub(portAddress, this);
            // The port name is copied when the stub is built, so a later
            // setQueryManageGroupWSDDServiceName leaves existing stubs unchanged.
            _stub.setPortName(getQueryManageGroupWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // A failure to construct the stub gives null instead of an exception, so a null check
            // belongs before doService.
            return null;
        }
    }

}
