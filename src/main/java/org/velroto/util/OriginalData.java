package org.velroto.util;

import java.io.Serializable;

/**
 * One request to the segmentation server: type 1 asks for minimum matching, any other for
 * maximum matching.
 */
public class OriginalData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int type;
	private String data;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
