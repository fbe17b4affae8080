/*
 * Stand-in for the Ming report engine (not served; the viewer is not rebuilt): only the members qframe calls.
 * Collects a report's data sets, template, viewer id and hidden buttons for the viewer.
 */
package com.ming.webreport;

import java.util.LinkedHashMap;
import java.util.Map;

public class MREngine {
	private Map<String, MRDataSet> dataSets = new LinkedHashMap<String, MRDataSet>();
	private String template, id, invisibleButtons;

	public void addMRDataSet(String name, MRDataSet dataSet) {
		dataSets.put(name, dataSet);
	}

	public MRDataSet getMRDataSet(String name) {
		return dataSets.get(name);
	}

	public void bind(String template) {
		this.template = template;
	}

	public String getTemplate() {
		return template;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setInvisibleButtons(String buttons) {
		this.invisibleButtons = buttons;
	}

	public String getInvisibleButtons() {
		return invisibleButtons;
	}
}
