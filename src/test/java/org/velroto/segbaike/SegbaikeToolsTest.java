/*
 * Runs the dictionary and corpus tools of org.velroto.segbaike on small inputs and checks their
 * output files or printed text. lines builds n numbered copies of a line for tools that only act
 * on large inputs. Two tests must use absolute paths under the filesystem root. They skip when any
 * file they would create already exists, and they delete what they made in finally.
 */
package org.velroto.segbaike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.velroto.ToolRun.read;
import static org.velroto.ToolRun.run;
import static org.velroto.ToolRun.write;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SegbaikeToolsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Every N in the line becomes the copy's number from 1 to n; for example, lines("aN", 2) gives
	 * "a1\na2\n".
	 */
	private static String lines(String line, int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= n; i++) {
			sb.append(line.replace("N", "" + i)).append('\n');
		}
		return sb.toString();
	}

	@Test
	public void countCixingSelectsByFreqOrScore() throws Exception {
		File d = tmp.getRoot();
		// 好人 has only three columns and frequency 2000. 张明 and 白云 both have frequency 10 and
		// differ only in their last score, -0.5 against -3.
		write(d, "D:/additional_words_sort", "好人\t2000\tn\n张明\t10\tnr\t1\t2\t-0.5\n白云\t10\tn\t1\t2\t-3\n");
		run(d, "org.velroto.segbaike.CountCixing");
		// Only 白云, with the lower score, is dropped.
		assertEquals("好人\t2000\tn\n张明\t10\tnr\t1\t2\t-0.5\n", read(d, "D:/select_additional"));
	}

	@Test
	public void igrateIctKeepsTagsOfEqualCount() throws Exception {
		File d = tmp.getRoot();
		// Each file under freqcixing is named by a tag, including one in a sub folder, and gives
		// the word's count for that tag.
		write(d, "D:/分词/predata/freqcixing/v", "研究\t5\n");
		write(d, "D:/分词/predata/freqcixing/sub/vn", "研究\t5\n");
		write(d, "D:/分词/predata/freqcixing/n", "研究\t3\n");
		write(d, "D:/分词/predata/segorgword", "研究\t100\n");
		run(d, "org.velroto.segbaike.CountCixing", "igrateIct");
		// The total of 100 comes from segorgword. Each tag is written as tag&count with a trailing
		// comma, and both tags with a count of 5 are kept.
		assertEquals("研究\t100\tvn&5,v&5,n&3,\n", read(d, "D:/分词/predata/newsegword1"));
	}

	@Test
	public void twoCharScoresSkipWordsWithoutCharEntries() throws Exception {
		File d = tmp.getRoot();
		// 美国 has no entry for its first character, so it gets no score.
		write(d, "D:/分词/predata/segword_v17", "中国\t1000\n中\t10\n国\t10\n美国\t50\n");
		write(d, "D:/分词/predata/segword_v23", "中\t10\n国\t10\n");
		write(d, "D:/additional_words.txt", "中国\t1000\n美国\t50\n");
		run(d, "org.velroto.segbaike.CountCixing", "counttwoword");
		run(d, "org.velroto.segbaike.CountCixing", "countaddtiontwoword");
		// Only 中国 gets a line in each output.
		assertTrue(read(d, "D:/分词/predata/twoword").matches("中国\t[^\n]*\n"));
		assertTrue(read(d, "D:/additional_words_sort1").matches("中国\t1000\t[^\n]*\n"));
	}

	@Test
	public void countQuantityDropsNumbers() throws Exception {
		File d = tmp.getRoot();
		// The entries starting with 3 or 三 are dropped, and the output goes to a relative path.
		write(d, "D:/wk/quantity", "个\t\t100\n3个\t\t5\n三个\t\t5\n");
		run(d, "org.velroto.segbaike.CountQuantity");
		assertEquals("个\t\t100\n", read(d, "quantity"));
	}

	@Test
	public void countThreeBandsHaveNoGaps() throws Exception {
		File d = tmp.getRoot();
		// 50001 lines with the same scores.
		write(d, "D:/work/threecout", lines("aN/n b/n\t8.0\t7.6\t1", 50001));
		String out = run(d, "org.velroto.segbaike.CountThree");
		// All 50001 lines are counted, and the total of 50001.0 is the sum of the last column.
		assertTrue(out, out.contains("num---50001\n") && out.contains("total---50001.0\n"));
		assertTrue(read(d, "D:/work/newthree").contains("a50000/n b/n\t8.0"));
	}

	@Test
	public void countThreeScoresAdjacentPairsOnly() throws Exception {
		File root = new File("/");
		List<File> made = new ArrayList<File>();
		for (int i = 0; i <= 40; i++) {
			// There are 41 corpus files, numbered 0 to 40.
			made.add(new File("/acme/baidubaike/baidubaike_mmseg_complex" + i));
		}
		// Three data files follow, so made holds 44 files.
		for (String f : new String[] { "seg/data/oneword", "seg/data/twoword", "work/threecout" }) {
			made.add(new File("/acme", f));
		}
		List<File> dirs = new ArrayList<File>();
		for (String f : new String[] { "/acme", "/acme/seg", "/acme/seg/data", "/acme/baidubaike", "/acme/work" }) {
			if (!new File(f).exists()) {
				// Each new folder goes to the front of the list, so deeper folders are deleted
				// before their parents.
				dirs.add(0, new File(f));
			}
		}
		for (File f : made) {
			Assume.assumeFalse(f.exists());
		}
		try {
			// mkdirs returns false when the folder already exists, so isDirectory covers that
			// case.
			Assume.assumeTrue(new File("/acme/work").mkdirs() || new File("/acme/work").isDirectory());
			for (int i = 1; i <= 40; i++) {
				// Files 1 to 40 are written empty, so only file 0 supplies text.
				write(root, made.get(i).getPath(), "");
			}
			write(root, made.get(0).getPath(), "甲/n 乙丙/n 丁/n 戊/n\n乙丙/n 戊/n 己/n\n甲/n 庚辛/n\n壬癸/n 甲/n\n");
			write(root, "/acme/seg/data/oneword", "甲\t1\n乙\t1\n丙\t1\n丁\t1\n戊\t1\n己\t1\n");
			write(root, "/acme/seg/data/twoword", "乙丙\t5\t0\t0\n甲乙\t10\t0\t0\n丙丁\t1\t0\t0\n丙戊\t10\t0\t0\n"
					+ "丙己\t1\t0\t0\n庚辛\t5\t0\t0\n甲庚\t1\t0\t0\n壬癸\t5\t0\t0\n癸甲\t1\t0\t0\n");
			run(tmp.getRoot(), "org.velroto.segbaike.CountThree", "count");
			// Of all the adjacent word pairs in the corpus, only 乙丙 丁 is written.
			assertEquals("乙丙/n 丁/n\t6.0\t2.0\t1\n", read(root, "/acme/work/threecout"));
		} finally {
			for (File f : made) {
				f.delete();
			}
			for (File f : dirs) {
				f.delete();
			}
		}
	}

	@Test
	public void coutWordSplitsTwoCharWords() throws Exception {
		File d = tmp.getRoot();
		write(d, "D:/分词/predata/twoword", "中国\t1\t2\t3\n");
		// 外国 is absent from twoword, while 我 has a single character.
		write(d, "D:/分词/predata/segword_v17", "中国\t100\tns\n外国\t50\n我\t1000\n");
		run(d, "org.velroto.segbaike.CoutWord");
		assertEquals("中国\t100\tns\n我\t1000\n", read(d, "D:/分词/predata/segword_v18"));
		// The removed word goes to deletword.
		assertEquals("外国\t50\n", read(d, "D:/分词/predata/deletword"));
	}

	@Test
	public void detectTestFindsListedPairs() throws Exception {
		File d = tmp.getRoot();
		write(d, "D:/分词/predata/additional_words.txt", "中国人\tn\n");
		// The words 中国 and 人 together form the listed 中国人.
		write(d, "D:/1998segresultmax.txt", "我/r 是/v 中国/ns 人/n 。/w 好/a\n");
		run(d, "org.velroto.segbaike.DetectTest");
		// The match is written, then a tab, then the sentence up to and including 。. The word 好
		// after it is left out.
		assertEquals("中国/ns 人/n\t我/r 是/v 中国/ns 人/n 。\n", read(d, "D:/detectresult"));
	}

	@Test
	public void preNameCountsSurnames() throws Exception {
		File d = tmp.getRoot();
		write(d, "sortname.txt", "王 1000\n");
		// 欧阳 is not in sortname.txt, so it gets a count of 1.
		write(d, "bjxzl", "王\n欧阳\n");
		run(d, "org.velroto.segbaike.PreName");
		assertEquals("王\t1000\n欧阳\t1\n", read(d, "name"));
	}

	@Test
	public void sameWordSharesTags() throws Exception {
		File d = tmp.getRoot();
		write(d, "D:/分词/tongyici/tycclear", "中国\t中华\n");
		// 中国 and 中华 are synonyms, but only 中华 has a tag.
		write(d, "D:/分词/predata/segword_v7", "中国\t100\n中华\t50\tns\n");
		run(d, "org.velroto.segbaike.SameWord");
		// The tag ns is copied to 中国.
		assertEquals("中国\t100\tns\n中华\t50\tns\n", read(d, "D:/分词/predata/segword_v8"));
	}

	@Test
	public void threeErroTestListsDifferingLines() throws Exception {
		File d = tmp.getRoot();
		write(d, "D:/trueresult", lines("我/r 是/v", 155125));
		// The first 155120 lines agree and the next four differ, giving 155125 lines in all, the
		// same as trueresult.
		write(d, "D:/testresult2", lines("我/r 是/v", 155120) + lines("我/r 在/p", 4) + "我/r\n");
		run(d, "org.velroto.segbaike.ThreeErroTest");
		// Each listed line is the true line, then ###, then the tested line.
		assertEquals(lines("我/r 是/v###我/r 在/p", 4), read(d, "D:/comresult2"));
	}

	@Test
	public void segBaikeSegmentsEveryCorpusFile() throws Exception {
		List<File> made = new ArrayList<File>();
		for (int i = 0; i <= 40; i++) {
			// There are four paths per index: an extract and a segmented file for each of the two
			// corpora.
			for (String f : new String[] { "baidubaike/baidubaike_extract_" + i, "baidubaike/baidubaike_mmseg_complex" + i,
					"hudongbaike/hd_extract" + i, "hudongbaike/hd_mmseg_complex" + i }) {
				made.add(new File("/yebol", f));
				Assume.assumeFalse(made.get(made.size() - 1).exists());
			}
		}
		File[] dirs = { new File("/yebol/baidubaike"), new File("/yebol/hudongbaike") };
		try {
			for (int i = 0; i < made.size(); i += 2) {
				// The step of 2 writes only the extract inputs. Index 0 modulo 4 picks the first
				// corpus, which gets 张三说; the second corpus gets 北京大学.
				write(new File("/"), made.get(i).getPath(), i % 4 == 0 ? "张三说\n" : "北京大学\n");
			}
			run(tmp.getRoot(), "org.velroto.segbaike.SegBaike");
			// The file at index 1 is the first corpus's output for file 0, and the last entry is
			// the second corpus's output for file 40.
			assertEquals("张三/nr 说/v \n", read(new File("/"), made.get(1).getPath()));
			assertEquals("北京大学/nt \n", read(new File("/"), made.get(made.size() - 1).getPath()));
		} finally {
			for (File f : made) {
				f.delete();
			}
			for (File d : dirs) {
				d.delete();
			}
		}
	}
}
