/*
 * Shows that saving a list replaces the file's content and skips empty and null entries, and that
 * saving a String appends one line, by reading the lines back.
 */
package org.brabevel.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileOperationTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void listSaveOverwritesAndStringSaveAppends() throws Exception {
		String f = new File(tmp.getRoot(), "out").getPath();
		FileOperation op = new FileOperation();
		op.savefile(Arrays.asList("旧"), f);
		op.savefile(Arrays.asList("问题", "", null, "答案"), f);
		op.savefile("追加", f);
		assertEquals(Arrays.asList("问题", "答案", "追加"), op.readfile(f));
	}
}
