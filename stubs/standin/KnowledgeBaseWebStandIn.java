/*
 * Stand-in for the KnowledgeBase web application that Query posts to: serves
 * http://127.0.0.1:80/KnowledgeBase/base/query (POST form, UTF-8: coll, 名字) with the JDK's HTTP
 * server and answers {"knowledgeList":[...]} through the project's BaseDataMongoImpl, wired by
 * Spring over the MongoDB stand-in on bindIp:11000, db knowledgebase. Runs until killed:
 *   ./run standin.KnowledgeBaseWebStandIn     (port 80 needs root)
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.velroto.util.Config;

import com.brabevel.knowledgebase.knowledge.BaseQuestion;
import com.brabevel.knowledgebase.knowledge.PageInfo;
import com.brabevel.knowledgebase.mongo.IBaseDataMongo;
import com.brabevel.knowledgebase.mongo.impl.BaseDataMongoImpl;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class KnowledgeBaseWebStandIn {

	/** Serves the query path on 127.0.0.1 at the port given. */
	@SuppressWarnings("deprecation")
	public static HttpServer start(int port) throws IOException {
		AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
		ctx.getBeanFactory().registerSingleton("mongoTemplate",
				new MongoTemplate(new Mongo(Config.get("bindIp", "localhost"), 11000), "knowledgebase"));
		ctx.register(BaseDataMongoImpl.class);
		ctx.refresh();
		final IBaseDataMongo dao = ctx.getBean(IBaseDataMongo.class);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/KnowledgeBase/base/query", ex -> answer(ex, dao));
		server.start();
		return server;
	}

	static void answer(HttpExchange ex, IBaseDataMongo dao) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(readAll(ex.getRequestBody()), "UTF-8").split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2)
				form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
		}
		BaseQuestion q = new BaseQuestion();
		q.setCollection(form.get("coll"));
		q.setQuery(form.containsKey("名字") ? new BasicDBObject("名字", form.get("名字")) : null);
		q.setPageInfo(new PageInfo(0, 10));
		JSONArray list = new JSONArray();
		DBCursor cursor = dao.queryDataOneColl(q);
		while (cursor.hasNext()) {
			DBObject doc = cursor.next();
			JSONObject o = new JSONObject();
			for (String key : doc.keySet())
				o.put(key, String.valueOf(doc.get(key))); // _id prints as its hex text
			list.put(o);
		}
		byte[] body = new JSONObject().put("knowledgeList", list).toString().getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;)
			buf.write(b, 0, n);
		return buf.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		start(80);
		System.out.println("KnowledgeBase web stand-in on http://127.0.0.1:80/KnowledgeBase/base/query");
	}
}
