/*
 * Holds reply status codes and their descriptions as string constants, and registers
 * code-to-description pairs in a shared ConstantsMap under WebServiceMessage.class with the
 * ConstantsRepository.
 */
package com.valmezo.gls.webService.agent.utils;

import com.melritra.qframe.taglib.ConstantsMap;
import com.melritra.qframe.taglib.ConstantsRepository;

/**
 * Webservice接口返回的常量定义类
 */

public class WebServiceConstants {
	/**
	 * Webservice接口返回的消息状态码及其描述信息常量定义类，该类注册到常量仓库类中
	 */
	static public class WebServiceMessage {
		/**
		 * Each code is followed by a _DESC constant that holds its description.
		 */
		public static final String SUCCESS = "0";// 成功
		public static final String SUCCESS_DESC = "业务处理成功";// 描述信息
		public static final String BUSINESS_LOGIC_EXCEPTION = "-1";// 业务逻辑处理异常
		public static final String BUSINESS_LOGIC_EXCEPTION_DESC = "业务逻辑处理异常";// 描述信息
		public static final String WEBSERVICE_INTERFACE_INVOKING_EXCEPTION = "-2";// 建立Webservcie接口连接异常
		public static final String WEBSERVICE_INTERFACE_INVOKING_EXCEPTION_DESC = "建立Webservcie接口连接异常";// 描述信息
		public static final String REQUEST_MESSAGE_IS_NULL_EXCEPTION = "-3";// 请求参数为空异常
		public static final String REQUEST_MESSAGE_IS_NULL_EXCEPTION_DESC = "请求参数为空异常";// 描述信息
		public static final String OTHER_EXCEPTION = "-4";// 其它异常
		public static final String OTHER_EXCEPTION_DESC = "其它异常";
        public static final String SERVICE_EXCEPTION = "-5";// 查询数据过程异常
        public static final String SERVICE_EXCEPTION_DESC = "查询数据过程异常";

		/**
		 * The map is private, so other code sees these pairs only through the ConstantsRepository
		 * registration.
		 */
		private static ConstantsMap map = new ConstantsMap();
		static {
			map.putConstant(SUCCESS, SUCCESS_DESC);
			map.putConstant(BUSINESS_LOGIC_EXCEPTION, BUSINESS_LOGIC_EXCEPTION_DESC);
			map.putConstant(WEBSERVICE_INTERFACE_INVOKING_EXCEPTION, WEBSERVICE_INTERFACE_INVOKING_EXCEPTION_DESC);
			map.putConstant(REQUEST_MESSAGE_IS_NULL_EXCEPTION, REQUEST_MESSAGE_IS_NULL_EXCEPTION_DESC);
			map.putConstant(OTHER_EXCEPTION, OTHER_EXCEPTION_DESC);
			ConstantsRepository.getInstance().register(WebServiceMessage.class, map);
		}
	}
}
