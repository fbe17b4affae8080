package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the outside REST segment service that org.velroto.swjtseganalyzer.Seg posts to.
 * Serves POST /segment/rest/seg on 127.0.0.1 (port 8088 unless given): reads the form fields
 * segstr and mode (secret is ignored) and answers the text of the project's SwjtSeg, in MIN mode
 * for mode=min and MAX mode otherwise.
 */
public class SegRestStandIn {

	public static HttpServer start(int port) throws IOException {
		final SwjtSeg seg = new SwjtSeg(Dictionary.getInstance());
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/segment/rest/seg", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				Map<String, String> form = new HashMap<String, String>();
				for (String pair : new String(readAll(ex.getRequestBody()), "UTF-8").split("&")) {
					int eq = pair.indexOf('=');
					if (eq > 0)
						form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
								URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
				String segstr = form.containsKey("segstr") ? form.get("segstr") : "";
				SegMode mode = "min".equals(form.get("mode")) ? SegMode.MIN : SegMode.MAX;
				byte[] body = seg.segWords(segstr, mode).getBytes("UTF-8");
				ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
				ex.sendResponseHeaders(200, body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) != -1;)
			b.write(buf, 0, n);
		return b.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
		System.out.println("segment REST stand-in on 127.0.0.1:" + (args.length > 0 ? args[0] : "8088"));
	}
}
