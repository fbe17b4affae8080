/*
 * Pairs one page of rows with the total row count of the whole query, both set by the constructor
 * and only read afterwards.
 */
package com.melritra.qframe.dao.query;

import java.util.List;

/**
 * 分页查询结果: one page and the total row count.
 */
public class PageableResult {
	private List currentPage;
	private int maxRowCount;

	public PageableResult(List currentPage, int maxRowCount) {
		this.currentPage = currentPage;
		this.maxRowCount = maxRowCount;
	}

	public List getCurrentPage() {
		return currentPage;
	}

	public int getMaxRowCount() {
		return maxRowCount;
	}
}
