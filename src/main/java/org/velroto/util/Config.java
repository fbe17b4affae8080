/*
 * Keeps one Properties object for the whole process. configure and get are synchronized on the
 * class, so the lazy default load happens once even with concurrent callers.
 */
package org.velroto.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Settings read from a properties file (UTF-8). Until configure runs, the first get loads
 * /yebol/conf/knowledgebase.properties.
 */
public class Config {

	private static Properties props;

	public static synchronized void configure(String path) {
		Properties p = new Properties();
		try (Reader r = new InputStreamReader(new FileInputStream(path), "UTF-8")) {
			p.load(r);
		} catch (IOException e) {
			System.out.println("配置文件读取失败: " + path);
		}
		props = p;
	}

	public static synchronized String get(String key, String def) {
		if (props == null) {
			configure("/yebol/conf/knowledgebase.properties");
		}
		return props.getProperty(key, def);
	}
}
