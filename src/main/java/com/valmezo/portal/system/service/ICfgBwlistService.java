/*
 * Service contract that returns black and white list entries as CfgBwlistVo objects and reports
 * failures as ServiceException.
 */
package com.valmezo.portal.system.service;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.portal.system.po.CfgBwlistPo;
import com.valmezo.portal.system.vo.CfgBwlistVo;

import java.util.List;

public interface ICfgBwlistService {
	List<CfgBwlistVo> query(CfgBwlistPo po, Object condition) throws ServiceException;
}
