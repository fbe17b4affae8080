/*
 * Stand-in for the web sites the crawlers fetch (movie/music/book/www.douban.com, www.wfsky.com,
 * www.dianping.com), which cannot be reached here: an HTTP server on 127.0.0.2:80 serving the
 * sample pages of a folder (default stubs/crawl) by host and path, to plain and to proxy-style
 * requests, 403 for the path /blocked (a site that has blocked the crawler), and 404 for anything
 * else. The names reach it through stubs/crawl/hosts, passed to the crawlers with
 * -Djdk.net.hosts.file. Port 80 needs root.
 *   ./run [-Dstandin.wfsky.date=yyyy-MM-dd] standin.CrawlSitesStandIn [page folder]
 * standin.wfsky.date replaces today's date in the generated proxy list index of www.wfsky.com.
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class CrawlSitesStandIn {

	/** host, path pattern, page file */
	static final String[][] PAGES = {
			{ "movie.douban.com", "/tag/", "movie-tag.html" },
			{ "movie.douban.com", "/tag/\\d+", "movie-tag-2011.html" },
			{ "movie.douban.com", "/subject/.*", "movie-subject.html" },
			{ "music.douban.com", "/subject/.*", "music-subject.html" },
			{ "book.douban.com", "/subject/.*", "book-subject.html" },
			{ "www.dianping.com", "/shop/.*", "dianping-shop.html" } };

	/** Starts the server on 127.0.0.2:80, serving the pages in folder. */
	public static HttpServer start(String folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.2", 80), 0);
		server.createContext("/", ex -> serve(ex, folder));
		server.start();
		return server;
	}

	static void serve(HttpExchange ex, String folder) throws IOException {
		URI uri = ex.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost()
				: String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
		String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
		String charset = "utf-8";
		byte[] body = null;
		if (host.equals("www.wfsky.com")) {
			charset = "gb2312";
			String page = null;
			if (path.equals("/cms/qitaziyuan/"))
				page = wfskyIndex();
			else if (path.matches("/cms/qitaziyuan/\\d+\\.html"))
				page = "<p>127.0.0.2:80@HTTP</p>\n<p>127.0.0.2:9@HTTP</p>\n";
			body = page == null ? null : page.getBytes(charset);
		} else if (host.equals("www.douban.com") && path.equals("/")) {
			body = "<html><body>douban</body></html>\n".getBytes(charset);
		} else {
			for (String[] p : PAGES)
				if (host.equals(p[0]) && path.matches(p[1]))
					body = Files.readAllBytes(Paths.get(folder, p[2]));
		}
		if (body == null) {
			boolean blocked = path.equals("/blocked");
			body = (blocked ? "forbidden\n" : "not found\n").getBytes(charset);
			ex.sendResponseHeaders(blocked ? 403 : 404, body.length);
		} else {
			ex.getResponseHeaders().set("Content-Type", "text/html; charset=" + charset);
			ex.sendResponseHeaders(200, body.length);
		}
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** Links to the proxy lists of today and yesterday, dated as the crawler looks for them. */
	static String wfskyIndex() {
		String date = System.getProperty("standin.wfsky.date");
		LocalDate today = date == null ? LocalDate.now() : LocalDate.parse(date);
		StringBuilder page = new StringBuilder("<html><body>\n");
		for (LocalDate d : new LocalDate[] { today, today.minusDays(1) })
			page.append("<A HREF=\"/cms/qitaziyuan/").append(d.toString().replace("-", "")).append(".html\">")
					.append(d.getYear()).append("年").append(d.getMonthValue()).append("月")
					.append(d.getDayOfMonth()).append("日最新免费http代理服务器</A><br>\n");
		return page.append("</body></html>\n").toString();
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? args[0] : "stubs/crawl");
		System.out.println("crawl sites stand-in on 127.0.0.2:80");
	}
}
