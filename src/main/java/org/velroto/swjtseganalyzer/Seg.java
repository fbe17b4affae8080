/*
 * HTTP client that posts text to a segmentation REST endpoint and returns the raw response body.
 * getInstance lazily creates one shared Seg, so only the uri of the first call counts. maxSeg and
 * minSeg build the same UTF-8 form of segstr, mode and secret, and differ only in the mode value.
 * Both run the request on one shared HttpClient. A failed request is reported as a string
 * beginning with "error---" instead of an exception.
 */
package org.velroto.swjtseganalyzer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.velroto.util.Config;

public class Seg {
	private static Seg seg;
	private String uri;
	private HttpClient httpclient;

	
	
	/**
	 * The lock is taken only while no instance exists. Later calls return the existing instance
	 * whatever uri they pass.
	 */
	public static Seg getInstance(String uri,String appkey) {
		if (seg == null) {
			synchronized (Seg.class) {
				if (seg == null) {
					seg = new Seg(uri);
				}
			}
		}
		return seg;
	}

	private Seg(String uri) {
		this.uri = uri;
		// One client is created for the instance and used by both request methods.
		httpclient = new DefaultHttpClient();
	}

	public String maxSeg(String str,String secret) throws IOException {
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		formparams.add(new BasicNameValuePair("segstr", str));
		// mode "true" asks for the max segmentation; minSeg sends "min".
		formparams.add(new BasicNameValuePair("mode", "true"));
		formparams.add(new BasicNameValuePair("secret", secret));
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formparams,
				"UTF-8");
		HttpPost httppost = new HttpPost(uri);
		httppost.setEntity(entity);
		HttpResponse response;
		String re=null;
		try {
			response = httpclient.execute(httppost);
			// Reads the whole response body, decoded as UTF-8.
			re = EntityUtils.toString(response.getEntity(), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			// Callers must check for this prefix, because a failed request returns text instead of
			// throwing.
			return "error---" + e.getMessage();
		}
		httppost.abort();
		return re;
	}

	/**
	 * Same request as maxSeg except that mode is "min".
	 */
	public String minSeg(String str,String secret)throws IOException {
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		formparams.add(new BasicNameValuePair("segstr", str));
		formparams.add(new BasicNameValuePair("mode", "min"));
		formparams.add(new BasicNameValuePair("secret", secret));
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formparams,
				"UTF-8");
		HttpPost httppost = new HttpPost(uri);
		httppost.setEntity(entity);
		HttpResponse response;
		String re=null;
		try {
			response = httpclient.execute(httppost);
			re = EntityUtils.toString(response.getEntity(), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "error---" + e.getMessage();
		}
		httppost.abort();
		return re;
	}
	
	protected void finalize(){
		System.out.println("finalize");
	}
	public static void main(String[] args) throws ClientProtocolException, IOException {
		// Builds the endpoint from the segRestIp setting, falling back to localhost, and prints
		// both segmentations of one sample sentence.
		Seg seg = Seg.getInstance("http://" + Config.get("segRestIp", "localhost") + "/segment/rest/seg", "YOUR_APP_KEY");
		System.out.println(seg.maxSeg("西南交通大学位于四川省成都市金牛区","YOUR_SECRET"));
		System.out.println(seg.minSeg("西南交通大学位于四川省成都市金牛区","YOUR_SECRET"));
	}
}
