/*
 * Serializable cache record of a platform instance, holding the instance id, the id of its
 * platform and its name, with plain getters and setters.
 */
package com.valmezo.portal.cache.vo;

import java.io.Serializable;

public class CachePlatformInstanceVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String platformId;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
