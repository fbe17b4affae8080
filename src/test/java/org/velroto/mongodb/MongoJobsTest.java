/*
 * Tests InsertData and DeleteData against an in-memory MongoDB server on port 11000. The server is
 * started once for the class and shared through the static client and the "knowledgebase" db
 * handle. load writes text to a temporary file and passes its path to InsertData.insert. seen
 * polls until a matching document appears before counting. start must run before any test, and
 * stop closes the client before shutting the server down.
 */
package org.velroto.mongodb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBObject;
import com.mongodb.Mongo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import de.bwaldvogel.mongo.MongoServer;
import standin.MongoStandIn;

public class MongoJobsTest {

	private static MongoServer server;
	private static Mongo client;
	private static DB db;

	@BeforeClass
	public static void start() throws Exception {
		// The port must equal the one the client connects to next.
		server = MongoStandIn.start(11000);
		client = new Mongo("127.0.0.1", 11000);
		db = client.getDB("knowledgebase");
	}

	@AfterClass
	public static void stop() {
		client.close();
		server.shutdown();
	}

	private static void load(String collection, String text) throws Exception {
		File f = File.createTempFile("kbdata", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		new InsertData().insert(collection, f.getPath());
	}

	/** InsertData's Mongo writes unacknowledged: waits up to 2 s for a match, then counts. */
	private static long seen(String collection, String name, Object value) throws Exception {
		BasicDBObject q = new BasicDBObject(name, value);
		// At most 100 tries of 20 ms each, which is 2 s. If nothing arrives, the final count
		// returns 0 and the assertion fails rather than waiting forever.
		for (int i = 0; i < 100 && db.getCollection(collection).count(q) == 0; i++)
			Thread.sleep(20);
		return db.getCollection(collection).count(q);
	}

	@Test
	public void loadKeepsWellFormedPairsAndListsNames() throws Exception {
		// Three segments should be dropped: 坏的 has no && pair, a.b has a dot in its key, and 级别
		// has the value null.
		load("loadtest", "名字&&华西医院###坏的###a.b&&c###级别&&null###@sort&&0.5\n");
		// The item collection records each field name kept, including @sort.
		assertEquals(1, seen("item", "name", "@sort"));
		assertEquals(1, seen("loadtest", "名字", "华西医院"));
		DBObject doc = db.getCollection("loadtest").findOne();
		assertEquals("华西医院", doc.get("名字"));
		assertEquals("0.5", doc.get("@sort"));
		// The collection name is stored under @来源, and an @updatetime field is added.
		assertEquals("loadtest", doc.get("@来源"));
		assertTrue(doc.containsField("@updatetime"));
		assertFalse(doc.containsField("a.b") || doc.containsField("级别") || doc.containsField("坏的"));
		assertEquals(0, db.getCollection("item").count(new BasicDBObject("name", "a.b")));
	}

	@Test
	public void deleteDropsCnki() throws Exception {
		load("cnki", "名字&&一篇论文###作者&&张三\n");
		assertEquals(1, seen("cnki", "作者", "张三"));
		// DeleteData removes the whole cnki collection, so neither a document nor the collection
		// name remains.
		DeleteData.main(new String[0]);
		assertNull(db.getCollection("cnki").findOne());
		assertFalse(db.getCollectionNames().contains("cnki"));
	}
}
