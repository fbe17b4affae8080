/*
 * Copies each uploaded file into folder under prefix plus a name, skipping null or empty uploads,
 * and returns the saved paths in upload order.
 */
package com.melritra.qframe.upload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.struts.upload.FormFile;

/**
 * Saves uploaded files into a folder as prefix + (given name, else the file's own name).
 */
public class FileUploadManager {
	public UploadFileBean upload(FormFile[] formFiles, String[] fileNames, String folder, String prefix) throws Exception {
		UploadFileBean bean = new UploadFileBean();
		for (int i = 0; i < formFiles.length; i++) {
			FormFile formFile = formFiles[i];
			if (formFile == null || formFile.getFileSize() <= 0) {
				continue;
			}
			// fileNames, when given, is indexed in step with formFiles, so it must be at least as
			// long; a null entry falls back to the upload's own name.
			String name = fileNames != null && fileNames[i] != null ? fileNames[i] : formFile.getFileName();
			File file = new File(folder, prefix + name);
			InputStream in = formFile.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				// Copies in 8 KB chunks until read returns -1 or 0.
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			} finally {
				// Both streams are closed even if copying fails; the exception then ends the whole
				// upload, with earlier files already saved.
				out.close();
				in.close();
			}
			bean.addFilePath(file.getPath());
		}
		return bean;
	}
}
