/*
 * Checks the HSQLDB listener and the cache refresh. The listener test points a mock servlet
 * context's real path at a temporary folder. It expects a server reachable on port 9001, its
 * cached database files under WEB-INF/hsqldb, and failed connections after the context is
 * destroyed. The refresh tests rebuild the example data and count rows in the cache.
 */
package com.melritra.qframe.hsqldb;

import static org.junit.Assert.*;

import com.melritra.qframe.example.QFrameExample;

import java.io.File;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

public class HsqldbTest {
	@Test
	public void listenerStartsAndStopsTheServer() throws Exception {
		final File root = Files.createTempDirectory("webroot").toFile();
		ServletContextEvent event = new ServletContextEvent(new MockServletContext() {
			public String getRealPath(String path) {
				// Every path resolves to the temp folder, so the database files land beneath it.
				return root.getPath() + "/";
			}
		});
		HSQLDBServletContextListener listener = new HSQLDBServletContextListener();
		String url = "jdbc:hsqldb:hsql://127.0.0.1:9001/cached";
		listener.contextInitialized(event);
		DriverManager.getConnection(url, "SA", "").close();
		assertTrue(new File(root, "WEB-INF/hsqldb/cached.properties").exists());
		listener.contextDestroyed(event);
		try {
			DriverManager.getConnection(url, "SA", "").close();
			fail();
		} catch (SQLException e) {
		}
	}

	@Test
	public void refreshCopiesSourceRowsIntoTheCache() {
		QFrameExample.makeData();
		new HsqlSyncUtils().refresh();
		assertEquals(3, QFrameExample.count("CFG_AREA"));
		// count appends its argument to the SQL, so this counts the stale row 99, which the
		// refresh must have replaced.
		assertEquals(0, QFrameExample.count("CFG_AREA where AREA_ID='99'"));
		assertEquals(2, QFrameExample.count("CFG_SP"));
	}

	@Test
	public void aFailedTableRefreshKeepsTheCachedRows() {
		QFrameExample.makeData();
		new HsqlSyncUtils().refresh();
		// With its source table gone, this table's refresh fails; its two cached rows should stay,
		// and CFG_AREA is unaffected.
		QFrameExample.jdbc("jdbcTemplateForUsboss").execute("drop table CFG_SP");
		new HsqlSyncUtils().refresh();
		assertEquals(2, QFrameExample.count("CFG_SP"));
		assertEquals(3, QFrameExample.count("CFG_AREA"));
	}
}
