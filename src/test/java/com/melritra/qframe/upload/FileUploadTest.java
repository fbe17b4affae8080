/*
 * Saves Struts form files through the upload utility into a folder that does not yet exist. The
 * folder should be created, null and empty files skipped, and only the non-empty file's path
 * recorded and its bytes written.
 */
package com.melritra.qframe.upload;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.apache.struts.upload.FormFile;
import org.junit.Test;

public class FileUploadTest {
	/**
	 * In-memory FormFile whose size and bytes come from text in the platform charset; its setters
	 * and destroy do nothing.
	 */
	static FormFile file(final String name, final String text) {
		return new FormFile() {
			public String getContentType() {
				return "text/plain";
			}

			public void setContentType(String contentType) {
			}

			public int getFileSize() {
				return text.length();
			}

			public void setFileSize(int fileSize) {
			}

			public String getFileName() {
				return name;
			}

			public void setFileName(String fileName) {
			}

			public byte[] getFileData() {
				return text.getBytes();
			}

			public InputStream getInputStream() {
				return new ByteArrayInputStream(getFileData());
			}

			public void destroy() {
			}
		};
	}

	@Test
	public void savesNonEmptyFilesIntoACreatedFolder() throws Exception {
		// a/b under a fresh temp folder, so two missing levels must be created.
		File folder = new File(Files.createTempDirectory("up").toFile(), "a/b");
		UploadFileBean bean = FileUploadUtils.getInstance().uploadFiles(
				new FormFile[] { file("x.txt", "hello"), null, file("empty.txt", "") }, folder.getPath());
		assertEquals(1, bean.getFilePaths().size());
		assertEquals("hello", new String(Files.readAllBytes(new File(folder, "x.txt").toPath())));
	}
}
