/*
 * Base for reports built from plain SQL run through a JdbcTemplate. doProcessReport calls
 * fillMrDataSet, which pulls the body and head data sets from the subclass and registers them on
 * the MREngine. It then binds the template and sets the viewer options. Subclasses supply the
 * template, the data sets and the JdbcTemplate. The query and SQL-fragment helpers are what they
 * use to build those data sets.
 */
package com.melritra.qframe.reort;

import com.melritra.qframe.exception.ServiceException;
import com.melritra.qframe.exception.service.TableNotExistException;
import com.ming.webreport.DataRecord;
import com.ming.webreport.MRDataSet;
import com.ming.webreport.MREngine;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.CannotGetJdbcConnectionException;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 基于JDBCTemplate直接执行SQL的报表类基类；<br>
 * 子类需要设置的方法：<br>
 * 1. setJdbcTemplate() <br>
 * 2. getHeadDataSet() <br>
 * 3. getBodyDataSet() <br>
 * 4. getTemplateName() <br>
 * 5. fillMrDataSet(MREngine engine)，可以增加source数据 <br>
 * 
 * 
 */

public abstract class BaseJdbcTemplateReport extends BaseMrReport {

	protected static final String VIEWER_ID = "ChannelReportCenter";

	protected JdbcTemplate jdbcTemplate;

    public static final int SYSTEM_MAX_ROW = 50000;
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

    protected abstract void setJdbcTemplate(JdbcTemplate jdbcTemplate);

	protected void doProcessReport(MREngine engine) throws ServiceException {
		if (logger.isDebugEnabled()) {
			logger.debug("进入 doProcessReport()");
		}
		try{
			// A false result means the body had no rows, so no template is bound.
			if (!fillMrDataSet(engine)) {
				throw new ServiceException("没有符合查询条件的数据");
			}
			engine.bind(getTemplateName());
			engine.setId(VIEWER_ID);
			engine.setInvisibleButtons("Close");
			if (logger.isDebugEnabled()) {
				logger.debug("离开 doProcessReport()");
			}
		}catch(TableNotExistException te){
            throw new ServiceException("没有符合查询条件的数据");
		}
	}

    protected abstract MRDataSet getHeadDataSet() throws ServiceException;

    protected abstract MRDataSet getBodyDataSet() throws ServiceException;


    protected boolean fillMrDataSet(MREngine engine){
		//构造Template Body
		MRDataSet body = getBodyDataSet();
		if(body==null || body.getRecordCount() == 0){
			return false;
		}

		//构造Template Head
		try{
			engine.addMRDataSet(getDataSetHeadName(), getHeadDataSet());
		}catch(Exception e){
            logger.warn("报表Head："+getDataSetHeadName()+"不存在！");
		}
		engine.addMRDataSet( getDataSetBodyName(), body );
        return true;
	}

    protected abstract String getTemplateName();

	/**
	 * Copies every key of one result row, such as a row from queryForList, into a new DataRecord
	 * and appends it to the data set.
	 */
	protected void fillMrDataSet(MRDataSet body, Map row) {
		DataRecord dataRecord = new DataRecord();
		for(Iterator iter = row.keySet().iterator(); iter.hasNext();){
			String item = (String)iter.next();
			dataRecord.setValue(item, row.get(item));		
		}
		body.addRow(dataRecord);	
	}

	protected List<Map> queryForList(String sql) {
		try{
			if (logger.isDebugEnabled()) {
				logger.debug("sql=" + sql);
			}
			// The double cast turns the raw result list into the typed list without a compile
			// error; no conversion happens.
			List<Map> ret = (List<Map>) (List) getJdbcTemplate().queryForList(sql);
			if (logger.isDebugEnabled()) {
				logger.debug("查询结果: size="+ ret.size());
			}
			return ret;
		}catch(UncategorizedSQLException se){
			logger.error(se);
			throw new ServiceException("数据库出错：索引的分区处于不可用状态！");
		}catch(CannotGetJdbcConnectionException e){
			logger.error(e);
			throw new ServiceException("数据库出错：数据库连接异常！");
		}
	}

	protected List<Map> queryForList(String sql, Object[] paras) {
		if (logger.isDebugEnabled()) {
			logger.debug("sql=" + sql);
		}
		List<Map> ret = (List<Map>) (List) getJdbcTemplate().queryForList(sql, paras);
		if (logger.isDebugEnabled()) {
			logger.debug("查询结果: size="+ ret.size());
		}
		return ret;
	}

	protected String getDataSetHeadName() {
		// For a template named "Sales", this gives "SalesHead" and the body name "SalesBody";
		// these names must match the data-set names the template expects.
		return getTemplateName() + "Head";
	}

	protected String getDataSetBodyName() {
		return getTemplateName() + "Body";
	}

	protected String getChineseYearMonth(String periodId){
		// Expects at least six characters in the form yyyyMM: "200405" gives "2004年05月". Shorter
		// input throws StringIndexOutOfBoundsException.
		return periodId.substring(0, 4) + "年" + periodId.substring(4, 6) + "月";
	}


	/**
	 * 判断values中是否有空值；有空值表示包含全部
	 * 
	 * @param values
	 * @return
	 */
	protected boolean isContainAll(String[] values) {
		boolean ret = false;
		for (int i = 0; i < values.length; i++) {
			if (StringUtils.isBlank(values[i])) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * 如果传入的values中包含空值，则在SQL where条件中不需包含该变量的查询条件；
	 * @param values
	 * @param field
	 * @return 如 AND xx in ('1', '2')
	 */
	protected StringBuffer getMutiValueField(String[] values, String field) {
		StringBuffer ret = new StringBuffer(100);
		// A null or empty array, or one with any blank entry, yields an empty buffer, so the
		// caller's query has no filter on this field. For example, {"a",""} adds nothing.
		if (values != null && values.length > 0 && !isContainAll(values)) {
			ret.append(" and ").append(field).append(" in (");
			for (int i = 0; i < values.length; i++) {
				if (i != 0) {
					ret.append(", ");
				}
				// 单引号转义，防止SQL注入
				ret.append("'").append(values[i].replace("'", "''")).append("'");
			}
			ret.append(") ");
		}
		return ret;
	}

	/**
	 * 将多值（比如“sp01,sp02,sp03”）形式转换成sql查询的串“ and field in ('sp01', 'sp02', 'sp03') ”
	 */
	protected StringBuffer getMutiValueField(String values, String field) {
		// An empty piece between commas, as in "a,,b", counts as blank and drops the filter.
		// Trailing commas are discarded by split and do not.
		return getMutiValueField(values.split(","), field);
	}

	/**
	 * 删除创建的临时视图；
	 * 
	 * @param tempViewName
	 */
    protected void dropTmpView(String tempViewName) {
        // The view name is concatenated into the statement as given.
        String sql = "drop view " + tempViewName;
		getJdbcTemplate().execute(sql);
	}
}
