/*
 * An insertion-ordered map from constant value to description; putConstant is a plain put, so a
 * repeated value overwrites its earlier description.
 */
package com.melritra.qframe.taglib;

import java.util.LinkedHashMap;

/**
 * 常量值到描述的映射
 */
public class ConstantsMap extends LinkedHashMap<String, String> {
	private static final long serialVersionUID = 1L;

	public void putConstant(String value, String desc) {
		put(value, desc);
	}
}
