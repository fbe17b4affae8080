package com.melritra.qframe.testcase;

import org.springframework.jdbc.core.JdbcTemplate;

public class ServiceTestCaseTest extends BaseServiceTestCase {
	protected String getApplicationContex() {
		return "classpath:applicationContext.xml";
	}

	public void testContextIsLoadedForEachTest() {
		assertTrue(factory.getBean("jdbcTemplate") instanceof JdbcTemplate);
		assertNull(rb);
	}
}
