package com.valmezo.custom.webservice.client.po;

/**
 * 管理组
 */
public class ManageGroup {
}
