package com.melritra.qframe.service;

import com.melritra.qframe.exception.ServiceException;
import com.melritra.qframe.po.BaseHibernateObject;

/**
 * 提供对于Object的基本操作，包括创建、更新和删除 IBaseOperateService IBaseOperateService
 * 是基类服务，所有的领域服务都直接继承于 IBaseOperateService -- Operate <br>
 * IBaseOperateService is a base class service, that the domain services derived
 * from. -- Operate
 *
 */

public interface IBaseOperateService {

    /**
     * 创建对象 Create a object
     *
     * @param po
     * @return
     * @throws ServiceException
     */
    public BaseHibernateObject doCreateObject(BaseHibernateObject po)
            throws ServiceException;

    /**
     * 更新对象 Update a object
     *
     * @param po
     * @throws ServiceException
     */
    public void doUpdateObject(BaseHibernateObject po) throws ServiceException;

    /**
     * 删除对象 Delete a object
     *
     * @param po
     * @return
     * @throws ServiceException
     */
    public BaseHibernateObject doDeleteObject(BaseHibernateObject po)
            throws ServiceException;

}
