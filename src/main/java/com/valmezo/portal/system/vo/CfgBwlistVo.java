/*
 * One black or white list entry that holds its colour, type and value as strings, filled from the
 * CFG_BWLIST columns by name.
 */
package com.valmezo.portal.system.vo;

public class CfgBwlistVo {
	private String color;
	private String type;
	private String bwlistValue;

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBwlistValue() {
		return bwlistValue;
	}

	public void setBwlistValue(String bwlistValue) {
		this.bwlistValue = bwlistValue;
	}
}
