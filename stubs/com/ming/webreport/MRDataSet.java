/*
 * Stand-in for the Ming report engine (not served; the viewer is not rebuilt): only the members qframe calls.
 * The rows of one report data set.
 */
package com.ming.webreport;

import java.util.ArrayList;
import java.util.List;

public class MRDataSet {
	private List<DataRecord> rows = new ArrayList<DataRecord>();

	public void addRow(DataRecord row) {
		rows.add(row);
	}

	public int getRecordCount() {
		return rows.size();
	}
}
