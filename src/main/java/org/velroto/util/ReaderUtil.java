/*
 * Wraps a BufferedReader and turns each IOException into an UncheckedIOException naming the file's
 * path. Callers loop on readLine until null, then call close themselves.
 */
package org.velroto.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

/**
 * Reads a text file line by line (UTF-8 unless a charset is given), with no checked exceptions.
 */
public class ReaderUtil {

	private BufferedReader reader;
	private String path;

	public ReaderUtil(String path) {
		this(path, "UTF-8");
	}

	public ReaderUtil(File file) {
		// The File form always reads UTF-8, through the path constructor.
		this(file.getPath());
	}

	public ReaderUtil(String path, String charset) {
		this.path = path;
		try {
			// An unknown charset name throws UnsupportedEncodingException, an IOException, so it
			// is also reported as cannot open.
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), charset));
		} catch (IOException e) {
			throw new UncheckedIOException("cannot open " + path, e);
		}
	}

	public String readLine() {
		try {
			return reader.readLine();
		} catch (IOException e) {
			throw new UncheckedIOException("cannot read " + path, e);
		}
	}

	public void close() {
		try {
			reader.close();
		} catch (IOException e) {
			throw new UncheckedIOException("cannot close " + path, e);
		}
	}
}
