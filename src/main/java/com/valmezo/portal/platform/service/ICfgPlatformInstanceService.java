/*
 * Service contract that queries platform instances from a sample object and a condition, and
 * reports failures as ServiceException.
 */
package com.valmezo.portal.platform.service;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.portal.platform.po.CfgPlatformInstancePo;

import java.util.List;

public interface ICfgPlatformInstanceService {
	List<CfgPlatformInstancePo> query(CfgPlatformInstancePo po, Object condition) throws ServiceException;
}
