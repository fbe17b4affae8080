/*
 * Formats Date values for the tag-library formatter it extends, either by the DateUtil pattern or
 * by a fixed date-time pattern; null gives null.
 */
package com.melritra.qframe.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.jsp.PageContext;

/**
 * 日期格式化
 */
public class DateFormatter extends fr.improve.struts.taglib.layout.formatter.DateFormatter {

	public DateFormatter() {
	}

	public String date(Object value, PageContext context) {
		Date date = (Date) value;
		if (date == null) return null;
		// A fresh SimpleDateFormat is made per call, since that class is not thread-safe to share.
		DateFormat format = new SimpleDateFormat(DateUtil.getDatePattern());
		return format.format(date);
	}

	public String datetime(Object value, PageContext context) {
		Date date = (Date) value;
		if (date == null) return null;
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(date);
	}
}
