/*
 * Returns the rows of CFG_PLATFORM_INSTANCE, ordered by ID, as CfgPlatformInstancePo objects read
 * through the injected portal JdbcTemplate.
 */
package com.valmezo.portal.platform.service.impl;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.cri.service.BaseService;
import com.valmezo.portal.platform.po.CfgPlatformInstancePo;
import com.valmezo.portal.platform.service.ICfgPlatformInstanceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class CfgPlatformInstanceServiceImpl extends BaseService implements ICfgPlatformInstanceService {
	@Autowired
	JdbcTemplate portalJdbcTemplate;

	@Override
	public List<CfgPlatformInstancePo> query(CfgPlatformInstancePo po, Object condition) throws ServiceException {
		try {
			// The statement has no WHERE clause, so the result holds every row;
			// BeanPropertyRowMapper fills platformId from PLATFORM_ID by matching names with the
			// underscores removed.
			return portalJdbcTemplate.query("SELECT ID, PLATFORM_ID, NAME FROM CFG_PLATFORM_INSTANCE ORDER BY ID",
					new BeanPropertyRowMapper<CfgPlatformInstancePo>(CfgPlatformInstancePo.class));
		} catch (DataAccessException e) {
			// DataAccessException is wrapped in ServiceException, keeping the original as the
			// cause.
			throw new ServiceException("查询平台实例出错", e);
		}
	}
}
