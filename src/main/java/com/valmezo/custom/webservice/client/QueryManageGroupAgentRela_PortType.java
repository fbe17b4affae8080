/*
 * Remote port with one operation that maps a string argument to a string reply.
 */
package com.valmezo.custom.webservice.client;

public interface QueryManageGroupAgentRela_PortType extends java.rmi.Remote {
    public java.lang.String doService(java.lang.String args0) throws java.rmi.RemoteException;
}
