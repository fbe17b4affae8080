/*
 * Answers Oracle catalog and backup-batch questions through an injected JdbcTemplate, which has to
 * be set before any query method runs. Table checks read the tab catalog view, batch time ranges
 * aggregate start_time in dat_dr_bak, sequences read nextval from dual, and paged queries are
 * handed to PageableQueryWithSql. Most methods wrap Spring's DataAccessException in DaoException.
 */
package com.melritra.qframe.dao.hibernate;

import com.melritra.qframe.dao.ICommonDao;
import com.melritra.qframe.dao.jdbc.query.PageableQueryWithSql;
import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.exception.DaoException;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

public class CommonDao implements ICommonDao {
	protected final Log logger ;
	{
      // Uses getClass() rather than CommonDao.class, so subclasses log under their own class name.
      logger = LogFactory.getLog(getClass());
	} 
	private JdbcTemplate jdbcTemplate;
	/**
	 * <UL>
	 * <LI>注意：Oracle
	 * </UL>
	 * @throws DaoException
	 */

	public boolean tableExist(String tableName) throws DaoException {
		StringBuffer sql = new StringBuffer(200);
		// UPPER on both sides makes the match case-insensitive, so "dat_x" finds the catalog entry
		// "DAT_X".
		sql.append("select 1 from tab where UPPER(tname)=UPPER(?)");
		List list = null;
		try {
			list = this.getJdbcTemplate().queryForList(sql.toString(), new Object[] { tableName });

		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
		if (list == null || list.isEmpty())
			return false;
		return true;
	}

	public boolean dataExist(String tableName, String where) throws DaoException {
		// The table name is concatenated into the FROM clause, so a blank one is rejected before
		// any SQL is built.
		if (StringUtils.isBlank(tableName)) {
			throw new IllegalArgumentException("数据判存失败：表名参数不合法！");
		}
		//只取一行用于判存
		StringBuffer sql = new StringBuffer(200);
		// The rownum = 1 filter keeps the result to zero or one row, which is why the size check
		// below compares with 1.
		sql.append("select 1 from ").append(tableName).append(" where rownum = 1 ");
		if (StringUtils.isNotBlank(where)) {
			// Parentheses keep an OR inside the caller's condition under the rownum filter, so
			// "a=1 or b=2" becomes "rownum = 1 and (a=1 or b=2)".
			sql.append(" and (").append(where).append(")");
		}
		logger.debug("查询SQL语句：" + sql);
		List list = null;
		try {
			list = this.getJdbcTemplate().queryForList(sql.toString());
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
		if (list.size()==1) {			
			return true;
		}
		else {
			return false;
		}
	}

	public String[] tableExist(String[] table) throws DaoException {
		StringBuffer sql = new StringBuffer(200);
		// BETWEEN is inclusive and compares names as strings, so the range T201001 to T201003
		// returns both ends plus any name sorting between them.
		sql.append("select TNAME from tab where TNAME between ? and ?");
		List list = null;
		try {
			list = this.getJdbcTemplate().queryForList(sql.toString(), new Object[] { table[0], table[1] });
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
		if (list == null || list.isEmpty())
			return new String[] {};
		String[] ret = new String[list.size()];
		int i=0;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			Map item = (Map)iter.next();
			ret[i]=(String)item.get("TNAME");
			i++;
		}
		return ret;
	}

	public Date[] getMinMaxDay(long batch) throws DaoException {
		StringBuffer sql = new StringBuffer(200);
		// An aggregate with no GROUP BY returns one row even when no record matches, so next()
		// below finds a row and an unknown batch shows up as null MIN and MAX.
		sql.append("select min(start_time) MIN,max(start_time) MAX from dat_dr_bak ");
		sql.append("where dr_bak_batch = '");
		sql.append(batch).append("'");
		List list = null;
		try {
			list = this.getJdbcTemplate().queryForList(sql.toString());
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
		Date[] ret = new Date[2];
		Map item = (Map)list.iterator().next();
		Date minMonth = (Date)item.get("MIN");
		Date maxMonth = (Date)item.get("MAX");
		if(minMonth == null || maxMonth == null){
			throw new DaoException("清单备份表中没有该批号的清单数据,因为该清单删除操作没有删除任何清单数据");
		}
		ret[0] = minMonth;
		ret[1] = maxMonth;
		return ret;
	}
	public String[] getMonth(long batch) throws DaoException {
		StringBuffer sql = new StringBuffer(200);
		// to_char turns each bound into a year-month string such as 201003.
		sql.append("select to_char(min(start_time),'yyyyMM') MIN,to_char(max(start_time),'yyyyMM') MAX from dat_dr_bak ");
		sql.append("where dr_bak_batch = '");
		sql.append(batch).append("'");
		List list = null;
		try {
			list = this.getJdbcTemplate().queryForList(sql.toString());
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
		String[] ret = new String[2];
		Map item = (Map)list.iterator().next();
		String minMonth = (String)item.get("MIN");
		String maxMonth = (String)item.get("MAX");
		if(minMonth == null || maxMonth == null){
			throw new DaoException("未找到批号所属的清单表");
		}
		ret[0] = minMonth;
		ret[1] = maxMonth;
		return ret;
	}
	
	public Timestamp getSysDate() throws DaoException {
		return null;
	}
	public long getSequence(String seqName) throws DaoException {
		StringBuffer sql = new StringBuffer(100);
		// The sequence name is concatenated, so "SEQ_A" gives "select SEQ_A.nextval from dual".
		sql.append("select ").append(seqName).append(".nextval from dual");
		return this.getJdbcTemplate().queryForLong(sql.toString());
	}
	
	public PageableResult queryBySql(QueryConditionList conditions) throws DaoException {
		// A new pager is built for each call and shares this DAO's template.
		PageableQueryWithSql	pageableQueryWithSql = new PageableQueryWithSql(getJdbcTemplate());
		return pageableQueryWithSql.getPageableResult(conditions);
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
	
	
	/* (non-Javadoc)
	 * @see com.melritra.qframe.dao.ICommonDao#getExistTables(java.lang.String[])
	 */
	public String[] getExistTables(String[] rightLedgerBackTable)
			throws DaoException {
		// Delegates to the range lookup, so both bounds are inclusive.
		return this.tableExist(rightLedgerBackTable);
	}	
	
}
