/*
 * A single shared instance that reads request parameters as integers. getIntParameterValue falls
 * back to the default through getIntegerParameterValue, which returns null for an absent parameter
 * or one that does not parse after trimming.
 */
package com.melritra.qframe.utils;

import javax.servlet.http.HttpServletRequest;

/**
 * 请求参数取值: absent or non-numeric values give the default.
 */
public class RequestParameterHelper {
	private static final RequestParameterHelper instance = new RequestParameterHelper();

	public static RequestParameterHelper getInstance() {
		return instance;
	}

	public int getIntParameterValue(HttpServletRequest request, String name, int dflt) {
		Integer value = getIntegerParameterValue(request, name);
		return value == null ? dflt : value.intValue();
	}

	public Integer getIntegerParameterValue(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		if (value == null) {
			return null;
		}
		try {
			// Example: " 42 " gives 42, while "4.2" or an empty value gives null.
			return Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
