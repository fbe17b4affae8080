/*
 * Static numeric helpers; the BigDecimal checks use compareTo, so 2.0 and 2.00 count as equal.
 */
package com.melritra.qframe.utils;

import java.math.BigDecimal;

public class MathUtil {

	/**
	 * Scales by 10^length and rounds, e.g. 3.14159 with length 2 gives round(314.159)/100 = 3.14;
	 * a length of 0 or less returns num unchanged.
	 */
	public static double getRound(double num, int length) {
		int scale = 1;
		for (int i = 0; i < length; i++) {
			scale = scale * 10;
		}
		if (length > 0) {
			num = 1.0 * Math.round(num * scale) / (1.0 * scale);
		}
		return num;
	}

	/**
	 * The cast truncates toward zero, so this gives the ceiling: 2.3 gives 3, and -1.5 gives -1.
	 */
	public static long getMaxLong(double num) {
		long ret = (long) num;
		if (ret < num) {
			ret = ret + 1;
		}
		return ret;
	}

	public static boolean smallerThan(BigDecimal src, BigDecimal target) {
		if (src.compareTo(target) < 0)
			return true;
		return false;
	}
	
	
	public static boolean equals(BigDecimal src, BigDecimal target) {
		if (src.compareTo(target) == 0)
			return true;
		return false;
	}
	
	public static boolean notEquals(BigDecimal src, BigDecimal target) {
		if (src.compareTo(target) != 0)
			return true;
		return false;
	}

	public static boolean biggerThan(BigDecimal src, BigDecimal target) {
		if (src.compareTo(target) > 0)
			return true;
		return false;
	}
}
