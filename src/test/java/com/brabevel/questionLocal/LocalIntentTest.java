/*
 * Exercises the local-intent classifiers. TFIDF and GetRecommendWords each return
 * word###category###score: 1.0 when a word is found in the category tables, and a lower score from
 * the most similar category otherwise. The batch mains write one category###sentence line per
 * input line.
 */
package com.brabevel.questionLocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import liuyang.nlp.lda.configurePath.PathConfig;

import org.junit.Test;

public class LocalIntentTest {

	@Test
	public void tfidfFindsTheCategoryInTheTables() {
		// 好玩 is found in the tables under 休闲娱乐, hence the score 1.0.
		assertEquals("好玩###休闲娱乐###1.0", new TFIDF(10, "我 的 位置 附近 有 没有 什么 好玩 的 地方").getMaxSimItem());
	}

	@Test
	public void tfidfFallsBackToTheMostSimilarCategory() {
		String item = new TFIDF(10, "茶楼").getMaxSimItem();
		// 茶楼 is not in the tables, so only the word and the 0.5 score are checked; the category in
		// between is left open.
		assertTrue(item, item.startsWith("茶楼###") && item.endsWith("###0.5"));
	}

	@Test
	public void recommendedWordsFindTheCategoryInTheTables() {
		assertEquals("吃###美食###1.0", new GetRecommendWords("我想吃东西 ").getMaxValueItem());
	}

	@Test
	public void recommendedWordsFallBackToTheMostSimilarCategory() throws Exception {
		// A temporary corpus of one document keeps the fallback independent of the shipped LDA
		// docs. The static path is put back in finally because other code reads it.
		File docs = Files.createTempDirectory("lda").toFile();
		Files.write(new File(docs, "doc.txt").toPath(), Arrays.asList("茶楼 茶楼 茶楼"), StandardCharsets.UTF_8);
		String shipped = PathConfig.ldaDocsPath;
		PathConfig.ldaDocsPath = docs.getPath();
		try {
			String item = new GetRecommendWords("茶楼").getMaxValueItem();
			assertTrue(item, item.startsWith("茶楼###") && item.endsWith("###0.5"));
		} finally {
			PathConfig.ldaDocsPath = shipped;
		}
	}

	@Test
	public void batchesWriteTheirOwnResults() throws Exception {
		File dir = new File("data/LDAdata/File");
		boolean made = dir.mkdirs();
		// The batch mains use fixed names under data/LDAdata/File, relative to the working
		// directory, so any user files there are moved aside. The directory is deleted only if
		// this test made it.
		KeptFiles kept = new KeptFiles(new File(dir, "sentence.txt"), new File(dir, "tf_r.txt"), new File(dir, "lda_r.txt"), new File(dir, "extend.txt"));
		try {
			Files.write(new File(dir, "sentence.txt").toPath(), Arrays.asList("a###我想吃火锅"), StandardCharsets.UTF_8);
			RecogTypeByTFIDF.main(new String[0]);
			assertEquals(Arrays.asList("美食###我想吃火锅"), read(dir, "tf_r.txt"));
			RecogTypeByLDA.main(new String[0]);
			assertEquals(Arrays.asList("美食###我想吃火锅"), read(dir, "lda_r.txt"));
			ExtendKnowledge.main(new String[0]);
			// An extended line holds the id, the sentence, then its segmented words.
			assertTrue(read(dir, "extend.txt").get(0).startsWith("a###我想吃火锅###吃 火锅 "));
		} finally {
			kept.restore();
			if (made)
				dir.delete();
		}
	}

	@Test
	public void batchesMarkALineWithNoCategoryUnknown() throws Exception {
		File dir = Files.createTempDirectory("batch").toFile();
		Files.write(new File(dir, "sentence.txt").toPath(), Arrays.asList("b###的"), StandardCharsets.UTF_8);
		// 的 alone matches no category, so both batches write UNKNOWN for it.
		new RecogTypeByTFIDF().recogType(dir.getPath() + "/", "sentence.txt", "tf_r.txt");
		assertEquals(Arrays.asList("UNKNOWN###的"), read(dir, "tf_r.txt"));
		new RecogTypeByLDA().recogType(dir.getPath() + "/", "sentence.txt", "lda_r.txt");
		assertEquals(Arrays.asList("UNKNOWN###的"), read(dir, "lda_r.txt"));
	}

	private static java.util.List<String> read(File dir, String name) throws Exception {
		return Files.readAllLines(new File(dir, name).toPath(), StandardCharsets.UTF_8);
	}
}
