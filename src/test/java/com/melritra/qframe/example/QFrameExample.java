/*
 * Drives the framework as a program and also serves the other tests as a fixture. makeData
 * rebuilds the tables behind three JdbcTemplate beans. The DAO calls, the cache refresh and the
 * login filter then read that data, and main prints each result in that order. The request,
 * areaQuery, jdbc and count helpers are shared by the tests, and pass turns one filter run into a
 * printable outcome.
 */
package com.melritra.qframe.example;

import com.melritra.qframe.authorization.CertificateHelper;
import com.melritra.qframe.authorization.LoginFilter;
import com.melritra.qframe.dao.hibernate.CommonDao;
import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.hsqldb.HsqlSyncUtils;
import com.melritra.qframe.utils.BeanFactoryUtil;

import java.util.Arrays;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * What a web application does with qframe: loads the context, runs CommonDao and HsqlSyncUtils on
 * HSQLDB, and passes requests through LoginFilter and CertificateHelper.
 */
public class QFrameExample {
	public static void main(String[] args) throws Exception {
		// Every later call reads these tables, so the data must be built first.
		makeData();
		CommonDao dao = new CommonDao();
		dao.setJdbcTemplate(jdbc("jdbcTemplate"));
		System.out.println("tableExist(dat_dr_bak) = " + dao.tableExist("dat_dr_bak"));
		System.out.println("getExistTables(CFG_A, CFG_Z) = " + Arrays.toString(dao.getExistTables(new String[] { "CFG_A", "CFG_Z" })));
		System.out.println("dataExist(CFG_AREA, AREA_ID='01') = " + dao.dataExist("CFG_AREA", "AREA_ID='01'"));
		System.out.println("getMonth(7) = " + Arrays.toString(dao.getMonth(7)));
		System.out.println("getSequence(SEQ_DEMO) = " + dao.getSequence("SEQ_DEMO"));
		PageableResult page = dao.queryBySql(areaQuery());
		System.out.println("queryBySql: " + page.getCurrentPage() + ", total " + page.getMaxRowCount());

		// Before the refresh, the cache's CFG_AREA holds only the stale row 99 and CFG_SP is
		// empty; afterwards they are expected to hold 3 and 2 rows.
		new HsqlSyncUtils().refresh();
		System.out.println("cache after refresh: CFG_AREA=" + count("CFG_AREA") + ", CFG_SP=" + count("CFG_SP"));

		LoginFilter filter = new LoginFilter();
		// One filter serves all four requests below, and each request gets a new chain.
		filter.init(new MockFilterConfig());
		System.out.println("/app/login.do;jsessionid=1: " + pass(filter, request("/app/login.do;jsessionid=1")));
		System.out.println("/app/area.do, no session: " + pass(filter, request("/app/area.do")));
		MockHttpServletRequest req = request("/app/area.do");
		// Saving a certificate for the request before filtering is what lets it pass.
		CertificateHelper.saveCertificate(req, CertificateHelper.create("admin", "pwd", "127.0.0.1"));
		System.out.println("/app/area.do, signed in: " + pass(filter, req) + " as " + CertificateHelper.getCurrentCertificate(req));
		req = request("/app/area.do");
		// A bare sessionKey attribute in the session is also enough to pass.
		req.getSession().setAttribute("sessionKey", "K1");
		System.out.println("/app/area.do, sessionKey K1: " + pass(filter, req) + " as " + CertificateHelper.getCurrentCertificate(req));
	}

	/** select AREA_ID, AREA_NAME from CFG_AREA, 2 a page, AREA_NAME descending. */
	public static QueryConditionList areaQuery() {
		// Page size 2 over the three seeded areas gives two pages.
		QueryConditionList qcl = new QueryConditionList();
		qcl.setSql("select AREA_ID, AREA_NAME from CFG_AREA");
		qcl.setPageSize(2);
		qcl.setSortProperty("AREA_NAME");
		qcl.setSortMode(-1);
		return qcl;
	}

	public static JdbcTemplate jdbc(String name) {
		// Looks the template up by bean name; a bean of another type makes the cast throw
		// ClassCastException.
		return (JdbcTemplate) BeanFactoryUtil.getBean(name);
	}

	public static int count(String table) {
		// The argument is pasted into the SQL, so a caller may pass a table name followed by a
		// where clause, as the refresh test does.
		return jdbc("jdbcTemplateForCached").queryForObject("select count(*) from " + table, Integer.class);
	}

	/** A request in context /app whose servlet path is the URI less /app. */
	public static MockHttpServletRequest request(String uri) {
		MockHttpServletRequest req = new MockHttpServletRequest("GET", uri);
		req.setContextPath("/app");
		// uri must start with /app: /app/area.do gives /area.do, while a uri shorter than four
		// characters makes substring throw.
		req.setServletPath(uri.substring("/app".length()));
		return req;
	}

	static String pass(LoginFilter filter, MockHttpServletRequest req) throws Exception {
		MockFilterChain chain = new MockFilterChain();
		try {
			filter.doFilter(req, new MockHttpServletResponse(), chain);
			// The mock chain holds a request only if doFilter called it, so null means the filter
			// stopped the request without throwing.
			return chain.getRequest() != null ? "passes" : "stopped";
		} catch (RuntimeException e) {
			// Runtime exceptions from the filter come back as text, so main goes on to the next
			// request.
			return e.toString();
		}
	}

	/** The example's tables in the three in-memory databases (made afresh on each call). */
	public static void makeData() {
		// Every object is dropped before it is created, so repeated calls start from the same
		// rows.
		JdbcTemplate bsn = jdbc("jdbcTemplate");
		// The TAB view lists the PUBLIC schema's table names in a TNAME column, so queries against
		// TAB can run on HSQLDB; the two batch-7 rows give the months 201201 and 201203.
		run(bsn, "drop view TAB if exists", "drop table DAT_DR_BAK if exists", "drop sequence SEQ_DEMO if exists",
				"create table DAT_DR_BAK(DR_BAK_BATCH varchar(10), START_TIME date)",
				"insert into DAT_DR_BAK values('7', DATE '2012-01-05')", "insert into DAT_DR_BAK values('7', DATE '2012-03-20')",
				"create sequence SEQ_DEMO start with 1",
				"create view TAB(TNAME) as select TABLE_NAME from INFORMATION_SCHEMA.TABLES where TABLE_SCHEMA='PUBLIC'");
		// The source databases get three areas and two SPs; the cache gets one stale area and an
		// empty SP table, so a refresh visibly replaces and fills them.
		table(bsn, "CFG_AREA", "AREA", "'01', 'Anshan'", "'02', 'Beijing'", "'03', 'Chengdu'");
		table(jdbc("jdbcTemplateForUsboss"), "CFG_SP", "SP", "'S1', 'Alpha'", "'S2', 'Beta'");
		table(jdbc("jdbcTemplateForCached"), "CFG_AREA", "AREA", "'99', 'stale'");
		table(jdbc("jdbcTemplateForCached"), "CFG_SP", "SP");
	}

	/** Table name with columns prefix_ID and prefix_NAME, holding the rows given. */
	private static void table(JdbcTemplate jdbc, String name, String prefix, String... rows) {
		// Every column is varchar, so rows are given as quoted SQL value lists.
		run(jdbc, "drop table " + name + " if exists",
				"create table " + name + "(" + prefix + "_ID varchar(10), " + prefix + "_NAME varchar(40))");
		for (String row : rows) {
			// Each row string goes between the parentheses as is: '01', 'Anshan' becomes insert
			// into CFG_AREA values('01', 'Anshan').
			jdbc.execute("insert into " + name + " values(" + row + ")");
		}
	}

	private static void run(JdbcTemplate jdbc, String... sqls) {
		// Statements run in the given order; a failing one throws and leaves the rest unrun.
		for (String sql : sqls) {
			jdbc.execute(sql);
		}
	}
}
