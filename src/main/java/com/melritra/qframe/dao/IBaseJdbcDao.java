/*
 * Declares a JDBC-style data access contract: updates with or without arguments, single-value
 * queries typed as String, int, long or a given class, row lists as maps, raw statement execution,
 * and row-by-row processing through Spring's RowCallbackHandler, with failures reported as
 * DaoException.
 */
package com.melritra.qframe.dao;

import com.melritra.qframe.exception.DaoException;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * hibernate和jdbc混合用到的Dao的基类
 *
 * 
 */
public interface IBaseJdbcDao {

    public int update(String updateSql) throws DaoException;

    public int update(String updateSql, Object[] args) throws DaoException;

    public String queryForString(String sql) throws DaoException;

    public int queryForInt(String sql) throws DaoException;

    public long queryForLong(String sql) throws DaoException;

    public Object queryForObject(String sql, Class clazz) throws DaoException;

    /**
     * 执行sql查询
     * @param sql 执行sql语句
     * @return 将List中的每一项转化为Map类型，包含了这一条记录
     * @throws DaoException
     */
    public List<Map> queryForList(String sql) throws DaoException;

    /**
     * @param execute 执行的sql语句
     * @throws DaoException
     */
    public void execute(String execute) throws DaoException;

    /**
     * The handler is given each result row in turn instead of the rows being collected into a
     * list.
     */
    public void query(String sql, RowCallbackHandler rowCallbackHandler) throws DaoException;    
    
}
