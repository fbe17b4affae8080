/*
 * Loads the rule files from fixed UTF-8 paths into static collections that PeopleExtract reads.
 * The property file is read twice. guizeMap maps each line's pattern fields to the line's first
 * field. getList keeps the same pattern strings in file order, so both share identical keys.
 * guizeSpecialMap groups special rule lines by their first space-separated word, and peopleJoin
 * collects one name per line. Each loader fills its static collection and returns it; on an I/O
 * error the stack trace is printed and whatever was read so far is returned.
 */
package com.brabevel.questionPeople;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 加载规则词典文本
 * 
 */
public class PeopleMap {

	private static String readerGuizePath = "/yebol/knowledgebase/data/people/PropertyPeople.txt";

	private static String readerGuizeSpecialPath = "/yebol/knowledgebase/data/people/peoplePropertySpecial.txt";

	private static String readerPeoplePath = "/yebol/knowledgebase/data/people/people.txt";

	private static HashMap<String, String> guizeMap = new HashMap<String, String>();
	private static HashMap<String, ArrayList<ArrayList<String>>> hashmapGuizeSpecial = new HashMap<String, ArrayList<ArrayList<String>>>();
	private static HashSet<String> hashSetPeople = new HashSet<String>();
	private static ArrayList<String> listKey = new ArrayList<String>();

	/**
	 * 获取静态规则,PropertyPeople.txt
	 * 
	 * @return
	 */
	public static HashMap<String, String> guizeMap() {
		try {
			BufferedReader readerGuize = new BufferedReader(
					new InputStreamReader(new FileInputStream(readerGuizePath),
							"utf-8"));
			String lineGuize = null;
			while ((lineGuize = readerGuize.readLine()) != null) {
				String key = "";
				// Fields are split on the full-width comma; e.g. the line L，a，b yields the key
				// a###b### mapped to L, and readProperty later splits that key on ### to get the
				// patterns a and b.
				String[] ws = lineGuize.split("，");
				for (int i = 1; i < ws.length; i++) {
					key = key + ws[i] + "###";
				}
				// When two lines have the same pattern key, the later line's label replaces the
				// earlier one.
				guizeMap.put(key, ws[0]);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return guizeMap;
	}

	/**
	 * 获取静态规则中规则集合
	 * 
	 * @return
	 */
	public static ArrayList<String> getList() {
		try {
			BufferedReader readerGuize = new BufferedReader(
					new InputStreamReader(new FileInputStream(readerGuizePath),
							"utf-8"));
			String lineGuize = null;
			while ((lineGuize = readerGuize.readLine()) != null) {
				String key = "";
				String[] ws = lineGuize.split("，");
				for (int i = 1; i < ws.length; i++) {
					key = key + ws[i] + "###";
				}
				// List order decides which rule readProperty tries first; duplicate patterns stay
				// in the list even though guizeMap holds one label per key.
				listKey.add(key);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return listKey;
	}

	/**
	 * 获取特殊规则,peoplePropertySpecial.txt
	 * 
	 * @return
	 */
	public static HashMap<String, ArrayList<ArrayList<String>>> guizeSpecialMap() {
		try {
			BufferedReader readerGuizeSpecial = new BufferedReader(
					new InputStreamReader(new FileInputStream(
							readerGuizeSpecialPath), "utf-8"));
			String lineGuizeSpecial = null;
			while ((lineGuizeSpecial = readerGuizeSpecial.readLine()) != null) {
				ArrayList<ArrayList<String>> list = null;
				// e.g. the line w a b L appends [a, b, L] to the list for key w; readSpecial
				// treats the last element as the label and also tests it as a match word.
				String[] ws = lineGuizeSpecial.split(" ");
				if (hashmapGuizeSpecial.containsKey(ws[0])) {
					list = hashmapGuizeSpecial.get(ws[0]);
					ArrayList<String> listLine = new ArrayList<String>();
					for (int i = 1; i < ws.length; i++) {
						listLine.add(ws[i]);
					}
					list.add(listLine);
				} else {
					list = new ArrayList<ArrayList<String>>();
					ArrayList<String> listLine = new ArrayList<String>();
					for (int i = 1; i < ws.length; i++) {
						listLine.add(ws[i]);
					}
					list.add(listLine);
				}
				// For an existing key this stores the same list again, so the put only matters for
				// a new key.
				hashmapGuizeSpecial.put(ws[0], list);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return hashmapGuizeSpecial;

	}

	/**
	 * 知识库中获取人物集合,people.txt
	 * 
	 * @return
	 */
	public static HashSet<String> peopleJoin() {
		try {
			BufferedReader readerPeople = new BufferedReader(
					new InputStreamReader(new FileInputStream(readerPeoplePath),
							"utf-8"));
			String linePeople = null;
			while ((linePeople = readerPeople.readLine()) != null) {
				// Lines are stored unchanged, so a name only matches when the segmenter's word
				// text equals the whole line exactly.
				hashSetPeople.add(linePeople);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return hashSetPeople;

	}

}
