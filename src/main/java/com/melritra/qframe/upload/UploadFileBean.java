/*
 * Collects saved file paths in the order added; getFilePaths returns the live list, not a copy.
 */
package com.melritra.qframe.upload;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传结果: the saved files' paths.
 */
public class UploadFileBean {
	private List<String> filePaths = new ArrayList<String>();

	public void addFilePath(String path) {
		filePaths.add(path);
	}

	public List<String> getFilePaths() {
		return filePaths;
	}
}
