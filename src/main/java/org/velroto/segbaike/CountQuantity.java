/*
 * Counts the tokens that follow a numeral in segmented text, then filters that list. cal reads 41
 * files of |-separated tokens. After any token ending in a numeral from NUMSTRING, it counts the
 * next token, provided that token is all CJK and does not start with the same numeral. It writes
 * word and count, separated by two tabs, most frequent first. integrate keeps only lines whose
 * word contains none of those numerals. The constructor fills numSet once, and both methods read
 * it.
 */
package org.velroto.segbaike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Pattern;

import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class CountQuantity {

	/**
	 * The constructor splits each character into a one-character string in numSet.
	 */
	private static String NUMSTRING = "一二三四五六七八九十1234567890";
	
	private Set<String> numSet = new HashSet<String>();
	
	private Map<String, Integer> quantity = new HashMap<String, Integer>();
	
	public CountQuantity() {
		for (int i = 0; i < NUMSTRING.length(); i++) {
			numSet.add(String.valueOf(NUMSTRING.charAt(i)));
		}
	}
	
	public void cal() {
		Pattern nonChinese = Pattern.compile("[^\u4e00-\u9fa5]");
		for (int i = 0; i <= 40; i++) {
			ReaderUtil reader = new ReaderUtil("/examplecorp/baidubaike/baidubaike_mmseg_complex" + i);
			String line = null;
			int num = 0;
			while ( (line = reader.readLine()) != null) {
				String[] strs = line.split("[|]");
				if (strs.length == 0) {
					continue;
				}
				for (int k = 0; k < strs.length - 1; k++) {
					// A token ends with exactly one character, so at most one numeral matches per
					// k, and each following token is counted at most once.
					for (String c : numSet) {
						if (strs[k].endsWith(c)) {
							if (strs[k + 1].startsWith(c) || nonChinese.matcher(strs[k + 1]).find()) {
								continue;
							} else { 
								if (quantity.get(strs[k + 1]) == null) {
									quantity.put(strs[k + 1], 1);
								} else {
									quantity.put(strs[k + 1], quantity.get(strs[k + 1]) + 1);
								}
							}
						}
					}
				}
				System.out.println(i + "---------" + num++);
			}
			reader.close();
		}
		WriterUtil writer = new WriterUtil("/examplecorp/baidubaike/quantity");
		List<Map.Entry<String,Integer>> qList = new ArrayList<Map.Entry<String,Integer>>(quantity.entrySet());
        Collections.sort(qList, Collections.reverseOrder(new Comparator<Map.Entry<String,Integer>>(){
            //升序排序
            @Override
            public int compare(Entry<String, Integer> e0,
                    Entry<String, Integer> e1) {
                // Reversed by the wrapper, this ordering puts the highest count first.
                return e0.getValue() - e1.getValue();
            }
        }));
		for (Entry<String, Integer> e : qList) {
			writer.println(e.getKey() + "\t\t" + e.getValue());
		}
		writer.close();
	}
	
	public void integrate() {
		ReaderUtil reader = new ReaderUtil("D:/wk/quantity");
		WriterUtil writer = new WriterUtil("quantity");
		String line = null;
		while ( (line = reader.readLine()) != null) {
			// Expects exactly a word and a count separated by two tabs, the format cal writes;
			// other lines are dropped.
			String[] strs = line.split("\t\t");
			if (strs.length != 2) {
				continue;
			}
			System.out.println(line);
			boolean flag = true;
			for (String c : numSet) {
				if (strs[0].contains(c)) {
					flag = false;
					break;
				}
			}
			if (flag) {
				writer.println(line);
			}
		}
		reader.close();
		writer.close();
	}
	public static void main(String[] args) {
		CountQuantity countQuantity = new CountQuantity();
		countQuantity.integrate();
	}
}
