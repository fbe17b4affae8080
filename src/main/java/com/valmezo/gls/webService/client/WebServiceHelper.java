/*
 * Sends a RequestMessage to a business web service at a given URL and returns the reply parsed
 * into a ResponseMessage.
 */
package com.valmezo.gls.webService.client;

import com.valmezo.gls.webService.util.RequestMessage;
import com.valmezo.gls.webService.agent.utils.ResponseMessage;
import com.valmezo.gls.webService.agent.utils.ResponseMessageDefineEnum;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 调用webservcie业务接口的辅助类 
 */
public class WebServiceHelper {

	/**
	 * This static logger is shared by all calls.
	 */
	private static Log logger = LogFactory.getLog(WebServiceHelper.class);

	/**
	 * 调用指定的Webservice接口
	 * 
	 * @param wsUrl
	 *            Webservice接口提供的地址，类似：http://127.0.0.1:8000/usboss35/webservice/business
	 * @param message
	 *            请求消息的XML封装对象.
	 * @return ResponseMessage 接口返回的响应消息，已经解析成ResponseMessage对象
	 * @throws RemoteException
	 */
	public static ResponseMessage doService(String wsUrl, RequestMessage message)
			throws RemoteException {

		ResponseMessage responseMessage = null;
		if (message == null) {
			// A null request makes no remote call and returns a local response with status "-4".
			responseMessage = new ResponseMessage(ResponseMessageDefineEnum.REQUEST_MESSAGE_IS_NULL_EXCEPTION.getStatus(), "传入参数不能为空");
		} else {
			if (logger.isInfoEnabled())
				logger.info("Runing business webservice: wsUrl=" + wsUrl
						+ ", wsName=" + message.getWsName());

			// A new proxy, and with it a new locator and stub, is made on each call. wsUrl
			// replaces the stub's default address.
			GlsWebServiceProxy proxy = new GlsWebServiceProxy();
			proxy.setEndpoint(wsUrl);
			// 执行定义的接口服务
			String response = proxy.doService(message.getWsName(), message.buildXML());
			// A RemoteException from the call propagates. A reply that fails to parse surfaces as
			// the WebServiceException from the ResponseMessage constructor.
			responseMessage = new ResponseMessage(response);
		}

		return responseMessage;
	}

	private WebServiceHelper() {
	}
}
