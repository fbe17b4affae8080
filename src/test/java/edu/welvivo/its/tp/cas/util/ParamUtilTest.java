/*
 * Checks ParamUtil's user lookups against an in-memory HSQLDB database named usboss in Oracle
 * syntax mode. The tests create or drop its tables through their own connection, and the asserts
 * show that the lookups see the same tables. Each test drops the tables first, so neither test
 * depends on the other's data.
 */
package edu.welvivo.its.tp.cas.util;

import static org.junit.Assert.*;

import edu.welvivo.its.tp.cas.client.po.UserObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class ParamUtilTest {
	@Test
	public void looksUpEnterpriseUsers() throws Exception {
		// An in-memory database named usboss is shared by every connection in this JVM that uses
		// the same URL.
		Connection conn = DriverManager.getConnection("jdbc:hsqldb:mem:usboss;sql.syntax_ora=true", "SA", "");
		Statement st = conn.createStatement();
		st.execute("drop table enterprise_user_table if exists");
		st.execute("drop table DCMS_LOGIN_USER if exists");
		st.execute("create table enterprise_user_table(enterprise_id varchar(10), enterprise_user_id varchar(20), user_type varchar(2),"
				+ " user_role varchar(2), department varchar(20), password varchar(20))");
		st.execute("insert into enterprise_user_table values('E1', 'u1', '6', '6', 'sales', 'p1')");
		st.execute("insert into enterprise_user_table values('E1', 'u2', '6', '6', 'a', 'p')");
		// A second row for u2 makes that lookup ambiguous.
		st.execute("insert into enterprise_user_table values('E1', 'u2', '6', '6', 'b', 'p')");
		st.execute("create table DCMS_LOGIN_USER(ENTERPRISE_ID varchar(10), LOGIN_USER varchar(20), PASSWORD varchar(20))");
		st.execute("insert into DCMS_LOGIN_USER values('E2', 'agent', 'p2')");
		// Session count before the lookups; an equal count after them shows each lookup closed its
		// connection.
		int sessions = sessions(st);
		assertEquals("sales", ParamUtil.getObject("E1", "u1").getDepartment());
		// Two matching rows give null, as does the missing u3 below.
		assertNull(ParamUtil.getObject("E1", "u2"));
		assertNull(ParamUtil.getObject("E1", "u3"));
		// The one-argument form looks up DCMS_LOGIN_USER by login name.
		UserObject agent = ParamUtil.getObject("agent");
		assertEquals("E2", agent.getEntId());
		assertEquals("p2", agent.getPassword());
		assertEquals(sessions, sessions(st));
		conn.close();
	}

	@Test
	public void aFailedLookupIsNoUser() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:hsqldb:mem:usboss;sql.syntax_ora=true", "SA", "");
		Statement st = conn.createStatement();
		st.execute("drop table enterprise_user_table if exists");
		st.execute("drop table DCMS_LOGIN_USER if exists");
		// With the tables gone, each lookup must throw a RuntimeException; if one returns, fail
		// throws an AssertionError, which this catch does not take, and the test fails.
		try {
			fail("got " + ParamUtil.getObject("E1", "u1"));
		} catch (RuntimeException e) {
		}
		try {
			fail("got " + ParamUtil.getObject("agent"));
		} catch (RuntimeException e) {
		}
		conn.close();
	}

	private static int sessions(Statement st) throws Exception {
		// HSQLDB lists each open session in this system table.
		ResultSet rs = st.executeQuery("select count(*) from INFORMATION_SCHEMA.SYSTEM_SESSIONS");
		rs.next();
		return rs.getInt(1);
	}
}
