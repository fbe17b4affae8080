/*
 * Checks HanziTable's GB2312 index lookup and DictUtils' opening of dictionary streams. The lookup
 * test writes data/gb2312.txt in GBK under the temporary folder. It then runs this class's main
 * through ToolRun with GBK as the charset and compares the printed text.
 */
package org.wellatro.utility;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.velroto.ToolRun;

public class HanziTableTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Run by the test below in a JVM whose platform charset is GBK. */
	public static void main(String[] args) {
		HanziTable h = HanziTable.getInstance();
		// Prints the three indexes separated by single spaces, with no trailing newline.
		System.out.print(h.getIndexOfGB2312("啊") + " " + h.getIndexOfGB2312("阿") + " "
				+ h.getIndexOfGB2312("吗"));
	}

	@Test
	public void hanziTableGivesGb2312Indexes() throws Exception {
		File d = tmp.getRoot();
		Files.write(tmp.newFolder("data").toPath().resolve("gb2312.txt"), "1:啊\n2:阿\n".getBytes("GBK"));
		// With the file numbering entries 1 and 2, the indexes come out as 0 and 1, and the
		// character missing from the file gives -1.
		assertEquals("0 1 -1", ToolRun.runWith("GBK", d, HanziTableTest.class.getName()));
	}

	@Test
	public void dictInputStreamReadsGzipFilesAndFailsOnMissingOnes() throws Exception {
		File f = tmp.newFile("dict.gz");
		GZIPOutputStream gz = new GZIPOutputStream(Files.newOutputStream(f.toPath()));
		gz.write("词".getBytes("UTF-8"));
		gz.close();
		// The true flag is passed for the gzip file, which should read back as plain text.
		InputStream in = DictUtils.getDictInputStream(f.getPath(), true);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int c; (c = in.read()) != -1;) {
			b.write(c);
		}
		in.close();
		assertEquals("词", b.toString("UTF-8"));
		// The byte -80 read unsigned is 256 - 80 = 176.
		assertEquals(176, DictUtils.getUnsigned((byte) -80));
		try {
			DictUtils.getDictInputStream(new File(tmp.getRoot(), "none").getPath(), false);
			// Reached only if no IOException was thrown.
			throw new AssertionError("no IOException");
		} catch (IOException e) {
			assertEquals("无法读取文件:" + new File(tmp.getRoot(), "none").getPath(), e.getMessage());
		}
	}
}
