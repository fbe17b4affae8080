/*
 * Service contract that queries platforms from a sample object and a condition, and throws
 * ServiceException on failure.
 */
package com.valmezo.portal.platform.service;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.portal.platform.po.CfgPlatformPo;

import java.util.List;

public interface ICfgPlatformService {
	List<CfgPlatformPo> query(CfgPlatformPo po, Object condition) throws ServiceException;
}
