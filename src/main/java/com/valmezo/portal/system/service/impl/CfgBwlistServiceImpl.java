/*
 * Reads COLOR, TYPE and BWLIST_VALUE from every CFG_BWLIST row, ordered by ID, into CfgBwlistVo
 * objects through the portal JdbcTemplate.
 */
package com.valmezo.portal.system.service.impl;

import com.valmezo.cri.exception.ServiceException;
import com.valmezo.cri.service.BaseService;
import com.valmezo.portal.system.po.CfgBwlistPo;
import com.valmezo.portal.system.service.ICfgBwlistService;
import com.valmezo.portal.system.vo.CfgBwlistVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class CfgBwlistServiceImpl extends BaseService implements ICfgBwlistService {
	@Autowired
	JdbcTemplate portalJdbcTemplate;

	@Override
	public List<CfgBwlistVo> query(CfgBwlistPo po, Object condition) throws ServiceException {
		try {
			// ID is used only for ordering and is not selected, because CfgBwlistVo has no id
			// property; BWLIST_VALUE fills bwlistValue.
			return portalJdbcTemplate.query("SELECT COLOR, TYPE, BWLIST_VALUE FROM CFG_BWLIST ORDER BY ID",
					new BeanPropertyRowMapper<CfgBwlistVo>(CfgBwlistVo.class));
		} catch (DataAccessException e) {
			// DataAccessException is wrapped in ServiceException, keeping the original as the
			// cause.
			throw new ServiceException("查询黑白名单出错", e);
		}
	}
}
