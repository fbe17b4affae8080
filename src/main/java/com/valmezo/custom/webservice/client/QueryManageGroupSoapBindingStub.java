/*
 * Client for the doService call on the QueryManageGroup port, with one xsd:string argument and one
 * xsd:string result. Class loading builds the operation description once. The constructor stores
 * only the service and endpoint, and no network work happens until doService runs. Each call gets
 * a new Call, configures it from the description and endpoint, adds headers and attachments,
 * invokes it, and converts the reply to String.
 */
package com.valmezo.custom.webservice.client;

/**
 * Axis 1.4 stub of the QueryManageGroup port: one RPC/encoded operation doService.
 */
public class QueryManageGroupSoapBindingStub extends org.apache.axis.client.Stub implements QueryManageGroup_PortType {

    /**
     * A single-slot array; doService always reads slot 0, which the static block below fills.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("doService");
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", "args0"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        oper.setReturnClass(java.lang.String.class);
        oper.setReturnQName(new javax.xml.namespace.QName("", "doServiceReturn"));
        oper.setStyle(org.apache.axis.constants.Style.RPC);
        oper.setUse(org.apache.axis.constants.Use.ENCODED);
        _operations[0] = oper;
    }

    /**
     * A null service is replaced by a new default Axis Service, so _createCall always has a
     * service to build a Call from.
     */
    public QueryManageGroupSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        super.cachedEndpoint = endpointURL;
    }

    public java.lang.String doService(java.lang.String args0) throws java.rmi.RemoteException {
        // No request is attempted without an endpoint; the exception is thrown before a Call is
        // created.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call;
        try {
            _call = super._createCall();
        } catch (javax.xml.rpc.ServiceException _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
        // the endpoint may have been set through _setProperty after construction
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        // The SOAPAction header is present but empty.
        _call.setSOAPActionURI("");
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        // The request element is named doService in this namespace; the server must match it.
        _call.setOperationName(new javax.xml.namespace.QName("http://client.webservice.custom.valmezo.com", "doService"));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {args0});

        // A fault may come back as the returned object instead of being thrown, so it is rethrown
        // before attachments are extracted.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        // The response is coerced to String by Axis before the cast.
        return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
    }

}
