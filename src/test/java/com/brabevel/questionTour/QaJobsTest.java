/*
 * Starts a MongoDB server on port 11000 and a KnowledgeBase web server on port 80, once for the
 * whole class, then fills the knowledgebase database. The tour, people and address answerers and
 * the web query are checked against those documents. The spot documents go in jingdian, the
 * entries in hudong and the paging rows in page.
 */
package com.brabevel.questionTour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.brabevel.knowledgebase.utils.HttpPostUtils;
import com.brabevel.questionLocal.KeptFiles;
import com.brabevel.questionPeople.PeopleQuery;
import com.brabevel.questionPeople.Query;
import com.brasarex.questionAddress.AddressQuery;
import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.Mongo;
import com.mongodb.WriteConcern;
import com.sun.net.httpserver.HttpServer;

import de.bwaldvogel.mongo.MongoServer;
import standin.KnowledgeBaseWebStandIn;
import standin.MongoStandIn;

/** The QA jobs over the MongoDB stand-in (:11000) and the KnowledgeBase web stand-in (:80). */
public class QaJobsTest {
	private static MongoServer mongo;
	private static HttpServer web;

	@BeforeClass
	public static void up() throws Exception {
		// Port 11000 is the one MongodbUtil connects to.
		mongo = MongoStandIn.start(11000);
		web = KnowledgeBaseWebStandIn.start(80);
		DB db = new Mongo("127.0.0.1", 11000).getDB("knowledgebase");
		// Acknowledged writes make each insert finish before the tests read it back.
		db.setWriteConcern(WriteConcern.ACKNOWLEDGED);
		// Each document is key&&value pairs joined by ###. 峨眉山 and 峨眉山景区 share a prefix, and 成都
		// has two hudong entries, so lookups must choose among several hits.
		String[][] docs = { { "jingdian", "景点&&武侯祠###省&&四川###市&&成都###交通&&公交###门票&&50元###美食&&火锅###开放时间&&8点###地址&&武侯区###a&&1###b&&2" },
				{ "jingdian", "景点&&峨眉山###交通&&汽车" }, { "jingdian", "景点&&峨眉山景区" },
				{ "hudong", "名字&&刘德华###职业&&演员###生日&&9月27日" },
				{ "hudong", "名字&&成都###位置&&四川省中部" }, { "hudong", "名字&&成都###面积&&1.2万平方公里" } };
		for (String[] d : docs) {
			BasicDBObject o = new BasicDBObject();
			// Element 0 of the && split is the field name, element 1 its value.
			for (String kv : d[1].split("###"))
				o.put(kv.split("&&")[0], kv.split("&&")[1]);
			db.getCollection(d[0]).insert(o);
		}
		// Twelve page documents, more than one page of ten, so the web query must stop at its page
		// size.
		for (int i = 0; i < 12; i++)
			db.getCollection("page").insert(new BasicDBObject("n", "" + i));
	}

	@AfterClass
	public static void down() {
		web.stop(0);
		mongo.shutdown();
	}

	@Test
	public void spotLookupsKeepTheFirstHit() {
		ImportIndex ii = new ImportIndex();
		// 峨眉山 matches two jingdian documents; the first inserted, whose 交通 is 汽车, wins.
		assertEquals("汽车", ii.getShuXing("峨眉山", "交通"));
		assertEquals("汽车", ii.getMeiShi("峨眉山", "交通"));
		assertEquals("公交", ii.getShuXing("武侯祠", "交通"));
		// 成都 is a city, not a spot, so the food lookup answers with a request for a specific spot.
		assertEquals("对不起，请问具体景点的美食！", ii.getMeiShi("成都", "美食"));
		assertEquals("为您推荐以下景点： 武侯祠 、", ii.GetShenguijian("四川"));
		assertEquals("为您推荐以下景点：武侯祠 、", ii.GetTuijian("成都"));
	}

	@Test
	public void webQueryPagesThroughTheDao() throws Exception {
		Map<String, String> form = new HashMap<String, String>();
		form.put("coll", "page");
		String reply = HttpPostUtils.httpPost("http://localhost/KnowledgeBase/base/query", form);
		// Of 12 documents, 10 come back: the first page.
		assertEquals(10, new JSONObject(reply).getJSONArray("knowledgeList").length());
	}

	@Test
	public void introductionWalksEveryHit() {
		String all = new Query().queryOnlyNr("成都");
		assertTrue(all, all.contains("位置:四川省中部\t") && all.contains("面积:1.2万平方公里\t"));
		// Split pieces minus one counts the occurrences of 名字:成都, here 2, one per hudong hit.
		assertEquals(2, all.split("名字:成都").length - 1);
		assertEquals("四川省中部", new Query().query("成都", "位置"));
	}

	@Test
	public void travelQuestionsListSpotsByProvinceOrCity() throws Exception {
		GetAnswer ga = new GetAnswer();
		File data = File.createTempFile("travelData", ".txt");
		Files.write(data.toPath(), "四川_成都_武侯祠_杜甫草堂\n".getBytes());
		// traveldata is a public field; pointing it at a temporary file keeps the
		// province_city_spot lines under the test's control.
		ga.traveldata = data.getPath();
		assertEquals("为您推荐以下景点： 武侯祠 、", ga.getAnswer("四川有哪些景点"));
		assertEquals("为您推荐以下景点：武侯祠 、", ga.getAnswer("成都有哪些景点"));
		data.delete();
	}

	@Test
	public void shortQuestionGetsTheAnswerOfTheClosestLibraryQuestion() throws Exception {
		GetAnswer ga = new GetAnswer();
		File data = File.createTempFile("travelData", ".txt"), stop = File.createTempFile("tingyongci", ".txt");
		Files.write(data.toPath(), "四川_成都_武侯祠\n".getBytes());
		Files.write(stop.toPath(), "的\n".getBytes());
		ga.traveldata = data.getPath();
		// question.txt and answer.txt in the working directory pair up by line, the n-th answer
		// going with the n-th question. 特产 is closest to the first question, so its answer comes
		// back.
		ga.tingyongWords = stop.getPath();
		File q = new File("question.txt"), a = new File("answer.txt");
		KeptFiles kept = new KeptFiles(q, a);
		try {
			Files.write(q.toPath(), "东营有哪些特产\n峨眉山的门票多少钱一张学生半价吗\n".getBytes());
			Files.write(a.toPath(), "黄河口大闸蟹\n一百六十元\n".getBytes());
			assertEquals("黄河口大闸蟹", ga.getAnswer("特产"));
		} finally {
			kept.restore();
			data.delete();
			stop.delete();
		}
	}

	@Test
	public void peopleQuestionsAskTheKnowledgeBase() {
		PeopleQuery pq = new PeopleQuery();
		assertEquals("演员", pq.QueryPeople("刘德华的职业是什么"));
		assertTrue(pq.QueryPeople("刘德华是谁").contains("职业:演员\t"));
		assertEquals("9月27日", pq.QueryPeople("刘德华的生日是哪天"));
		// An unknown name gives an empty reply, not an error.
		assertEquals("", pq.QueryPeople("张三是谁"));
	}

	@Test
	public void addressQuestionAsksTheKnowledgeBase() {
		AddressQuery aq = new AddressQuery();
		assertEquals("四川省中部", aq.QueryAddress("成都在哪里"));
		assertEquals("", aq.QueryAddress("张三在哪里"));
	}
}
