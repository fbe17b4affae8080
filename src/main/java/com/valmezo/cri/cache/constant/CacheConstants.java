/*
 * Reads /cache.properties once, when the class initializes, and serves three settings from it.
 * Each getter reads the loaded Properties on every call and falls back to a built-in default when
 * its key is absent.
 */
package com.valmezo.cri.cache.constant;

import java.io.InputStream;
import java.util.Properties;

/**
 * Cache settings from classpath /cache.properties.
 */
public class CacheConstants {
	private static final Properties props = new Properties();
	static {
		try {
			// If the resource is not on the classpath, props stays empty and every getter returns
			// its default.
			InputStream in = CacheConstants.class.getResourceAsStream("/cache.properties");
			if (in != null) {
				props.load(in);
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean CACHE_DATA_STATUS() {
		// parseBoolean ignores case, so only "true" (for example "TRUE") enables status tracking;
		// any other value that is present, such as "yes", disables it.
		return Boolean.parseBoolean(props.getProperty("cache.data.status", "true").trim());
	}

	public static int CACHE_DATA_TIME() {
		// A value that is not an integer throws NumberFormatException on every call.
		return Integer.parseInt(props.getProperty("cache.data.time", "3600").trim());
	}

	public static String MEMCACHED_SERVERS() {
		return props.getProperty("memcached.servers", "127.0.0.1:11211").trim();
	}
}
