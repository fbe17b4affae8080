/*
 * Type with no members, passed as the first argument of ICfgBwlistService.query.
 */
package com.valmezo.portal.system.po;

public class CfgBwlistPo {
}
