/*
 * Black or white list colour; each constant holds its string code, 1 or 2.
 */
package com.valmezo.portal.system.constant;

public enum BwlistColor {
	BLACK("1"), WHITE("2");

	public String value;

	private BwlistColor(String value) {
		this.value = value;
	}
}
