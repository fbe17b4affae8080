/*
 * Serializable department record used for caching. Records form a tree: each node holds its id,
 * unit id, parent id, name, state, a hasChildren flag and its own list of child nodes.
 */
package com.valmezo.portal.cache.vo;

import java.io.Serializable;
import java.util.List;

public class CacheDepartmentVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String unitId;
	private String parentId;
	private String name;
	/**
	 * Set independently of children and never derived from that list, so a caller that fills the
	 * tree must keep the two consistent.
	 */
	private boolean hasChildren;
	private String state;
	/**
	 * May be null until it is set; the getter returns the stored list itself, not a copy.
	 */
	private List<CacheDepartmentVo> children;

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

	public boolean isHasChildren() {
		return hasChildren;
	}

	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public List<CacheDepartmentVo> getChildren() {
		return children;
	}

	public void setChildren(List<CacheDepartmentVo> children) {
		this.children = children;
	}
}
