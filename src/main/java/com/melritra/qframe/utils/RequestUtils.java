/*
 * Rebuilds a query string from a request's parameters, leaving out the excluded names, with every
 * name and value URL-encoded.
 */
package com.melritra.qframe.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequestUtils {
	/**
	 * "&name=value" for each value of each request parameter not excluded, URL-encoded in UTF-8.
	 */
	public static String getParameterStr(HttpServletRequest request, String[] excludeNames) {
		// excludeNames must not be null; Arrays.asList throws on a null array.
		List<String> exclude = Arrays.asList(excludeNames);
		StringBuilder sb = new StringBuilder();
		try {
			for (Enumeration<?> names = request.getParameterNames(); names.hasMoreElements();) {
				String name = (String) names.nextElement();
				if (exclude.contains(name)) {
					continue;
				}
				for (String value : request.getParameterValues(name)) {
					// Every pair, even the first, starts with '&', so the result is "" when
					// nothing remains or "&a=1&a=2" for two values of a; spaces encode as '+'.
					sb.append('&').append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this is not expected to run.
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
