/*
 * Checks the category lookups of the noun and verb table filters, and the accuracy printed by the
 * TestCatagory batch, which works on fixed files under a Windows data directory.
 */
package com.brabevel.questionLocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class CatagoryTest {

	@Test
	public void tablesName() {
		// The padded " 景点 " still finds its category. A noun missing from the tables gives 无法识别, a
		// verb missing from them UNKNOWN.
		assertEquals("休闲娱乐", new NounTableFilter().getType(" 景点 "));
		assertEquals("无法识别", new NounTableFilter().getType("石头"));
		assertEquals("美食", new VerbTableFilter().getType("想吃"));
		assertEquals("UNKNOWN", new VerbTableFilter().getType("地方"));
	}

	@Test
	public void batchAccuracyCountsTheLinesRead() throws Exception {
		String dir = "F:\\yebol\\KnowledgeBase\\data\\LocalityCatagory\\";
		File catagory = new File(dir + "catagory.txt"), sentence = new File(dir + "sentence.txt"), result = new File(dir + "result.txt");
		// Moves any real files aside first; restore in finally deletes the test's files and puts
		// the real ones back, even when an assertion fails.
		KeptFiles kept = new KeptFiles(catagory, sentence, result);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			Files.write(catagory.toPath(), Arrays.asList("美食###火锅AAA川菜"), StandardCharsets.UTF_8);
			Files.write(sentence.toPath(), Arrays.asList("a###想去火锅店", "b###随便说说"), StandardCharsets.UTF_8);
			// Captures standard output so the printed accuracy can be read after System.out is put
			// back.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			TestCatagory.main(new String[0]);
			assertEquals(Arrays.asList("a###想去火锅店###美食", "b###随便说说###UNKNOWN"), Files.readAllLines(result.toPath(), StandardCharsets.UTF_8));
		} finally {
			System.setOut(out);
			kept.restore();
		}
		// One of the two lines gets a category, so the accuracy is 1 / 2 = 0.5.
		assertTrue(printed.toString("UTF-8").contains("准确率为:0.5"));
	}
}
