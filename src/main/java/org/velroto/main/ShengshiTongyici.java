/*
 * Annotates each trimmed line of a list file with a synonym. Pairs from a tab-separated synonym
 * file are loaded in both directions; a list entry found in the map is written as entry, tab,
 * synonym, and any other entry is written alone.
 */
package org.velroto.main;

import java.util.HashMap;
import java.util.Map;

import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class ShengshiTongyici {

	public void tyc() {
		ReaderUtil shengshiReader = new ReaderUtil("D:/分词/predata/shengshi");
		ReaderUtil tongchiReader = new ReaderUtil(
				"D:/分词/predata/hudong_tongyici.txt");
		WriterUtil sstycWriter = new WriterUtil("D:/分词/predata/sstyc");
		String line = null;
		Map<String, String> tycMap = new HashMap<String, String>();
		while ((line = tongchiReader.readLine()) != null) {
			System.out.println(line);
			String[] strs = line.split("\t");
			if(strs.length!=2)
				continue;
			// Because both directions are stored, either word of a pair finds the other. A word
			// that appears in several pairs keeps only the partner read last.
			tycMap.put(strs[0], strs[1]);
			tycMap.put(strs[1], strs[0]);
		}
		tongchiReader.close();

		while ((line = shengshiReader.readLine()) != null) {
			String ss = line.trim();
			
			if (tycMap.get(ss) != null) {
				String t = tycMap.get(ss);
				sstycWriter.println(ss+"\t"+t);
			} else {
				sstycWriter.println(ss);
			}
		}
		shengshiReader.close();
		sstycWriter.close();
	}

	public static void main(String[] args) {
		new ShengshiTongyici().tyc();

	}

}
