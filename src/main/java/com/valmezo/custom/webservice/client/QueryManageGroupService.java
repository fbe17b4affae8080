/*
 * Declares a JAX-RPC service for the QueryManageGroup port: it gives the default endpoint address
 * and returns the port at that address or at a caller-given URL.
 */
package com.valmezo.custom.webservice.client;

public interface QueryManageGroupService extends javax.xml.rpc.Service {
    public java.lang.String getQueryManageGroupAddress();

    public com.valmezo.custom.webservice.client.QueryManageGroup_PortType getQueryManageGroup() throws javax.xml.rpc.ServiceException;

    public com.valmezo.custom.webservice.client.QueryManageGroup_PortType getQueryManageGroup(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
