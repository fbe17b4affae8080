/*
 * Static access to memcached through a single spymemcached client, built on first use from
 * memcached.servers and shared by every caller. Each method prefixes the key with its group, so
 * STATUS in group orders is stored as orders:STATUS. Writes wait for the server's answer.
 */
package com.valmezo.cri.cache.util;

import com.valmezo.cri.cache.constant.CacheConstants;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.MemcachedClient;

/**
 * memcached access; the real key is group + ":" + key.
 */
public class MemCachedUtils {
	private static MemcachedClient client;

	/**
	 * synchronized so that callers racing on first use build only one client; daemon I/O threads
	 * do not keep the JVM alive.
	 */
	private static synchronized MemcachedClient client() throws Exception {
		if (client == null) {
			client = new MemcachedClient(new ConnectionFactoryBuilder().setDaemon(true).build(),
					AddrUtil.getAddresses(CacheConstants.MEMCACHED_SERVERS()));
		}
		return client;
	}

	public static void set(String key, Object value, String group, int seconds) throws Exception {
		// get() blocks on the future, so a failed write surfaces as an exception to the caller.
		client().set(group + ":" + key, seconds, value).get();
	}

	public static Object get(String key, String group) throws Exception {
		return client().get(group + ":" + key);
	}

	public static boolean add(String key, Object value, String group, int seconds) throws Exception {
		// Returns false when the key already exists, which CacheStatusUtils relies on for locking.
		return client().add(group + ":" + key, seconds, value).get();
	}

	public static void delete(String key, String group) throws Exception {
		client().delete(group + ":" + key).get();
	}
}
