package com.melritra.qframe.dao;

import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.exception.DaoException;

import java.sql.Timestamp;
import java.util.Date;

public interface ICommonDao {
	/**
	 * 判断表是否存在
	 * @param tableName 表名
	 * @throws DaoException
	 */
	boolean tableExist(String tableName) throws DaoException;

	/**
	 * 判断该批号对应的数据是否存在
	 * @param tableName 表名
	 * @param where 判定条件
	 * @return true为存在，false为不存在
	 * @throws DaoException
	 */
	boolean dataExist(String tableName, String where) throws DaoException;

	/**
	 * 返回该起始表和结束表之间的所有的表
	 * @param table table[0]为起始表，table[1]为结束表
	 * @return 存在的表
	 * @throws DaoException
	 */
	String[] tableExist(String[] table) throws DaoException;
	
	/**
	 * 返回该起始表和结束表之间的所有的表
	 * @param rightLedgerBackTable [0]为起始表，[1]为结束表
	 * @return 存在的表
	 * @throws DaoException
	 */
	String[] getExistTables(String[] rightLedgerBackTable) throws DaoException;	

	/**
	 * 获取sysdate
	 * @throws DaoException
	 */
	Timestamp getSysDate() throws DaoException;

	/**
	 * 从序列中获取nextval
	 * @param seqName 序列名
	 * @throws DaoException
	 */
	long getSequence(String seqName) throws DaoException;

	/** 返回该批号备份清单的最早和最晚开始时间
	 * @param batch long 批号
	 * @return Date[]
	 * @throws DaoException
	 */
	Date[] getMinMaxDay(long batch) throws DaoException ;
	/**
	 * 返回该批号备份清单的最早和最晚开始月份（yyyyMM）
	 * @param batch 批号
	 * @return closeCycle[]
	 * @throws DaoException
	 */
	String[] getMonth(long batch)  throws DaoException;
	
    /**
     * @param qcl 查询对象
     * @return 查询结果
     * @throws DaoException
     */
	PageableResult queryBySql(QueryConditionList qcl)  throws DaoException;
}
