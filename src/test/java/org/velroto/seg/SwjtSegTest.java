/*
 * Checks SwjtSeg in its default max mode and in MIN mode, as tagged strings and as token queues
 * with offsets. It also checks the file-segmenting method and the throughput main. both compares
 * one text under the two modes. The last test writes a corpus file at an absolute path and is
 * skipped if that file already exists.
 */
package org.velroto.seg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.mmseg4j.Word;

public class SwjtSegTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final SwjtSeg seg = new SwjtSeg(Dictionary.getInstance());

	private void both(String text, String max, String min) throws Exception {
		// segWords with no mode gives the max result.
		assertEquals(max, seg.segWords(text));
		assertEquals(min, seg.segWords(text, SegMode.MIN));
	}

	@Test
	public void segmentsMaxAndMinWithIdentifiers() throws Exception {
		// In MIN mode a compound is split into bracketed parts, with the compound's tag after the
		// bracket.
		both("西南交通大学位于四川省成都市金牛区", "西南交通大学/nt 位于/v 四川省/ns 成都市/ns 金牛区/ns ",
				"[西南/ns 交通/n 大学/n]/nt 位于/v 四川省/ns 成都市/ns 金牛区/ns ");
		both("张三说", "张三/nr 说/v ", "张三/nr 说/v ");
		both("北京大学", "北京大学/nt ", "[北京/ns 大学/n]/nt ");
		both("2013年5月", "2013年5月/t ", "2013年5月/t ");
	}

	@Test
	public void wordAfterNumberIsKeptWhenNotTime() throws Exception {
		// A number not followed by a time word stays its own /m word, and the word after it is
		// kept.
		both("绵阳404医院", "绵阳/ns 404/m 医院/n ", "绵阳/ns 404/m 医院/n ");
		both("三个人", "三个/mq 人/n ", "[三/m 个/q]/mq 人/n ");
	}

	@Test
	public void foreignNameAfterFirstWordKeepsTheRest() throws Exception {
		assertEquals("约翰的·刘德华/nrf 说/v ", seg.segWords("约翰的·刘德华说"));
	}

	@Test
	public void minStringAndTokensSplitTheSameWords() throws Exception {
		assertEquals("[巴西/nsf 利/n 亚/n]/nsf ", seg.segWords("巴西利亚", SegMode.MIN));
		// The token queue's first MIN token is the first bracketed part of the string form.
		assertEquals("巴西", seg.setReturnQueue(new StringReader("巴西利亚"), SegMode.MIN).next().getString());
	}

	@Test
	public void minTokensCarryTheirOwnOffsets() throws Exception {
		ResultQueue q = seg.setReturnQueue(new StringReader("我是北京大学有3个"), SegMode.MIN);
		StringBuilder sb = new StringBuilder();
		for (Word w = q.next(); w != null; w = q.next()) {
			sb.append(w.getString()).append(w.getStartOffset()).append('-').append(w.getEndOffset()).append(' ');
		}
		// Each entry is the text followed at once by its start, so "37-8" is the token "3" at
		// offsets 7 to 8.
		assertEquals("我0-1 是1-2 北京2-4 大学4-6 有6-7 37-8 个8-9 ", sb.toString());
	}

	@Test
	public void segFromFileWritesOneMinLinePerLine() throws Exception {
		File in = tmp.newFile("in"), out = new File(tmp.getRoot(), "out");
		Files.write(in.toPath(), "北京大学\n三个人\n".getBytes(Charset.defaultCharset()));
		seg.segFromFile(in.getPath(), out.getPath(), 2);
		assertEquals("[北京/ns 大学/n]/nt \n[三/m 个/q]/mq 人/n \n",
				new String(Files.readAllBytes(out.toPath()), Charset.defaultCharset()));
	}

	/** The throughput main counts the characters of each full block of 1000 lines. */
	@Test
	public void mainCountsCharactersPerBlock() throws Exception {
		File in = new File("/yebol/baidubaike/baidubaike_extract_0");
		// Skipped when the file exists, so an existing corpus file is neither overwritten nor
		// deleted.
		Assume.assumeFalse(in.exists());
		in.getParentFile().mkdirs();
		StringBuilder sb = new StringBuilder();
		// That is 1001 lines of 17 characters each. The one full block of 1000 lines gives 17000,
		// and the total is also 17000, so the 1001st line is not counted.
		for (int i = 0; i < 1001; i++) {
			sb.append("西南交通大学位于四川省成都市金牛区\n");
		}
		Files.write(in.toPath(), sb.toString().getBytes("UTF-8"));
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Output is captured as UTF-8 and System.out is restored in finally even if main throws.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			SwjtSeg.main(new String[0]);
		} finally {
			System.setOut(out);
			in.delete();
		}
		assertTrue(bytes.toString("UTF-8").startsWith("17000.0\n总共----17000.0\n"));
	}
}
