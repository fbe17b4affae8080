/*
 * Runs a JDBC report subclass through processReport with a real report engine. The body data set
 * gets one record per rows, and the head data set throws. The test expects the body bound as
 * AreaBody and no head. It also expects the template, a fixed id and the hidden Close button, and
 * a ServiceException with the fixed message when the body is empty.
 */
package com.melritra.qframe.reort;

import static org.junit.Assert.*;

import com.melritra.qframe.exception.ServiceException;
import com.ming.webreport.MRDataSet;
import com.ming.webreport.MREngine;

import java.util.Collections;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class ReportTest {
	static class AreaReport extends BaseJdbcTemplateReport {
		int rows;

		/**
		 * Left empty, so no database is touched; the data comes from the rows field.
		 */
		protected void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		}

		protected MRDataSet getHeadDataSet() {
			// processReport still succeeds, leaving AreaHead unbound.
			throw new IllegalStateException("no head");
		}

		protected MRDataSet getBodyDataSet() {
			MRDataSet body = new MRDataSet();
			for (int i = 0; i < rows; i++) {
				// Each call adds one record, so rows 2 gives AREA_IDs 00 and 01.
				fillMrDataSet(body, Collections.singletonMap("AREA_ID", "0" + i));
			}
			return body;
		}

		protected String getTemplateName() {
			return "Area";
		}
	}

	@Test
	public void bodyIsBoundToTheTemplate() {
		AreaReport report = new AreaReport();
		report.rows = 2;
		MREngine engine = new MREngine();
		report.processReport(engine);
		assertEquals(2, engine.getMRDataSet("AreaBody").getRecordCount());
		assertNull(engine.getMRDataSet("AreaHead"));
		assertEquals("Area", engine.getTemplate());
		assertEquals("ChannelReportCenter", engine.getId());
		assertEquals("Close", engine.getInvisibleButtons());
		try {
			// rows defaults to 0, so the body is empty.
			new AreaReport().processReport(new MREngine());
			fail();
		} catch (ServiceException e) {
			assertEquals("没有符合查询条件的数据", e.getMessage());
		}
	}
}
