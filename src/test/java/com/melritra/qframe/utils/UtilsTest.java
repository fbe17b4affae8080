/*
 * Checks the date converter's parsing and formatting, and that the form base class's clear
 * restores each property's starting value.
 */
package com.melritra.qframe.utils;

import static org.junit.Assert.*;

import com.melritra.qframe.action.BaseForm;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.junit.Test;

public class UtilsTest {
	@Test
	public void dateConverterParsesAndFormats() throws Exception {
		DateConverter c = new DateConverter();
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Full timestamps and bare dates both parse, and a bare date means midnight.
		assertEquals(f.parse("2012-01-05 08:30:00"), c.convert(Date.class, "2012-01-05 08:30:00"));
		assertEquals(f.parse("2012-01-05 00:00:00"), c.convert(Date.class, "2012-01-05"));
		// Formatting to String drops the time part.
		assertEquals("2012-01-05", c.convert(String.class, f.parse("2012-01-05 08:30:00")));
		assertNull(c.convert(Date.class, ""));
		assertNull(c.convert(String.class, null));
		try {
			// Any other layout, such as slashes with the day first, throws ConversionException.
			c.convert(Date.class, "05/01/2012");
			fail();
		} catch (ConversionException e) {
		}
	}

	public static class AreaForm extends BaseForm {
		private String areaId;
		/**
		 * Starts at 10 and is expected to be 10 again after clear, while areaId returns to null
		 * and popup to false.
		 */
		private Integer size = 10;

		public String getAreaId() {
			return areaId;
		}

		public void setAreaId(String areaId) {
			this.areaId = areaId;
		}

		public Integer getSize() {
			return size;
		}

		public void setSize(Integer size) {
			this.size = size;
		}
	}

	@Test
	public void clearResetsEveryProperty() {
		AreaForm form = new AreaForm();
		form.setAreaId("01");
		form.setSize(3);
		form.setPopup(true);
		form.clear();
		assertNull(form.getAreaId());
		assertEquals(Integer.valueOf(10), form.getSize());
		assertFalse(form.isPopup());
	}
}
