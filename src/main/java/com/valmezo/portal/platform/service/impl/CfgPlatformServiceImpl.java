/*
 * Returns the rows of CFG_PLATFORM, ordered by ID, as CfgPlatformPo objects read through the
 * injected portal JdbcTemplate.
 */
package com.valmezo.portal.platform.service.impl;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.cri.service.BaseService;
import com.valmezo.portal.platform.po.CfgPlatformPo;
import com.valmezo.portal.platform.service.ICfgPlatformService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class CfgPlatformServiceImpl extends BaseService implements ICfgPlatformService {
	@Autowired
	JdbcTemplate portalJdbcTemplate;

	@Override
	public List<CfgPlatformPo> query(CfgPlatformPo po, Object condition) throws ServiceException {
		try {
			// With no WHERE clause the result holds every row, and the columns ID and NAME map by
			// name onto id and name.
			return portalJdbcTemplate.query("SELECT ID, NAME FROM CFG_PLATFORM ORDER BY ID",
					new BeanPropertyRowMapper<CfgPlatformPo>(CfgPlatformPo.class));
		} catch (DataAccessException e) {
			// DataAccessException is wrapped in ServiceException, keeping the original as the
			// cause.
			throw new ServiceException("查询平台出错", e);
		}
	}
}
