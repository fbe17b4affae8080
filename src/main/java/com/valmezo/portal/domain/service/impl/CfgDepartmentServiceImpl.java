/*
 * Reads every row of CFG_DEPARTMENT, ordered by ID, through the injected portal JdbcTemplate and
 * maps each row onto a CfgDepartmentVo.
 */
package com.valmezo.portal.domain.service.impl;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.cri.service.BaseService;
import com.valmezo.portal.domain.service.ICfgDepartmentService;
import com.valmezo.portal.domain.vo.CfgDepartmentVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class CfgDepartmentServiceImpl extends BaseService implements ICfgDepartmentService {
	@Autowired
	JdbcTemplate portalJdbcTemplate;

	@Override
	public List<CfgDepartmentVo> getDepartmentList() throws ServiceException {
		try {
			// BeanPropertyRowMapper matches columns to properties by name with the underscores
			// removed, so UNIT_ID fills unitId and PARENT_ID fills parentId.
			return portalJdbcTemplate.query("SELECT ID, UNIT_ID, PARENT_ID, NAME FROM CFG_DEPARTMENT ORDER BY ID",
					new BeanPropertyRowMapper<CfgDepartmentVo>(CfgDepartmentVo.class));
		} catch (DataAccessException e) {
			// Spring's DataAccessException is wrapped in ServiceException, and the original is
			// kept as the cause.
			throw new ServiceException("查询部门出错", e);
		}
	}
}
