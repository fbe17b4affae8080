/*
 * Sends one form-encoded POST per call with a fresh client, which is shut down in finally whether
 * the request succeeds or fails.
 */
package com.brabevel.knowledgebase.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 表单方式POST请求
 */
public class HttpPostUtils {

	/**
	 * Posts the params as a UTF-8 form and returns the body decoded as UTF-8; on any failure it
	 * returns "error---" plus the message.
	 */
	@SuppressWarnings("deprecation")
	public static String httpPost(String url, Map<String, String> params) {
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		// Each map entry becomes one form field; a null params map throws here, before the try, so
		// that case escapes as an exception.
		for (Map.Entry<String, String> e : params.entrySet()) {
			formparams.add(new BasicNameValuePair(e.getKey(), e.getValue()));
		}
		DefaultHttpClient httpclient = new DefaultHttpClient();
		try {
			HttpPost httppost = new HttpPost(url);
			httppost.setEntity(new UrlEncodedFormEntity(formparams, "UTF-8"));
			HttpResponse response = httpclient.execute(httppost);
			// The body is returned whatever the HTTP status code is; only an exception leads to
			// the error string.
			return EntityUtils.toString(response.getEntity(), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "error---" + e.getMessage();
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}
}
