/*
 * Looks up a person in a knowledge-base HTTP service by posting the name and a collection
 * parameter, then reads the knowledgeList array from the JSON reply. queryOnlyNr flattens every
 * returned record into key:value pairs, while query returns one property value. Both write into
 * the queryResult field, which keeps its value between calls on the same instance.
 */
package com.brabevel.questionPeople;

import com.brabevel.knowledgebase.utils.HttpPostUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口查询
 * 
 */
public class Query {
	private String monIp = "localhost";
	private String queryResult = "";

	/**
	 * 数据中的提取实体: 人物
	 * 
	 * @param name
	 *            人名
	 * @return name实体的 全部的信息
	 */
	public String queryOnlyNr(String name) {
		String urlAddress = String.format("http://%s/KnowledgeBase/base/query", monIp);
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("coll", "hudong");
		paramMap.put("名字", name);
		// 发送
		String result = HttpPostUtils.httpPost(urlAddress, paramMap);
		// 接受
		try {
			JSONObject obj = new JSONObject(result);
			JSONArray klist = obj.getJSONArray("knowledgeList");
			for (int i = 0; i < klist.length(); i++) {
				Iterator it = klist.getJSONObject(i).keys();
				while (it.hasNext()) {
					String pro = (String) it.next();
					// Keys containing @ or _id are skipped; each kept pair is written as key:value
					// followed by a tab, and pairs from all records are joined together.
					if (!pro.contains("@") && !pro.contains("_id")) {
						queryResult = queryResult + pro+ ":"+ (String) klist.getJSONObject(i).get(pro) + "\t";
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return queryResult;
	}

	/**
	 * 数据中的提取实体 : 人物的属性
	 * 
	 * @param name
	 *            人名
	 * @param key
	 *            属性
	 * @return 返回属性的值
	 */
	public String query(String name, String key) {
		String urlAddress = String.format("http://%s/KnowledgeBase/base/query", monIp);
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("coll", "hudong");
		paramMap.put("名字", name);
		// 发送
		String result = HttpPostUtils.httpPost(urlAddress, paramMap);
		// 接受
		try {
			JSONObject obj = new JSONObject(result);
			JSONArray klist = obj.getJSONArray("knowledgeList");
			for (int i = 0; i < klist.length(); i++) {
				// Each record overwrites the value, so the last record wins; a record without the
				// key throws JSONException, which is printed and leaves the earlier value in
				// place.
				queryResult = (String) klist.getJSONObject(i).get(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return queryResult;
	}
}
