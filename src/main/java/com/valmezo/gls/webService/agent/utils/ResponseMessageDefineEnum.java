/*
 * Pairs each reply status code with a fixed description;
 * ResponseMessageDefineEnum.REQUEST_MESSAGE_IS_NULL_EXCEPTION supplies the code WebServiceHelper
 * returns for a null request.
 */
package com.valmezo.gls.webService.agent.utils;

/**
 * 返回消息定义工具类
 */

public enum ResponseMessageDefineEnum {
    SUCCESS("0", "业务处理成功"), BUSINESS_LOGIC_EXCEPTION("-1", "业务逻辑处理异常"), WEBSERVICE_INTERFACE_INVOKING_EXCEPTION("-2",
            "建立Webservcie接口连接异常"), @Deprecated
    REFRESHMDB_EXCEPTION("-3","刷新内存数据库异常"),
    REQUEST_MESSAGE_IS_NULL_EXCEPTION("-4", "请求参数为空异常"), OTHER_EXCEPTION("-5", "其它异常");

    /**
     * Codes are negative numeric strings, except "0" for success.
     */
    private final String status;
    private final String message;


    private ResponseMessageDefineEnum(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }


    public String getStatus() {
        return status;
    }

}
