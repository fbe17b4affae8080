/*
 * List entry type, parameter or IP; each constant holds its string code, 1 or 2.
 */
package com.valmezo.portal.system.constant;

public enum BwlistType {
	PARA("1"), IP("2");

	public String value;

	private BwlistType(String value) {
		this.value = value;
	}
}
