/*
 * Classifies a segmented question, given as space-separated word/tag tokens, into a person name
 * plus property labels, returned as one string joined by "---". extract takes the first new /nr
 * token as the person, then tries four stages in order: readJoin (only for names in the loaded
 * people set), readProperty, readSpecial and a short-question check. Each later stage runs only
 * while flag is still false. The stages append to the shared extracted field or fill result
 * directly, and the static rule tables come from PeopleMap when the class initialises.
 */
package com.brabevel.questionPeople;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 分词信息抽取
 * 
 */
public class PeopleExtract {
	private static HashMap<String, String> guizeMap = PeopleMap.guizeMap();
	private static HashMap<String, ArrayList<ArrayList<String>>> hashmapGuizeSpecial = PeopleMap
			.guizeSpecialMap();
	private static HashSet<String> hashSetPeople = PeopleMap.peopleJoin();
	private static ArrayList<String> listKey = PeopleMap.getList();
	/**
	 * extracted, flag and result belong to the instance and extract never resets them, so each
	 * question needs a fresh instance, as PeopleQuery creates.
	 */
	private String extracted = "";
	private boolean flag = false;
	private String result = "";
	private String join = "电影/n \u6B4C/n 歌曲/n 专辑/n 电视剧/n";

	/**
	 * 按照规则对分词进行分析分类，对于的词 性的就进行不同的程序抽取
	 * 
	 * @param line
	 * @return
	 * @throws IOException
	 */
	public String extract(String line) throws IOException {
		String[] linews = line.split(" ");
		for (String ws : linews) {
			if (ws.contains("/nr")) {
				if (!extracted.contains(ws.split("/")[0])) {
					// Assigned rather than appended, so the name always starts the output, e.g.
					// X/nr---; the loop stops at the first such token.
					extracted = ws + "---";
					if (hashSetPeople.contains(ws.split("/")[0])) {
						readJoin(line);
					}
					break;
				}
			}
		}
		if (flag == false) {
			readProperty(line);
			if (flag == false) {
				for (String ws : linews) {
					if (hashmapGuizeSpecial.containsKey(ws.split("/")[0])) {
						readSpecial(ws, line);
						break;
					}
				}
				if (flag == false) {

					// Fallback case: a question of at most three tokens, with no verb, that ends
					// in a person name gets the 简介 label.
					if (linews.length <= 3) {
						if (!line.contains("/v")
								&& linews[linews.length - 1].contains("/nr")) {
							result = extracted + "简介";
							flag = true;
						}
					}
				}
			}
		}
		// Stages that only appended to extracted leave result empty, so extracted becomes the
		// output; if no stage matched, an empty string is returned.
		if (flag && result.equals("")) result = extracted;
		return result;
	}

	// 静态规则集合
	/**
	 * 抽取静态规则,其中规则都写入到PropertyPeople.txt文本中
	 * 
	 * @param line
	 */
	public void readProperty(String line) {
		int f = 0;
		int l = 0;
		for (String str : listKey) {
			for (String w : str.split("###")) {
				if (line.contains(w)) {
					// f ends as the index of the last /nr token and l as the last other noun not
					// in the rule; when l > f the match is skipped, so a trailing noun such as a
					// job title outranks these name patterns.
					if (w.equals("叫/vi 什么/ry") || w.equals("名字")
							|| w.equals("是/vshi 谁/ry")) {
						String[] ws = line.split(" ");
						for (int i = 0; i < ws.length; i++) {
							if (ws[i].contains("/nr")) {
								f = i;
							}
							// 词性为名词但不是nr且不在规则中，例如职位：国家主席
							if (ws[i].split("/")[1].contains("n")
									&& !ws[i].split("/")[1].contains("nr")
									&& !str.contains(ws[i].split("/")[0])) {
								l = i;
							}
						}
						if (l > f) {
						} else {
							// guizeMap turns the ###-joined pattern back into its label, the first
							// comma field of its source line.
							extracted = extracted + guizeMap.get(str) + "---";
							flag = true;
							break;
						}
					} else {
						extracted = extracted + guizeMap.get(str) + "---";
						flag = true;
						break;
					}
				}
			}
		}

	}

	/**
	 * 获取特殊规则，peoplePropertySpecial.txt文本中
	 * 
	 * @param word
	 * @param line
	 */
	public void readSpecial(String word, String line) {
		ArrayList<ArrayList<String>> list = hashmapGuizeSpecial.get(word
				.split("/")[0]);
		for (int i = 0; i < list.size(); i++) {
			ArrayList<String> listLine = list.get(i);
			for (String w : listLine) {
				if (line.contains(w)) {
					// The label is the last element of the matching rule line, and every matching
					// line appends its own label.
					this.extracted = this.extracted + listLine.get(listLine.size() - 1)
							+ "---";
					flag = true;
				}
			}

		}

	}

	/**
	 * 判断问句是否询问人物的代表作品
	 * 
	 * @param line
	 */
	// 作品
	public void readJoin(String line) {
		int f = 0;
		int l = 0;
		for (String w : join.split(" ")) {
			if (line.contains(w)) {
				String[] linews = line.split(" ");
				for (int i = 0; i < linews.length; i++) {
					if (linews[i].equals(w)) {
						f = i;
					}
					if (linews[i].contains("/n")) {
						l = i;
					}
				}
				// f is the last token equal to the work word and l the last noun token; e.g.
				// [X/nr, 的/uj, 电影/n] gives f = l = 2, so the work word is the final noun.
				if (f == l) {
					result = extracted + "代表作品";
					flag = true;
					break;
				}
			}
		}
	}
}
