/*
 * Splits a short string into exactly one number and the text around it. For content of at most
 * twenty chars, splitNum returns the number with its commas removed, followed by the non-empty
 * pieces around it. It returns null if there is no number or more than one, or if any piece is
 * longer than eight chars. For example "5.54上的" gives ["5.54", "上的"].
 */
package org.velroto.splitanalyzer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SplitNum {
	public static final Pattern unumPtt = Pattern
			.compile("(\\D|-|\\.|,)+");

	public static final Pattern numPtt = Pattern
			.compile("(-?(\\d*,)*)(([1-9]\\d*(\\.)\\d*)|(0(\\.)\\d*[1-9]\\d*)|0?\\.0+|0|\\d+)");

	public static List<String> splitNum(String content) {
		if(content.length() > 20)
			return null;
		Matcher matcher = numPtt.matcher(content);
		List<String> returnList = new ArrayList<String>();
		String r = null;
		int num = 0;
		boolean hasRet = false;
		// The loop stops at the second match; one number is all the method accepts.
		while (matcher.find()) {
			num++;
			r = matcher.group();
			if(num == 2){
				hasRet = true;
				break;
			}
		}
		if (hasRet || r == null)
			return null;

		// Splitting "5.54上的" on the match gives ["", "上的"], and the empty leading piece is dropped
		// below.
		String[] strs = content.split(r);

		r = r.replace(",", "");
		returnList.add(r);

		for (String s : strs) {
			if (s.length() > 8){
				// A single piece that is too long rejects the whole input, not only that piece.
				returnList = null;
				break;
			}
			if (s.length() != 0) {
				returnList.add(s);
			}
		}
		
		return returnList;
	}

	public static void main(String[] args) {
		List<String> l = splitNum("5.54上的");

		if (l != null) {
			for (String s : l) {
				if (s != null)
					System.out.println(s);
			}
		}
	}
}
