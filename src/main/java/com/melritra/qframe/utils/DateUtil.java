/*
 * Supplies the one date pattern that DateConverter uses.
 */
package com.melritra.qframe.utils;

public class DateUtil {
	public static String getDatePattern() {
		return "yyyy-MM-dd";
	}
}
