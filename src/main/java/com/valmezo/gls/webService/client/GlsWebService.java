package com.valmezo.gls.webService.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 所有的webservice服务定义接口
 *
 */
public interface GlsWebService extends Remote {
	
	/**
	 * 所有服务的执行入口，根据wsDesp参数判断，匹配需要执行的业务
	 * @param wsDesp 待执行的业务标识
	 * @param param 待执行的业务参数，XML格式
	 * @return 业务处理结果，XML格式
	 * @throws RemoteException
	 */
	public String doService(String wsDesp, String param) throws RemoteException;

}
