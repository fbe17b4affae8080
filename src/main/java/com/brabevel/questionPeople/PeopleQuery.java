/*
 * Answers a person question end to end. It segments the question with Fenci, classifies it with a
 * fresh PeopleExtract, and looks up the name and labels through Query. The answer is the last
 * non-empty lookup text, or empty when nothing matched.
 */
package com.brabevel.questionPeople;

import java.io.IOException;

/**
 * 查询接口
 * 
 */
public class PeopleQuery {
	/**
	 * 查询知识库
	 * 
	 * @param question
	 *            问题
	 * @return 返回结果
	 */
	public String QueryPeople(String question) {
		String result = "";
		String resultFenci = "";
		String resultExtract = "";
		Fenci fc = new Fenci();
		Query que = new Query();
		resultFenci = fc.fenci(question);
		try {
			PeopleExtract pe = new PeopleExtract();
			resultExtract = pe.extract(resultFenci);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Splitting X/nr---L--- on --- drops the trailing empty field, so two parts mean one label
		// and more parts mean several; a 简介 label fetches the whole record.
		String[] ws = resultExtract.split("---");
		if (ws.length == 2) {
			if (ws[1].contains("简介")) {
				String name = ws[0].split("/")[0];
				String query = que.queryOnlyNr(name);
				if (!query.equals(""))
					result = query;
			} else {
				String name = ws[0].split("/")[0];
				String query = que.query(name, ws[1]);
				if (!query.equals(""))
					result = query;
			}
		} else if (ws.length > 2) {
			String name = ws[0].split("/")[0];
			for (int i = 1; i < ws.length; i++) {
				String query = que.query(name, ws[i]);
				if (!query.equals(""))
					result = query;
			}
		}

		return result;
	}

	/**
	 * 测试用例
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		new PeopleQuery()
				.QueryPeople("");
	}
}
