package douban_movie;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.sun.net.httpserver.HttpServer;

import de.bwaldvogel.mongo.MongoServer;
import standin.CrawlSitesStandIn;
import standin.MongoStandIn;

/**
 * Runs each crawler job as its README line does: a JVM of its own, with the stand-in's hosts file,
 * in a fresh working folder, against the crawl-site stand-in (and the MongoDB stand-in).
 */
public class CrawlJobsTest {
	static HttpServer sites;
	static MongoServer mongo;
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void up() throws Exception {
		sites = CrawlSitesStandIn.start("stubs/crawl");
		mongo = MongoStandIn.start(27017);
	}

	@AfterClass
	public static void down() {
		sites.stop(0);
		mongo.shutdown();
	}

	/** Runs a main in the working folder; fails if it has not ended in 30 s; returns its output. */
	String run(String... mainAndArgs) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-Dfile.encoding=UTF-8", "-Djdk.net.hosts.file=" + new File("stubs/crawl/hosts").getAbsolutePath(),
				"-cp", System.getProperty("java.class.path")));
		cmd.addAll(Arrays.asList(mainAndArgs));
		File out = tmp.newFile();
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true).redirectOutput(out);
		pb.environment().put("LANG", "C.UTF-8");
		Process p = pb.start();
		boolean ended = p.waitFor(30, TimeUnit.SECONDS);
		p.destroyForcibly();
		assertTrue(mainAndArgs[0] + " did not end", ended);
		return new String(Files.readAllBytes(out.toPath()), UTF_8);
	}

	Path path(String name) {
		return tmp.getRoot().toPath().resolve(name);
	}

	String read(String name) throws Exception {
		return new String(Files.readAllBytes(path(name)), UTF_8);
	}

	void write(String name, String text) throws Exception {
		Files.createDirectories(path(name).getParent());
		Files.write(path(name), text.getBytes(UTF_8));
	}

	void mkdirs(String... dirs) throws Exception {
		for (String d : dirs)
			Files.createDirectories(path(d));
	}

	/** writeToDB has no main: this one stores a film page, a tag page (URL with /tag/) or, with no URL, test2.txt. */
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			test_douban_film_textdownloaded saved = new test_douban_film_textdownloaded();
			saved.getAttributes();
			saved.writeToDB();
		} else if (args[0].contains("/tag/")) {
			test_douban_film_tags_GetUrls tag = new test_douban_film_tags_GetUrls(args[0]);
			tag.getAttributes();
			tag.writeToDB();
		} else {
			test_douban_film film = new test_douban_film(args[0]);
			film.getAttributes();
			film.writeToDB();
		}
	}

	static final String FILM = "电影名：风暴 Firestorm\n导演：导演甲\n编剧：编剧乙/\n主演：演员丙/\n类型:动作/\n"
			+ "制片国家/地区: 中国大陆\n语言: 汉语普通话\n上映日期:2013-12-19(中国大陆)/\n片长:110分钟\n又名: Firestorm\n评分：6.7\nIMDb链接:tt1";

	@Test
	public void yearTagUrls() throws Exception {
		assertTrue(run("douban_movie.getYear_urls").contains("http://movie.douban.com/tag/2011\r\n"));
	}

	@Test
	public void filmPage() throws Exception {
		mkdirs("F:/实验数据/WebData/douban/film");
		run("douban_movie.test_douban_film");
		assertEquals(FILM, read("F:/实验数据/WebData/douban/film/test03_风暴.txt"));
	}

	@Test
	public void filmPageFromFile() throws Exception {
		mkdirs("F:/实验数据/WebData/douban/film");
		Files.copy(new File("stubs/crawl/movie-subject.html").toPath(), path("F:/实验数据/WebData/douban/film/test2.txt"));
		run("douban_movie.test_douban_film_textdownloaded");
		assertEquals(FILM.replace("类型:", "类型："), read("F:/实验数据/WebData/douban/film/2.txt"));
	}

	/** Waits a short while until the collection holds n documents: the crawler's inserts are not acknowledged. */
	private static DBCollection seen(DBCollection films, int n) throws InterruptedException {
		for (int i = 0; i < 100 && films.count() < n; i++)
			Thread.sleep(20);
		return films;
	}

	/** The joined lists of a film are stored, and every film of a tag page (they used to keep the last match). */
	@Test
	public void filmToMongo() throws Exception {
		Mongo client = new Mongo("127.0.0.1", 27017);
		try {
			DBCollection films = client.getDB("douban").getCollection("film");
			films.remove(new BasicDBObject());
			run("douban_movie.CrawlJobsTest", "http://movie.douban.com/subject/20388198/");
			DBObject film = seen(films, 1).findOne();
			assertEquals("电影名：风暴 Firestorm 编剧：编剧乙/", film.get("name") + " " + film.get("scriptwriter"));
			films.remove(new BasicDBObject());
			write("F:/实验数据/WebData/douban/film/test2.txt", new String(Files.readAllBytes(new File(
					"stubs/crawl/movie-subject.html").toPath()), UTF_8) + "<a href=\"/celebrity/4/\">编剧丁</a>\n"
					+ "<a href=\"/celebrity/5/\" rel=\"v:starring\">演员戊</a>\n<span property=\"v:genre\">剧情</span>\n"
					+ "<span property=\"v:initialReleaseDate\" content=\"2014-01-01\">2014-01-01(美国)</span>\n");
			run("douban_movie.CrawlJobsTest");
			film = seen(films, 1).findOne();
			assertEquals("编剧：编剧乙/编剧丁/ 主演：演员丙/演员戊/ 类型：动作/剧情/ 上映日期:2013-12-19(中国大陆)/2014-01-01(美国)/",
					film.get("scriptwriter") + " " + film.get("maincharacter") + " " + film.get("type") + " " + film.get("date"));
			films.remove(new BasicDBObject());
			run("douban_movie.CrawlJobsTest", "http://movie.douban.com/tag/2011");
			assertEquals(2, seen(films, 2).count());
			assertNotNull(films.findOne(new BasicDBObject("name", "http://movie.douban.com/subject/20388198/ 风暴 Firestorm")));
		} finally {
			client.close();
		}
	}

	/** The year list is printed only; the films come from the 2011 tag page (it used to spin for ever). */
	@Test
	public void tagPage() throws Exception {
		mkdirs("F:/实验数据/WebData/douban_urls_names/film");
		String out = run("douban_movie.test_douban_film_tags_GetUrls");
		assertTrue(out.contains("http://movie.douban.com/tag/2011?start=20"));
		String dir = "F:/实验数据/WebData/douban_urls_names/film/";
		assertEquals("http://movie.douban.com/subject/20388198/\r\nhttp://movie.douban.com/subject/10001/\r\n\n",
				read(dir + "test_p1_urls.txt"));
		assertEquals("风暴 / Firestorm\r\n影片丁 / Film D\r\n\n", read(dir + "test_p1_filmNames.txt"));
	}

	@Test
	public void musicPage() throws Exception {
		mkdirs("F:/实验数据/WebData/douban/music");
		run("selravo.test_selravo");
		assertEquals("音乐名：专辑甲\n又名:Album A\n表演者:歌手乙\n流派:流行\n专辑类型:专辑\n介质:CD\n发行时间:2014-01-01\n"
				+ "出版者:唱片公司丙\n唱片数:1\n条型码:1234567890\n其他版本:专辑甲CD\n", read("F:/实验数据/WebData/douban/music/test01.txt"));
	}

	@Test
	public void bookPage() throws Exception {
		mkdirs("F:/实验数据/WebData/douban/book");
		run("tordetor.test_tordetor");
		assertEquals("书籍名：书名甲\n作者:作者乙\n出版社: 出版社丁\n副标题: 副标题戊\n原作名: Book A\n译者:译者己\n出版年: 2005-1\n"
				+ "页数: 300\n定价: 20.00元\n装帧: 平装\n丛书:丛书丙\nISBN: 9787000000000\n副标题: 副标题戊\n评分:9.0\n",
				read("F:/实验数据/WebData/douban/book/test04.txt"));
	}

	/** Of the two proxies listed today, only the one that answers is kept. */
	@Test
	public void proxyListUpdate() throws Exception {
		mkdirs("E:/DongDu_IPs");
		assertTrue(run("douban_movie.UserAgentUpdate").contains("127.0.0.2 9\r\n 不可用"));
		assertEquals("127.0.0.2 80\r\n", read("E:/DongDu_IPs/UsefulIP.txt"));
	}

	/** With no entry for today or yesterday, or with the site out of reach, it stops (it used to loop for ever). */
	@Test
	public void proxyListWithoutEntry() throws Exception {
		mkdirs("E:/DongDu_IPs");
		System.setProperty("standin.wfsky.date", "2001-01-01");
		try {
			assertTrue(run("douban_movie.UserAgentUpdate").contains("Can't find IP Entry!"));
		} finally {
			System.clearProperty("standin.wfsky.date");
		}
		write("hosts", "127.0.0.1 localhost\n"); // the site out of reach: it gives up after three tries
		assertTrue(run("-Djdk.net.hosts.file=" + path("hosts"), "douban_movie.UserAgentUpdate")
				.contains("http://www.wfsky.com/cms/qitaziyuan/爬取失败！"));
		assertFalse(Files.exists(path("E:/DongDu_IPs/UsefulIP.txt")));
	}

	/** Saves the pages of a country's URL list, lists the URL that failed, then extracts the film names. */
	@Test
	public void countryPages() throws Exception {
		String dir = "f:/实验数据/王小明/";
		mkdirs(dir + "各国家豆瓣电影Url/爬取失败的Url", dir + "各国家豆瓣电影源码", dir + "电影名");
		write(dir + "各国家豆瓣电影Url/中国url.txt", "http://movie.douban.com/subject/20388198/\nhttp://127.0.0.2:9/subject/2/\n");
		run("douban_movie.PageFetcher");
		assertTrue(read(dir + "各国家豆瓣电影源码/中国电影源码.txt").contains("v:itemreviewed"));
		assertEquals("http://127.0.0.2:9/subject/2/\r\n", read(dir + "各国家豆瓣电影Url/爬取失败的Url/中国爬取失败电影Url.txt"));
		assertEquals("电影名:风暴 Firestorm\r\n", read(dir + "电影名/中国filmNames.txt"));
	}

	/** A page still blocked (403) after one redial is listed as failed, its block page unsaved (it used to retry for ever). */
	@Test
	public void countryPageBlocked() throws Exception {
		String dir = "f:/实验数据/王小明/";
		mkdirs(dir + "各国家豆瓣电影Url/爬取失败的Url", dir + "各国家豆瓣电影源码", dir + "电影名");
		write(dir + "各国家豆瓣电影Url/中国url.txt", "http://movie.douban.com/blocked\n");
		run("douban_movie.PageFetcher");
		assertEquals("", read(dir + "各国家豆瓣电影源码/中国电影源码.txt"));
		assertEquals("http://movie.douban.com/blocked\r\n", read(dir + "各国家豆瓣电影Url/爬取失败的Url/中国爬取失败电影Url.txt"));
	}

	@Test
	public void proxyCheck1() throws Exception {
		write("F:/实验数据/IP_addresses/ip与端口_测试 - 副本.txt", "127.0.0.2,80\n127.0.0.2,9\n");
		assertTrue(run("SpiderHttpClient01").contains("finished"));
		assertEquals("127.0.0.2,80\r\n", read("F:/实验数据/IP_addresses/ip与端口_可用01.txt"));
		assertTrue(read("F:/实验数据/IP_addresses/125.txt").contains("店铺甲"));
	}

	/** Its list holds each proxy whose request went through (it used to keep only the last one, dead or not). */
	@Test
	public void proxyCheck2() throws Exception {
		write("F:/实验数据/IP_addresses/ip与端口_测试.txt", "127.0.0.2,80\n127.0.0.2,9\nwww.douban.com,80\n");
		run("SpiderHttpClient02");
		assertEquals("127.0.0.2 80\nwww.douban.com 80\n", read("F:/实验数据/IP_addresses/ip与端口_可用01.txt"));
		assertTrue(read("F:/实验数据/IP_addresses/125.txt").contains("店铺甲"));
	}

	@Test
	public void routeModels() throws Exception {
		String dir = "F:\\yebol\\KnowledgeBase\\Model\\";
		write(dir + "map_regulation.txt", "从(.*?)到(.*?)怎么走\n");
		write(dir + "map_content_result.txt", "从北京站到天安门怎么走\n你好\n");
		run("get_model");
		String[] lines = read(dir + "map_regulation_result.txt").split("\n");
		assertTrue(lines[0].startsWith("从北京站到天安门怎么走######北京站######天安门######"));
		assertEquals("你好", lines[1].trim());
	}
}
