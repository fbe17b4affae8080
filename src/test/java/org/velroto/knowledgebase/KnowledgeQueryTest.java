package org.velroto.knowledgebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.velroto.mongodb.InsertData;
import org.velroto.util.Config;
import org.velroto.util.MongodbUtil;

import de.bwaldvogel.mongo.MongoServer;
import standin.MongoStandIn;

/** Load, index and query two hospitals, as the README's start lines do. */
public class KnowledgeQueryTest {

	/**
	 * Collection name, also used as the name of its index folder under the configured index path.
	 */
	private static final String COLL = "kbtesthospital";
	private static MongoServer server;

	@BeforeClass
	public static void loadAndIndex() throws Exception {
		server = MongoStandIn.start(11000);
		File f = File.createTempFile("kbdata", ".txt");
		f.deleteOnExit();
		// @sort is the ranking weight: 0.5 for 华西医院 and 0.9 for 省人民医院.
		Files.write(f.toPath(), ("名字&&华西医院###别称&&川大华西###类别&&医院###级别&&三级甲等###地点&&成都###@sort&&0.5\n"
				+ "名字&&省人民医院###类别&&医院###级别&&三级甲等###地点&&成都###@sort&&0.9\n"
				+ "名字&&小诊所###类别&&诊所\n类别&&诊所###名字&&小诊所\n")
				.getBytes(StandardCharsets.UTF_8));
		new InsertData().insert(COLL, f.getPath());
		// InsertData writes unacknowledged: wait until every record can be read
		for (int i = 0; i < 100 && MongodbUtil.getInstance().query(COLL, null).count() < 4; i++)
			Thread.sleep(20);
		// The index is built only once all four records can be read; false is the non-appending
		// form, and the true form is tested below.
		new KnowlegeInsert().insert(COLL, false);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.shutdown();
		// The index folder is the configured index path plus the collection name.
		File dir = new File(Config.get("index", null), COLL);
		for (File f : dir.listFiles())
			f.delete();
		dir.delete();
	}

	private static List<String> names(Answer answer) {
		List<String> names = new ArrayList<String>();
		// Names follow the iteration order of getKwSet, which the ranking asserts rely on.
		for (Knowledge kw : answer.getKwSet())
			names.add(kw.getAttribute("名字").getValue());
		return names;
	}

	@Test
	public void categoryHitsComeBackFromMongoRankedBySort() throws Exception {
		Answer answer = KnowledgeQueryImpl.getInstance().query("类别=医院", 10);
		// equal matches: the higher @sort (0.9) wins over the earlier document
		assertEquals("[省人民医院, 华西医院]", names(answer).toString());
		assertTrue(answer.getString().contains("名字:华西医院\t别称:川大华西\t类别:医院"));
		assertTrue(KnowledgeQueryImpl.getInstance().containLeibie("医院"));
	}

	@Test
	public void placeLevelAndCategoryNeedNotBeInTheName() throws Exception {
		// A free-text question naming place, level and category finds both hospitals, still ranked
		// by @sort.
		assertEquals("[省人民医院, 华西医院]", names(KnowledgeQueryImpl.getInstance().query("成都三级甲等医院", 10)).toString());
		assertEquals("[华西医院]", names(KnowledgeQueryImpl.getInstance().query("名字=华西医院", 10)).toString());
	}

	@Test
	public void emptyQuestionOrUnknownNameFindsNothing() throws Exception {
		assertEquals(0, KnowledgeQueryImpl.getInstance().query("", 10).getTotalkw());
		assertEquals(0, KnowledgeQueryImpl.getInstance().query("名字=不存在", 10).getTotalkw());
	}

	@Test
	public void recordsEqualButForFieldOrderAreListedOnce() throws Exception {
		Answer answer = KnowledgeQueryImpl.getInstance().query("类别=诊所", 10);
		// Both clinic records count toward the total, but being equal except for field order they
		// take a single entry in the set.
		assertEquals(2, answer.getTotalkw());
		assertEquals(1, answer.getKwSet().size());
	}

	@Test
	public void appendingToAnIndexNeverBuiltFails() throws Exception {
		File dir = new File(Config.get("index", null), "kbtestnoindex");
		try {
			// Appending to a collection that was never indexed must throw IOException.
			new KnowlegeInsert().insert("kbtestnoindex", true);
			fail("reported success with no index to append to");
		} catch (IOException expected) {
		} finally {
			File[] files = dir.listFiles();
			// listFiles gives null when the folder was never created, hence the null check.
			for (int i = 0; files != null && i < files.length; i++)
				files[i].delete();
			dir.delete();
		}
	}
}
