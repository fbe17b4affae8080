/*
 * Buffers output in a PrintWriter over a UTF-8 stream, so nothing is sure to be on disk until
 * close.
 */
package org.velroto.util;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UncheckedIOException;

/**
 * Writes a UTF-8 text file, with no checked exceptions; close flushes.
 */
public class WriterUtil {

	private PrintWriter writer;

	public WriterUtil(String path) {
		this(path, false);
	}

	public WriterUtil(String path, boolean append) {
		try {
			// append true adds to an existing file; false truncates it. PrintWriter does not throw
			// on write errors, so only opening reports a failure.
			writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path, append), "UTF-8")));
		} catch (IOException e) {
			throw new UncheckedIOException("cannot open " + path, e);
		}
	}

	public void print(String s) {
		writer.print(s);
	}

	public void println(String s) {
		writer.println(s);
	}

	public void println() {
		writer.println();
	}

	public void close() {
		writer.close();
	}
}
