/*
 * Lazily builds, on the first getInstance call, a map from characters to their CC_ID codes read
 * from data/gb2312.txt relative to the working directory, and answers index lookups from it.
 */
package org.wellatro.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 汉字表查询类，加载文件data/gb2312.txt
 * 
 */
public class HanziTable {
	private static HanziTable instance;
	private Map<String, Integer> hanziTable;

	private HanziTable() {
		hanziTable = new HashMap<String, Integer>();
		File file = new File("data/gb2312.txt");
		try {
			BufferedReader br = new BufferedReader(new FileReader(file));
			String line = br.readLine();
			while (null != line) {
				int split = line.indexOf(':');
				// Only lines with a colon after position 0 count, keyed by the text after the
				// first colon.
				if (split > 0) {
					String word = line.substring(split + 1);
					hanziTable.put(word, DictUtils.CC_ID(word));
				}
				line = br.readLine();
			}
		} catch (FileNotFoundException e) {
			// Failures are only printed, leaving the table empty or partial.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static HanziTable getInstance() {
		if (null == instance) {
			instance = new HanziTable();
		}
		return instance;
	}

	/**
	 * 获取汉字在汉字表中的序号
	 * 
	 * @param key
	 *            对应汉字
	 * 
	 * @return 汉字表中的索引，加载失败或者不存在返回-1
	 */
	public int getIndexOfGB2312(String key) {
		try {
			// A missing key unboxes null, throwing NullPointerException, which becomes -1.
			return hanziTable.get(key);
		} catch (NullPointerException e) {
			return -1;
		}
	}
}
