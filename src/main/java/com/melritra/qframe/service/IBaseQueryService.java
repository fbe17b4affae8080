package com.melritra.qframe.service;

import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.exception.ServiceException;
import com.melritra.qframe.po.BaseHibernateObject;

import java.io.Serializable;
import java.util.List;

/**
 * 提供对于PO的查询操作的接口，包括判断是否存在、查询、返回列表、返回单个实体和返回所有记录<br>
 * <p>
 * IBaseQueryService 是基类服务，所有的领域服务都直接继承于 IBaseQueryService -- Query <br>
 * IBaseQueryService is a base class service, that the domain services derived
 * from. -- Query <br>
 *
 */

public interface IBaseQueryService {

	/**
	 * 根据主键名称判断对象在DB中是否存在 Whether a object exist in database or not by an ObjectID
	 *
	 * @param poClass
	 * @param id
	 * @return
	 * @throws ServiceException
	 */
	public boolean exist(Class poClass, Serializable id) throws ServiceException;

	/**
	 * 根据查询条件判断对象在DB中是否存在 Whether a object exist in database or not by condition
	 *
	 * @param poClass
	 * @param queryConditionList
	 * @return
	 * @throws ServiceException
	 */
	public boolean exist(Class poClass, QueryConditionList queryConditionList)
			throws ServiceException;

	/**
	 * 查询对象 Query a object,return its page
	 *
	 * @param poClass
	 * @param queryConditionList
	 * @return
	 * @throws ServiceException
	 */
	public PageableResult query(Class poClass,
			QueryConditionList queryConditionList) throws ServiceException;

	/**
	 * 查询对象 Query a object,return it's list,with a hql string
	 *
	 * @param hql
	 *            query string
	 * @return
	 * @throws ServiceException
	 */
	@SuppressWarnings("hiding")
	public List query(String hql) throws ServiceException;

	/**
	 * 返回对象列表 返回对象列表
	 *
	 * @param poClass
	 * @param queryConditionList
	 * @return
	 * @throws ServiceException
	 */
	public List getListBy(Class poClass, QueryConditionList queryConditionList)
			throws ServiceException;

	/**
	 * 根据主键名称查询对象实体 Load a object by its OID
	 *
	 * @param poClass
	 * @param id
	 * @return
	 * @throws ServiceException
	 */
	public BaseHibernateObject load(Class poClass, Serializable id)
			throws ServiceException;

	/**
	 * 查询对象的所有记录 Load all instance
	 *
	 * @param poClass
	 * @return
	 * @throws ServiceException
	 */
	public List loadAll(Class poClass) throws ServiceException;

}
