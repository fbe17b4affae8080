/*
 * Converts between Date and String for commons-beanutils. To String, a Date is formatted as
 * yyyy-MM-dd, dropping any time, and other values use toString. Toward Date, Dates pass through,
 * empty text becomes null, 19-character text is parsed with a time, and any other text as a plain
 * date.
 */
package com.melritra.qframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * 日期与字符串互转: yyyy-MM-dd, or yyyy-MM-dd HH:mm:ss for 19 characters.
 */
public class DateConverter implements Converter {
	public Object convert(Class type, Object value) {
		if (value == null) {
			return null;
		}
		// Every target type other than String is handled as a date.
		if (type == String.class) {
			if (value instanceof Date) {
				return new SimpleDateFormat(DateUtil.getDatePattern()).format((Date) value);
			}
			return value.toString();
		}
		if (value instanceof Date) {
			return value;
		}
		String text = value.toString();
		if (text.length() == 0) {
			return null;
		}
		String pattern = text.length() == 19 ? "yyyy-MM-dd HH:mm:ss" : DateUtil.getDatePattern();
		try {
			// A fresh SimpleDateFormat per call means no formatter is shared between threads.
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			throw new ConversionException(e);
		}
	}
}
