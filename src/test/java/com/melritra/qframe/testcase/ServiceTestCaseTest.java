/*
 * Runs the base service test case on applicationContext.xml. It expects the factory to hold a
 * JdbcTemplate named jdbcTemplate and rb to be null, and tearDown to leave no singletons.
 */
package com.melritra.qframe.testcase;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.jdbc.core.JdbcTemplate;

public class ServiceTestCaseTest extends BaseServiceTestCase {
	protected String getApplicationContex() {
		return "classpath:applicationContext.xml";
	}

	public void testContextIsLoadedForEachTest() {
		assertTrue(factory.getBean("jdbcTemplate") instanceof JdbcTemplate);
		assertNull(rb);
	}

	public void testTearDownClosesTheContext() throws Exception {
		ConfigurableListableBeanFactory used = factory;
		used.getBean("jdbcTemplate");
		tearDown();
		assertEquals(0, used.getSingletonCount());
	}
}
