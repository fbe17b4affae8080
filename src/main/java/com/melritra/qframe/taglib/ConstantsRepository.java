/*
 * Keeps one process-wide registry of constant maps keyed by Class, in a ConcurrentHashMap so
 * registration and lookup can run on different threads. A lookup resolves a nested class by name
 * with Class.forName, which loads and initializes it; a class that cannot be found gives null.
 */
package com.melritra.qframe.taglib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 常量信息存储: a constants class registers its map from its static block, which
 * getConstantsMap runs by loading the class "constantsType$constantsField".
 */
public class ConstantsRepository implements IConstantsRepository {
	private static final ConstantsRepository instance = new ConstantsRepository();

	private final Map<Class<?>, ConstantsMap> maps = new ConcurrentHashMap<Class<?>, ConstantsMap>();

	public static ConstantsRepository getInstance() {
		return instance;
	}

	public void register(Class<?> key, ConstantsMap c) {
		// A second registration for the same class replaces the first.
		maps.put(key, c);
	}

	public ConstantsMap getConstantsMap(String constantsType, String constantsField) {
		try {
			return maps.get(Class.forName(constantsType + "$" + constantsField));
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public String getConstantsDesc(String constantsType, String constantsField, Object value) {
		ConstantsMap map = getConstantsMap(constantsType, constantsField);
		// Values are matched as strings, so an Integer 1 finds the key "1" and a null value looks
		// up "null".
		return map == null ? null : map.get(String.valueOf(value));
	}
}
