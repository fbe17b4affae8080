/*
 * Holds the group name of a granted rebuild, passed from flush or refresh to success.
 */
package com.valmezo.cri.cache.vo;

public class CacheStatusVo {
	private String group;

	public CacheStatusVo(String group) {
		this.group = group;
	}

	public String getGroup() {
		return group;
	}
}
