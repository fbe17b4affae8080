package org.velroto.util;

/**
 * Pads numbers with leading zeros so that their text sorts in number order.
 */
public class NumUtil {

	/** Width of the part before any '.' once padded. */
	private static final int WIDTH = 10;

	/**
	 * Left-pads with '0' until the part before any '.' is ten characters long; longer values stay.
	 */
	public static String pad(String num) {
		StringBuilder sb = new StringBuilder(num);
		pad(sb);
		return sb.toString();
	}

	/** Pads in place, as pad(String) does. */
	public static void pad(StringBuilder num) {
		int dot = num.indexOf(".");
		int len = dot < 0 ? num.length() : dot;
		for (int i = len; i < WIDTH; i++)
			num.insert(0, '0');
	}
}
