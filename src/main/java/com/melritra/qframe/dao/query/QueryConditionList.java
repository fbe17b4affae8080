package com.melritra.qframe.dao.query;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件列表, with paging (startIndex, pageSize), sorting and the SQL that queryBySql pages.
 * Sort mode: 1 ascending, -1 descending, 0 or null as given.
 */
public class QueryConditionList {
	private List<QueryConditionItem> items = new ArrayList<QueryConditionItem>();
	private int pageSize = 100;
	private int startIndex = 0;
	private String sortProperty;
	private Integer sortMode;
	private String sql;

	public void add(QueryConditionItem item) {
		items.add(item);
	}

	public List getItems() {
		return items;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public String getSortProperty() {
		return sortProperty;
	}

	public void setSortProperty(String sortProperty) {
		this.sortProperty = sortProperty;
	}

	public Integer getSortMode() {
		return sortMode;
	}

	public void setSortMode(Integer sortMode) {
		this.sortMode = sortMode;
	}

	/** Ascending turns descending; anything else turns ascending. */
	public Integer getNextSortMode() {
		return Integer.valueOf(sortMode != null && sortMode.intValue() == 1 ? -1 : 1);
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}
}
