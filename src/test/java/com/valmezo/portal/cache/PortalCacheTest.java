/*
 * Drives the portal data cache through a Spring context built from portal-cache.xml, with a JDBC
 * template for changing seed rows and memcached as the shared store. Each CacheGroup has a STATUS
 * entry in memcached: a DataCacheTask run with no status rebuilds from the database, while a run
 * with status present loads from memcached. clearMemory empties the static maps in CacheObjects,
 * so the lookups that follow show where the data was reloaded from. Tests that rename platform P1
 * restore it in finally, because other tests assert the original name.
 */
package com.valmezo.portal.cache;

import static org.junit.Assert.*;

import com.valmezo.cri.cache.util.MemCachedUtils;
import com.valmezo.portal.cache.constant.CacheGroup;
import com.valmezo.portal.cache.constant.CacheObjects;
import com.valmezo.portal.cache.service.IDataCacheService;
import com.valmezo.portal.cache.task.DataCacheTask;
import com.valmezo.portal.cache.util.SystemParamUtils;
import com.valmezo.portal.cache.vo.CacheDepartmentVo;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/** Needs memcached at the address in cache.properties. */
public class PortalCacheTest {
	private static ClassPathXmlApplicationContext context;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		// Removing the status entries before the context starts makes its first run read the
		// database.
		dropStatus();
		context = new ClassPathXmlApplicationContext("portal-cache.xml");
		jdbc = (JdbcTemplate) context.getBean("portalJdbcTemplate");
		// the first scheduled run starts with the context
		for (int i = 0; i < 300 && CacheObjects.getInstanceListMap() == null; i++) {
			// Polls every 100 ms, at most 300 times, so about 30 s; the loop stops early once the
			// instance list map is set, and nothing fails if it never is.
			Thread.sleep(100);
		}
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	private static void dropStatus() throws Exception {
		for (CacheGroup g : CacheGroup.values()) {
			// Deletes the STATUS key of each group, keyed by the group's name.
			MemCachedUtils.delete("STATUS", g.name);
		}
	}

	/**
	 * Nulls every in-memory map, so a later lookup works only if a run or getAllFromCache has
	 * refilled them.
	 */
	private static void clearMemory() {
		CacheObjects.setBlackMap(null);
		CacheObjects.setWhiteMap(null);
		CacheObjects.setWhiteIpMap(null);
		CacheObjects.setBlackParamList(null);
		CacheObjects.setDepartmentTreeMap(null);
		CacheObjects.setDepartmentMap(null);
		CacheObjects.setPlatformMap(null);
		CacheObjects.setInstanceMap(null);
		CacheObjects.setInstanceListMap(null);
	}

	private static void assertSeed() {
		assertTrue(SystemParamUtils.isWhiteIp("127.0.0.1"));
		assertFalse(SystemParamUtils.isWhiteIp("127.0.0.9"));
		assertEquals(Arrays.asList("drop table", "<script"), SystemParamUtils.getBlackParam());
		List<CacheDepartmentVo> tree = SystemParamUtils.getDepartmentTree("U1");
		assertEquals(1, tree.size());
		// The single root's first child is the second level, and its first child is the third.
		CacheDepartmentVo d2 = tree.get(0).getChildren().get(0);
		assertEquals("客服部", d2.getName());
		assertEquals("客服一组", d2.getChildren().get(0).getName());
		assertEquals("运营部", SystemParamUtils.getDepartment("D4").getName());
		assertEquals("呼叫中心平台", SystemParamUtils.getPlatform("P1").getName());
		assertEquals(2, SystemParamUtils.getInstanceList("P1").size());
		assertEquals("P2", SystemParamUtils.getInstance("I3").getPlatformId());
	}

	@Test
	public void flushRebuildsFromDatabaseWhenNoStatus() throws Exception {
		clearMemory();
		// Memory and status are both cleared, so this run can only be served from the database.
		dropStatus();
		((DataCacheTask) context.getBean("dataCacheTask")).run();
		assertSeed();
	}

	@Test
	public void flushLoadsFromMemcachedWhileStatusIsFresh() throws Exception {
		DataCacheTask task = (DataCacheTask) context.getBean("dataCacheTask");
		task.run();
		// The rename comes after the run above has set the status, so the next run, loading from
		// memcached, must still give the old name.
		jdbc.update("UPDATE CFG_PLATFORM SET NAME = ? WHERE ID = ?", "改名", "P1");
		try {
			clearMemory();
			task.run();
			assertEquals("呼叫中心平台", SystemParamUtils.getPlatform("P1").getName());
		} finally {
			jdbc.update("UPDATE CFG_PLATFORM SET NAME = ? WHERE ID = ?", "呼叫中心平台", "P1");
		}
	}

	@Test
	public void refreshRebuildsInBackground() throws Exception {
		jdbc.update("UPDATE CFG_PLATFORM SET NAME = ? WHERE ID = ?", "新平台", "P1");
		try {
			// The new name is awaited by polling every 50 ms, up to 100 times.
			SystemParamUtils.refreshCache(CacheGroup.PLATFORM);
			for (int i = 0; i < 100 && !"新平台".equals(SystemParamUtils.getPlatform("P1").getName()); i++) {
				Thread.sleep(50);
			}
			assertEquals("新平台", SystemParamUtils.getPlatform("P1").getName());
		} finally {
			// Restores the row and fully rebuilds the platform group, so memcached and memory hold
			// the original name again for the other tests.
			jdbc.update("UPDATE CFG_PLATFORM SET NAME = ? WHERE ID = ?", "呼叫中心平台", "P1");
			((IDataCacheService) context.getBean("dataCacheService")).refreshFullCache(CacheGroup.PLATFORM);
		}
	}

	@Test
	public void lookupsFromSharedCache() throws Exception {
		((DataCacheTask) context.getBean("dataCacheTask")).run();
		// With memory empty, getAllFromCache must refill every map from memcached for assertSeed
		// to pass.
		clearMemory();
		SystemParamUtils.getAllFromCache();
		assertSeed();
	}
}
