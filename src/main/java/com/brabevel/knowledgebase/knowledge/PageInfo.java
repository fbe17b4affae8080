/*
 * Start offset and page size, set once by the constructor and only read afterwards; neither is
 * range-checked.
 */
package com.brabevel.knowledgebase.knowledge;

/**
 * 分页信息：起始位置和每页条数
 */
public class PageInfo {
	private int startIndex;
	private int results;

	public PageInfo(int startIndex, int results) {
		this.startIndex = startIndex;
		this.results = results;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public int getResults() {
		return results;
	}
}
