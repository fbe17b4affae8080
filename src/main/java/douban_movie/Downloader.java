/*
 * Fetches a page body with HTTP GET, using the given connect and read timeouts and User-Agent, and
 * tries up to tries times before giving up with an empty string.
 */
package douban_movie;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/*
 * 下载页面源码：最多尝试 tries 次，失败返回空串
 */
public class Downloader {

	public String getHTMLString(String url, int connectTimeout, int soTimeout,
			String userAgent, int tries, boolean flag) {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
		HttpConnectionParams.setSoTimeout(params, soTimeout);
		HttpClient client = new DefaultHttpClient(params);
		String pageContent = "";
		// A tries of zero or less skips the loop and returns the empty string. A response without
		// an entity, or any exception, moves on to the next attempt without reporting it.
		for (int i = 0; i < tries; i++) {
			try {
				HttpGet httpget = new HttpGet(url);
				httpget.setHeader("User-Agent", userAgent);
				HttpEntity httpEntity = client.execute(httpget).getEntity();
				if (httpEntity != null) {
					pageContent = EntityUtils.toString(httpEntity, "utf-8"); // 保存网页源代码
					break;
				}
			} catch (Exception e) {
			}
		}
		// The client is shut down once, after the loop, whether or not a page was read.
		client.getConnectionManager().shutdown();
		return pageContent;
	}
}
