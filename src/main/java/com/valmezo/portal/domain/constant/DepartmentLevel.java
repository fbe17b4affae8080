/*
 * Department levels, each with a code string and a display label.
 */
package com.valmezo.portal.domain.constant;

import org.apache.commons.lang.StringUtils;

public enum DepartmentLevel {
	/**
	 * 一级部门
	 */
	ONE("1", "一级"),
	/**
	 *二级部门
	 */
	TWO("2", "二级"),
	/**
	 *三级部门
	 */
	THREE("3", "三级"),
	/**
	 *其他
	 */
	ELSE("", "其他");

	public String value = "";
	public String desc = "";

	private DepartmentLevel(String value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	/**
	 * Matches the code ignoring case. Null or unmatched input gives ELSE; for example, "2" gives
	 * TWO and "7" gives ELSE.
	 */
	public static DepartmentLevel getEnum(String value) {
		if (value != null) {
			for (DepartmentLevel e : DepartmentLevel.values()) {
				if (StringUtils.equalsIgnoreCase(e.value, value)) {
					return e;
				}
			}
		}
		return ELSE;
	}
}
