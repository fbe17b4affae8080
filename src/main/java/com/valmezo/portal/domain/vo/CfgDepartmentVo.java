/*
 * Department row as read from CFG_DEPARTMENT, holding id, unit id, parent id and name;
 * BeanPropertyRowMapper fills it through its setters.
 */
package com.valmezo.portal.domain.vo;

public class CfgDepartmentVo {
	private String id;
	private String unitId;
	private String parentId;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
