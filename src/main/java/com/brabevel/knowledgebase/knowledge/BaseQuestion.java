/*
 * Holds the three inputs of a paged query against one collection: its name, a DBObject filter and
 * a PageInfo. The setters only store the reference they are given and check nothing.
 */
package com.brabevel.knowledgebase.knowledge;

import com.mongodb.DBObject;

/**
 * 分页查询条件：collection、查询条件（null表示全部）和分页信息
 */
public class BaseQuestion {
	private String collection;
	private DBObject query;
	private PageInfo pageInfo;

	public String getCollection() {
		return collection;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public DBObject getQuery() {
		return query;
	}

	public void setQuery(DBObject query) {
		this.query = query;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}
}
