/*
 * A caller asks for a group through flush, which honours an existing STATUS, or through refresh,
 * which ignores it. The caller rebuilds the group's data only when it gets a CacheStatusVo back.
 * It then reports success with that object or fail with the group name. success publishes STATUS
 * for cache.data.time seconds and releases LOCK, while fail only releases LOCK. When
 * cache.data.status is false, or memcached throws, a status is granted and nothing is written, so
 * each process rebuilds on its own.
 */
package com.valmezo.cri.cache.util;

import com.valmezo.cri.cache.constant.CacheConstants;
import com.valmezo.cri.cache.vo.CacheStatusVo;

/**
 * Coordinates processes sharing memcached: STATUS marks a group fresh, LOCK marks one process
 * rebuilding it.
 */
public class CacheStatusUtils {
	private static final String STATUS_KEY = "STATUS";
	private static final String LOCK_KEY = "LOCK";
	/**
	 * Lock lifetime in seconds, so a holder that never calls success or fail blocks the group for
	 * at most 60 seconds.
	 */
	private static final int LOCK_TIME = 60;

	// A status: rebuild the group here; null: another process has it (load from memcached)
	public static CacheStatusVo flush(String group) {
		if (!CacheConstants.CACHE_DATA_STATUS()) {
			return new CacheStatusVo(group);
		}
		try {
			if (MemCachedUtils.get(STATUS_KEY, group) != null) {
				return null;
			}
			return lock(group);
		} catch (Exception e) {
			// A memcached error grants the rebuild instead of blocking, so an unreachable server
			// means each process rebuilds alone.
			e.printStackTrace();
			return new CacheStatusVo(group);
		}
	}

	/**
	 * Skips the STATUS check, so it forces a rebuild even while the group is marked fresh, but it
	 * still returns null when another process holds LOCK.
	 */
	public static CacheStatusVo refresh(String group) {
		if (!CacheConstants.CACHE_DATA_STATUS()) {
			return new CacheStatusVo(group);
		}
		try {
			return lock(group);
		} catch (Exception e) {
			e.printStackTrace();
			return new CacheStatusVo(group);
		}
	}

	private static CacheStatusVo lock(String group) throws Exception {
		// add stores only when the key is absent, so among processes racing for one group only one
		// gets true until LOCK expires or is deleted.
		if (MemCachedUtils.add(LOCK_KEY, Long.valueOf(System.currentTimeMillis()), group, LOCK_TIME)) {
			return new CacheStatusVo(group);
		}
		return null;
	}

	public static void success(CacheStatusVo status) {
		if (!CacheConstants.CACHE_DATA_STATUS()) {
			return;
		}
		try {
			// STATUS is written before LOCK is deleted, so no moment exists where neither key is
			// set and a second flush could start another rebuild.
			MemCachedUtils.set(STATUS_KEY, Long.valueOf(System.currentTimeMillis()), status.getGroup(),
					CacheConstants.CACHE_DATA_TIME());
			MemCachedUtils.delete(LOCK_KEY, status.getGroup());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void fail(String group) {
		if (!CacheConstants.CACHE_DATA_STATUS()) {
			return;
		}
		try {
			// Only the lock is released and no STATUS is written, so the next flush for this group
			// can try the rebuild at once.
			MemCachedUtils.delete(LOCK_KEY, group);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
