/*
 * Normalises a date written with 年, 月 and 日 into a fixed-width string: the year padded to four
 * digits, the month and day to two, and a missing month or day filled with zeros. Input longer
 * than eleven chars, or not matching dateRegex, gives null. For example "1973年6月" gives
 * "1973年06月00日".
 */
package org.velroto.splitanalyzer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SplitDate {
	/**
	 * Accepts a year of one to four digits with no leading zero, optionally followed by a month,
	 * and then by a day.
	 */
	public static String dateRegex = "([1-9]\\d{0,3}年)|([1-9]\\d{0,3}年\\d{1,2}月)|([1-9]\\d{0,3}年\\d{1,2}月\\d{1,2}日)";
	public static final Pattern yearPtt = Pattern.compile("\\d*年");
	public static final Pattern monthPtt = Pattern.compile("\\d*月");
	public static final Pattern dayPtt = Pattern.compile("\\d*日");
	
	public static String splitDate(String content){
		// Eleven is the longest form the regex allows, as in "2012年12月31日": 4+1+2+1+2+1 chars.
		if(content.length() > 11)
			return null;
		if(!content.matches(dateRegex))
			return null;
		StringBuilder sb = new StringBuilder();
		Matcher matcher = yearPtt.matcher(content);
		if(matcher.find()){
			String year = matcher.group();
			// Pads the match to five chars including 年, so "973年" becomes "0973年".
			while(year.length() < 5){
				year = "0" + year;
			}
			sb.append(year);
		}else{
			sb.append("0000年");
		}
		matcher = monthPtt.matcher(content);
		if(matcher.find()){
			String month = matcher.group();
			// The month match includes 月, so three chars means two digits; "6月" becomes "06月".
			while(month.length() < 3){
				month = "0" + month;
			}
			sb.append(month);
		}else{
			sb.append("00月");
		}
		matcher = dayPtt.matcher(content);
		if(matcher.find()){
			String day = matcher.group();
			while(day.length() < 3){
				day = "0" + day;
			}
			sb.append(day);
		}else{
			sb.append("00日");
		}
		
		return sb.toString();
	}
	
	public static void main(String[] args){
		System.out.println(splitDate("1973年6月"));
	}
}
