/*
 * Stand-in for the Ming report engine (not served; the viewer is not rebuilt): only the members qframe calls.
 * One report row: values by column name.
 */
package com.ming.webreport;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataRecord {
	private Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void setValue(String name, Object value) {
		values.put(name, value);
	}

	public Object getValue(String name) {
		return values.get(name);
	}
}
