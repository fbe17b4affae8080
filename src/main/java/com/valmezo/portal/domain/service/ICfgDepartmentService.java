/*
 * Service contract that returns the full list of departments and reports failures as
 * ServiceException.
 */
package com.valmezo.portal.domain.service;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.portal.domain.vo.CfgDepartmentVo;

import java.util.List;

public interface ICfgDepartmentService {
	List<CfgDepartmentVo> getDepartmentList() throws ServiceException;
}
