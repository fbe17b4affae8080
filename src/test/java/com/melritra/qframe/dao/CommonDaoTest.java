/*
 * Runs the DAO's query helpers against the in-memory HSQLDB data built by the example. It covers
 * table and row existence, batch months and days, sequences, the system date, and paged, sorted
 * SQL queries. The data is built once for the class, so both tests share it.
 */
package com.melritra.qframe.dao;

import static org.junit.Assert.*;

import com.melritra.qframe.dao.hibernate.CommonDao;
import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.example.QFrameExample;
import com.melritra.qframe.exception.DaoException;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class CommonDaoTest {
	private static CommonDao dao = new CommonDao();

	@BeforeClass
	public static void data() {
		QFrameExample.makeData();
		dao.setJdbcTemplate(QFrameExample.jdbc("jdbcTemplate"));
	}

	@Test
	public void oracleQueriesRunOnHsqldb() {
		assertTrue(dao.tableExist("dat_dr_bak"));
		assertFalse(dao.tableExist("no_such"));
		// Only CFG_AREA starts with CFG_A and nothing starts with CFG_Z, so one name is expected
		// back.
		assertEquals("[CFG_AREA]", Arrays.toString(dao.getExistTables(new String[] { "CFG_A", "CFG_Z" })));
		assertTrue(dao.dataExist("CFG_AREA", "AREA_ID='01'"));
		assertFalse(dao.dataExist("CFG_AREA", "AREA_ID='09'"));
		// Batch 7 has DAT_DR_BAK rows dated 2012-01-05 and 2012-03-20, giving months 201201 and
		// 201203; batch 8 has no rows and so throws below.
		assertEquals("[201201, 201203]", Arrays.toString(dao.getMonth(7)));
		Date[] days = dao.getMinMaxDay(7);
		assertTrue(days[0].before(days[1]));
		// The left operand runs first, so the second call must return one more.
		assertEquals(dao.getSequence("SEQ_DEMO") + 1, dao.getSequence("SEQ_DEMO"));
		assertNull(dao.getSysDate());
		try {
			dao.getMonth(8);
			fail();
		} catch (DaoException e) {
			assertEquals("未找到批号所属的清单表", e.getMessage());
		}
	}

	@Test
	public void queryBySqlPagesAndSorts() {
		QueryConditionList qcl = QFrameExample.areaQuery();
		// Three areas sorted by AREA_NAME descending are Chengdu, Beijing, Anshan; with 2 a page,
		// start index 2 leaves one row, Anshan, while the total stays 3.
		qcl.setStartIndex(2);
		PageableResult page = dao.queryBySql(qcl);
		assertEquals(3, page.getMaxRowCount());
		assertEquals(1, page.getCurrentPage().size());
		assertEquals("Anshan", ((Map) page.getCurrentPage().get(0)).get("AREA_NAME"));
		// A sort property carrying extra SQL is expected to be refused with DaoException.
		qcl.setSortProperty("AREA_NAME;drop table X");
		try {
			dao.queryBySql(qcl);
			fail();
		} catch (DaoException e) {
		}
	}
}
