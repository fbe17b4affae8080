/*
 * Pages arbitrary SQL on Oracle by nesting it: the sort is applied innermost, rownum caps the
 * upper bound, and the outer RN filter drops rows up to the start index. The total comes from a
 * separate count query, so each call runs two statements. Spring data-access errors are rethrown
 * as DaoException.
 */
package com.melritra.qframe.dao.jdbc.query;

import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.exception.DaoException;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Pages the SQL of a QueryConditionList with Oracle rownum; rows carry an extra RN column.
 */
public class PageableQueryWithSql {
	private JdbcTemplate jdbcTemplate;

	public PageableQueryWithSql(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public PageableResult getPageableResult(QueryConditionList conditions) throws DaoException {
		String sql = conditions.getSql();
		StringBuilder inner = new StringBuilder("select * from (").append(sql).append(")");
		String sort = conditions.getSortProperty();
		if (sort != null && sort.length() > 0) {
			// The sort property is appended to the SQL text, so only identifiers and dotted names
			// pass; anything else is rejected before any query runs.
			if (!sort.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				throw new DaoException("排序字段不合法：" + sort);
			}
			inner.append(" order by ").append(sort);
			Integer mode = conditions.getSortMode();
			// Only -1 sorts descending; 1, 0 and null keep ascending order.
			if (mode != null && mode.intValue() == -1) {
				inner.append(" desc");
			}
		}
		// Example: start 20 and page size 10 bind 30 and 20, returning the rows with RN 21 to 30.
		String page = "select * from (select t.*, rownum RN from (" + inner + ") t where rownum <= ?) where RN > ?";
		try {
			// The count wraps the original SQL, so the total ignores paging and sort.
			int total = jdbcTemplate.queryForObject("select count(*) from (" + sql + ")", Integer.class);
			int start = conditions.getStartIndex();
			List rows = jdbcTemplate.queryForList(page, start + conditions.getPageSize(), start);
			return new PageableResult(rows, total);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}
}
