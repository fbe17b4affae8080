/*
 * Declares a JAX-RPC service for the QueryManageGroupAgentRela port: one method reports the
 * default endpoint address, and two hand out the port, either at that address or at a URL the
 * caller supplies.
 */
package com.valmezo.custom.webservice.client;

public interface QueryManageGroupAgentRelaService extends javax.xml.rpc.Service {
    public java.lang.String getQueryManageGroupAgentRelaAddress();

    public com.valmezo.custom.webservice.client.QueryManageGroupAgentRela_PortType getQueryManageGroupAgentRela() throws javax.xml.rpc.ServiceException;

    public com.valmezo.custom.webservice.client.QueryManageGroupAgentRela_PortType getQueryManageGroupAgentRela(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
