/*
 * Holds shared string constants: a default service-provider ID and the keys used to look up
 * configuration items such as FTP access, file size limit, monthly rent and single sign-on
 * endpoints. Code that reads configuration refers to these keys.
 */
package com.melritra.qframe.po.support;

/**
 * 系统的一些全局字符串常量定义
 * 
 */

public class GlobalConstants {
	/**
	 * 缺省的服务提供者标识
	 */
	public final static String DEFAULT_SP_ID = "99999999";
	
	/**
	 * FTP地址配置项
	 */
	public static final String PARA_FTP_SERVER = "PARA_FTP_SERVER";
	/**
	 * FTP帐户配置项
	 */
	public static final String PARA_FTP_USER = "PARA_FTP_USER";
	/**
	 * FTP口令配置项
	 */
	public static final String PARA_FTP_PASSWD = "PARA_FTP_PASSWD";

	/**
	 * Unlike the other keys here, this key's string value differs from its constant name, so look
	 * it up by the value shown.
	 */
	public static final String PARA_CTRL_VERSION = "FtpOcxVersion";
	/**
	 * 单文件大小配置项
	 */
	public static final String PARA_MAX_SIZE = "PARA_MAX_SIZE";

    /**
     * 月租费配置项
     */
    public static final String PARA_MONTH_RENT = "PARA_MONTH_RENT";

    /**
     * 单点登陆接口URL
     */
    public static final String PARA_SSO_INTERFACE_URL = "PARA_SSO_INTERFACE_URL";
    
    /**
     * 单点登陆Web Service URL
     */
    public static final String PARA_SSO_WEB_SERVICE_URL = "PARA_SSO_WEB_SERVICE_URL";
}
