package org.velroto.segbaike;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.velroto.util.FileUtil;
import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class CountCixing {

	/**
	 * For each all-CJK word, builds the set of tag files it appears in. Each file's name serves as
	 * the tag and its second column as the count. It then copies the main word list, appending
	 * that tag set to lines whose word has one. Lines with an empty first field or any non-CJK
	 * character are skipped in the first pass, and a kept line needs a second field to parse.
	 */
	public void igrateIct() {
		// Matches any character outside the basic CJK block, so a successful find() means the word
		// is not purely Chinese.
		Pattern nonChinese = Pattern.compile("[^\u4e00-\u9fa5]");
		Map<String, SortedSet<Cixing>> cixingMap = new HashMap<String, SortedSet<Cixing>>();
		
		File dir = new File("D:/分词/predata/freqcixing");
		Set<File> fileSet = FileUtil.listWordsFiles(dir);
		// Sorts a word's tags by descending frequency. Equal counts are ordered by tag name, so no
		// tag is lost.
		Comparator<Cixing> cxcomp =  Collections.reverseOrder(new Comparator<Cixing>() {
			@Override
			public int compare(Cixing c1, Cixing c2) {
				int d = c1.getFreq()-c2.getFreq();
				// Equal counts fall back to the tag name, so tags a&5 and b&5 both stay in the
				// TreeSet; returning 0 would make the set drop the second one.
				return d != 0 ? d : c1.cx.compareTo(c2.cx);
			}
		});
		for (File file : fileSet) {
			ReaderUtil reader = new ReaderUtil(file);
			String line = null;
			SortedSet<Cixing> cxSet;
			while ( (line = reader.readLine() ) != null) {
				String[] strs = line.split("\t");
				if (strs[0].length() == 0) {
					continue;
				}
				Matcher m = nonChinese.matcher(strs[0]);
				if (m.find()) {
					continue;
				} else { 
					// The first sighting of a word creates its sorted set, and later sightings add
					// further tags to the same set.
					if (cixingMap.get(strs[0]) == null) {
						cxSet = new TreeSet<Cixing>(cxcomp);
						cixingMap.put(strs[0], cxSet);
						Cixing cx = new Cixing(file.getName(), Integer.parseInt(strs[1]));
						cxSet.add(cx);
						continue;
					} else {
						cxSet = cixingMap.get(strs[0]);
						Cixing cx = new Cixing(file.getName(), Integer.parseInt(strs[1]));
						cxSet.add(cx);
					}
				}
			}
			reader.close();
		}
		
		// The lookup uses only the first tab field, so lines with extra columns still match.
		// Unmatched lines are copied unchanged.
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/segorgword");
		WriterUtil writer = new WriterUtil("D:/分词/predata/newsegword1");
		String line = null;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			SortedSet<Cixing> cxSet = cixingMap.get(strs[0]);
			if (cxSet != null) {
				writer.print(line + "\t");
				for (Cixing cx : cxSet) {
					// Every tag, including the last, is followed by a comma. For example, line
					// word\t12 with tags x(9) and y(3) becomes word\t12\tx&9,y&3,
					writer.print(cx + ",");
				}
				writer.println("");
			} else {
				writer.println(line);
			}
		}
		
		reader.close();
		writer.close();
	}
	
	/**
	 * One tag of a word: cx is the tag name, taken from a file name, and freq is its count.
	 * toString gives name&count for the output column.
	 */
	private class Cixing {
		public String cx;
		public int freq;
		public Cixing(String cx, int freq) {
			super();
			this.cx = cx;
			this.freq = freq;
		}
		public int getFreq() {
			return freq;
		}
		
		@Override
		public String toString() {
			return cx + "&" + freq;
		}
		
	}
	
	public void run() {
		itgrateWord("D:/分词/predata/newsegword2","D:/分词/predata/freezycomplex1.txt");
	}
	/**
	 * Marks words from itWord with the tag nnt. That list is space-separated, and only all-CJK
	 * first fields are kept. A word-list line with exactly two tab fields whose word is in the set
	 * gets a third field, nnt. Every matched word is removed from the set, so the words left at
	 * the end are those absent from the list; they are appended with count 500 and tag nnt.
	 */
	public void itgrateWord(String wordPath, String itWord) {
		Pattern nonChinese = Pattern.compile("[^\u4e00-\u9fa5]");
		ReaderUtil reader1 = new ReaderUtil(itWord);
		Set<String> itWordSet = new HashSet<String>();
		String line = null;
		while ( (line = reader1.readLine() ) != null) {
			System.out.println(line);
			String[] strs = line.split(" ");
			Matcher m = nonChinese.matcher(strs[0]);
			if (m.find()) {
				continue;
			}
			System.out.println(strs[0]);
			itWordSet.add(strs[0]);
		}
		reader1.close();
		
		ReaderUtil reader2 = new ReaderUtil(wordPath);
		WriterUtil writer = new WriterUtil("D:/分词/predata/newsegword3");
		while ( (line = reader2.readLine() ) != null) {
			String[] strs = line.split("\t");
			// A line with another field count is copied unchanged. Removing its word still stops
			// that word from being appended again at the end.
			if (strs.length != 2) {
				if (itWordSet.contains(strs[0])) {
					itWordSet.remove(strs[0]);
				}
				writer.println(line);
				continue;
			}
			if (itWordSet.contains(strs[0])) {
				writer.println(line + "\t" + "nnt");
				itWordSet.remove(strs[0]);
			} else {
				writer.println(line);
			}
		}
		// num only numbers the console output.
		int num = 0;
		for (String w : itWordSet) {
			System.out.println(num++);
			writer.println(w + "\t500" + "\t" + "nnt");
		}
		reader2.close();
		writer.close();
	}
	
	/**
	 * Keeps the first line for each word. Set.add returns false for a word already seen, and such
	 * lines are printed with a running duplicate count instead of being written.
	 */
	public void edit() {
		Set<String> wordSet = new HashSet<String>();
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/newsegwords10");
		WriterUtil writer = new WriterUtil("D:/分词/predata/newsegwords11");
		String line = null;
		int linenum = 0;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (!wordSet.add(strs[0])) {
				System.out.println(line);
				System.out.println(linenum++);
				
			} else {
				writer.println(line);
			}
		}
		reader.close();
		writer.close();
	}
	/**
	 * Collects two- and three-character words from every tag file. The count of each such word in
	 * the main list is then divided by ten with integer division, so 57 becomes 5. A matched line
	 * must have at least three tab fields, because strs[2] is written back.
	 */
	public void minus() {
		Set<String> words = new HashSet<String>();
		ReaderUtil reader1 = new ReaderUtil("D:/分词/predata/segword_v3");
		WriterUtil writer = new WriterUtil("D:/分词/predata/segword_v4");
		File dir = new File("D:/分词/predata/freqcixing");
		Set<File> fileSet = FileUtil.listWordsFiles(dir);
		for (File file : fileSet) {
			ReaderUtil reader2 = new ReaderUtil(file);
			String line = null;
			while ( (line = reader2.readLine() ) != null) {
				String[] strs = line.split("\t");
				if (strs[0].length() == 2 || strs[0].length() == 3) {
					words.add(strs[0]);
				}
			}
			reader2.close();
		}
		String line = null;
		while ( (line = reader1.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (words.contains(strs[0])) {
				int d = Integer.parseInt(strs[1]);
				d = d / 10;
				strs[1] = String.valueOf(d);
				System.out.println(line);
				writer.println(strs[0] + "\t" + strs[1] + "\t" + strs[2]);
				System.out.println(strs[0] + "\t" + strs[1] + "\t" + strs[2]);
			} else {
				writer.println(line);
			}
		}
		
		writer.close();
	}
	
	/**
	 * Works like itgrateWord, but each word carries its own tag, read from a space-separated
	 * word-tag file. Two-field lines gain their word's tag, and words never met are appended with
	 * count 500 and their tag.
	 */
	public void calnz() {
		Map<String, String> nzMap = new HashMap<String, String>();
		ReaderUtil reader1 = new ReaderUtil("D:/分词/predata/机构_mark.txt");
		WriterUtil writer = new WriterUtil("D:/分词/predata/segword_v6");
		String line = null;
		while ( (line = reader1.readLine() ) != null) {
			String[] strs = line.split(" ");
			nzMap.put(strs[0], strs[1]);
		}
		reader1.close();
		ReaderUtil reader2 = new ReaderUtil("D:/分词/predata/segword_v5");
		while ( (line = reader2.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (strs.length != 2) {
				if (nzMap.containsKey(strs[0])) {
					
				}
				// Removing the word here, even though its line is left untouched, keeps it out of
				// the appended leftovers.
				nzMap.remove(strs[0]);
				writer.println(line);
				continue;
			}
			if (nzMap.containsKey(strs[0])) {
				writer.println(line + "\t" + nzMap.get(strs[0]));
				nzMap.remove(strs[0]);
			} else {
				writer.println(line);
			}
		}
		int num = 0;
		for (Entry<String, String> w : nzMap.entrySet()) {
			System.out.println(num++);
			writer.println(w.getKey() + "\t500\t" + w.getValue());
		}
		reader2.close();
		writer.close();
	}
	
	/**
	 * Unions the first tab fields of the two files named nz and writes each distinct word once, in
	 * HashSet order.
	 */
	public void countnz(String nz) {
		Set<String> nzSet = new HashSet<String>();
		ReaderUtil reader1 = new ReaderUtil("D:/wk/nzcixing/" + nz);
		ReaderUtil reader2 = new ReaderUtil("D:/wk/nzcixing2/" + nz);
		WriterUtil writer = new WriterUtil("D:/分词/predata/nz/" + nz);
		String line = null;
		while ( (line = reader1.readLine() ) != null) {
			String[] strs = line.split("\t");
			nzSet.add(strs[0]);
		}
		reader1.close();
		while ( (line = reader2.readLine() ) != null) {
			String[] strs = line.split("\t");
			nzSet.add(strs[0]);
		}
		reader2.close();
		for (String s : nzSet) {
			writer.println(s);
		}
		writer.close();
	}
	/**
	 * Strips the tag column from three-field lines tagged nr, ns or nf, keeping the word and
	 * count. Lines with any other tag, or with another field count, pass through unchanged.
	 */
	public void delet() {
		ReaderUtil reader1 = new ReaderUtil("D:/分词/predata/segword_v2");
		WriterUtil writer = new WriterUtil("D:/分词/predata/newsegword");
		Set<String> un = new HashSet<String>();
		String line = null;
		int linenum = 0;
		int deletnum = 0;
		while ( (line = reader1.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (strs.length != 3) {
				writer.println(line);
				continue;
			}
			if (strs[2].equals("nr") || strs[2].equals("ns") || strs[2].equals("nf")) {
				writer.println(strs[0]+"\t"+strs[1]);
			} else {
				linenum++;
				writer.println(line);
			}
		}
		reader1.close();
		writer.close();
	}
	
	/**
	 * For each word of a reference list (two-field lines only), records a tag seen for it in six
	 * token files of space-separated word/tag pairs. put overwrites, so the stored tag is the last
	 * one met across files 0 to 5, not the most frequent. Tokens without exactly one slash are
	 * skipped.
	 */
	public void countother() {
		ReaderUtil reader1 = new ReaderUtil("/examplecorp/seg/data/segword_v9");
		Set<String> wordSet = new HashSet<String>();
		Map<String, String> cxMap = new HashMap<String, String>();
		String line = null;
		while ( (line = reader1.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (strs.length != 2) {
				continue;
			}
			wordSet.add(strs[0]);
		}
		for (int i = 0; i <= 5; i++) {
			ReaderUtil reader = new ReaderUtil("/examplecorp/baidubaike/baidubaike_extract_fenci_" + i);
			line = null;
			int num = 0;
			while ( (line = reader.readLine() ) != null) {
				String[] strs = line.split(" ");
				if (strs.length == 0) {
					continue;
				}
				for (String str : strs) {
					String[] ws = str.split("/");
					if (ws.length == 2 && wordSet.contains(ws[0])) {
						cxMap.put(ws[0], ws[1]);
					}
				}
				num++;
				System.out.println(i + "-----" + num);
			}
			reader.close();
		}
		WriterUtil writer = new WriterUtil("/examplecorp/baidubaike/nzcixing/other");
		for (Entry<String, String> e : cxMap.entrySet()) {
			writer.println(e.getKey() + "\t" + e.getValue());
		}
		writer.close();
	}
	
	
	/**
	 * Treats every non-empty, all-CJK line of the tag-directory files as a word. Two- or
	 * three-character words found in the main list get their count multiplied by ten, so 5 becomes
	 * 50; every field is written back in order.
	 */
	public void addFreq() {
		Pattern nonChinese = Pattern.compile("[^\u4e00-\u9fa5]");
		File dir = new File("D:/分词/predata/cixing");
		Set<File> fileSet = FileUtil.listWordsFiles(dir);
		Set<String> wordsSet = new HashSet<String>();
		for (File file : fileSet) {
			ReaderUtil reader = new ReaderUtil(file);
			String line = null;
			while ( (line = reader.readLine() ) != null) {
				if (line.length() == 0) {
					continue;
				}
				Matcher m = nonChinese.matcher(line);
				if (m.find()) {
					continue;
				} else {
					wordsSet.add(line);
				}
			}
			reader.close();
		}
		
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/segword_v12");
		WriterUtil writer = new WriterUtil("D:/分词/predata/segword_v13");
		Map<String, String> innername = new HashMap<String, String>();
		String line = null;
		String[] strs;
		int linenum = 0;
		while ( (line = reader.readLine() ) != null) {
			strs = line.split("\t");
			if (wordsSet.contains(strs[0]) && (strs[0].length() == 2 || strs[0].length() == 3) ) {
				int f = 10 * Integer.parseInt(strs[1]); 
				strs[1] = String.valueOf(f);
				int len = strs.length;
				int i;
				// The loop stops with i at len - 1, so the last field is written with a line break
				// and no trailing tab.
				for (i = 0; i < len - 1; i++) {
					writer.print(strs[i] + "\t");
				}
				writer.println(strs[i]);
			} else {
				writer.println(line);
			}
			System.out.println(linenum++);
		}
		reader.close();
		writer.close();
	}
	
	/**
	 * Keeps the first line for each word and drops later ones without output. The counter only
	 * numbers lines on the console.
	 */
	public void deletWord() {
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/segword_v11");
		WriterUtil writer = new WriterUtil("D:/分词/predata/segword_v12");
		Set<String> wordsSet = new HashSet<String>();
		int linenum = 0;
		String line = null;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (wordsSet.add(strs[0])) {
				writer.println(line);
			}
			System.out.println(linenum++);
		}
		reader.close();
		writer.close();
	}
	

	/**
	 * Scores two-character CJK candidates against the counts of their two characters. The first
	 * pass sums every count into total, which is printed, and stores single-character counts. The
	 * score uses the fixed total1 instead of that sum. Every main-list line needs a second field
	 * to parse.
	 */
	public void countaddtiontwoword() {
		Pattern nonChinese = Pattern.compile("[^\u4e00-\u9fa5]");
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/segword_v23");
		Map<String, Integer> freqMap = new HashMap<String,Integer>();
		String line = null;
		double total = 0.0;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (strs.length < 2) {
				System.out.println(line);
			}
			if (strs[0].length() == 1) {
				freqMap.put(strs[0], Integer.parseInt(strs[1]));
			}
			
			total += Double.parseDouble(strs[1]);
		}
		System.out.println(total);
		double total1 = 2.952623392E09;
		Map<String, Double> resultMap = new HashMap<String,Double>();
		reader = new ReaderUtil("D:/additional_words.txt");
		line = null;
		int linenum = 0;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (strs[0].length() != 2) {
				continue;
			}
			Matcher m = nonChinese.matcher(strs[0]);
			if (m.find()) {
				continue;
			}
			String word = strs[0];
			if (word == null || word.length() == 0) {
				continue;
			} else {
				// Both characters need their own single-character entry; other words are skipped.
				if (freqMap.get(String.valueOf(word.charAt(0))) == null
						|| freqMap.get(String.valueOf(word.charAt(1))) == null) {
					continue;
				}
				int t = Integer.parseInt(strs[1]);
				int t1 = freqMap.get(String.valueOf(word.charAt(0)));
				int t2 = freqMap.get(String.valueOf(word.charAt(1)));
				// d1 = ln t + 0.9 ln total1, d2 = ln t1 + ln t2, and d = d1 - d2. For example, t1
				// = t2 = 1000 gives d2 = 2 ln 1000 ≈ 13.82.
				double d1 = Math.log(t) + 0.9 * Math.log(total1);
				double d2 = Math.log(t1) + Math.log(t2);
				double d = d1 - d2;
				// The key carries the whole input line plus d1, d2 and d. The value is d2, so the
				// sort below orders by the characters' combined log count, not by d.
				resultMap.put(line + "\t" + d1 + "\t" + d2 + "\t" + d, d2);
			}
		}
		
		// The comparator returns the sign of the difference instead of an int cast, so fractional
		// gaps still order correctly. Reversing it puts the highest value first.
		List<Map.Entry<String,Double>> eList = new ArrayList<Map.Entry<String,Double>>(resultMap.entrySet());
		Collections.sort(eList, Collections.reverseOrder(
				new Comparator<Entry<String, Double>>() {
					@Override
					public int compare(Entry<String, Double> e0, Entry<String, Double> e1) {
						if (e0.getValue() - e1.getValue() > 0) { 
							return 1;
						} else if (e0.getValue() - e1.getValue() < 0) {
							return -1;
						}
						return 0;
					}
		}
		));
		
		WriterUtil writer = new WriterUtil("D:/additional_words_sort1");
		for (Entry<String, Double> e : eList) {
			writer.println(e.getKey());
		}
		writer.close();
		
	}
	
	/**
	 * Writes each single CJK character from the list with the natural log of its count, highest
	 * first.
	 */
	public void countoneword() {
		Pattern nonChinese = Pattern.compile("[^\u4e00-\u9fa5]");
		Map<String, Double> oneMap = new HashMap<String,Double>();
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/segword_v17");
		String line = null;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			Matcher m = nonChinese.matcher(strs[0]);
			if (m.find()) {
				continue;
			}
			if (strs[0].length() != 1) {
				continue;
			}
			String word = strs[0];
			double d = Math.log(Integer.parseInt(strs[1]));
			oneMap.put(word, d);
		}
		reader.close();		
		List<Map.Entry<String,Double>> eList = new ArrayList<Map.Entry<String,Double>>(oneMap.entrySet());
		Collections.sort(eList, Collections.reverseOrder(
				new Comparator<Entry<String, Double>>() {
					@Override
					public int compare(Entry<String, Double> e0, Entry<String, Double> e1) {
						if (e0.getValue() - e1.getValue() > 0) { 
							return 1;
						} else if (e0.getValue() - e1.getValue() < 0) {
							return -1;
						}
						return 0;
					}
		}
		));
		
		WriterUtil writer = new WriterUtil("D:/分词/predata/oneword");
		for (Entry<String, Double> e : eList) {
			writer.println(e.getKey() + "\t" + e.getValue());
		}
		writer.close();
	}
	


	/**
	 * Scores the list's own two-character words with the same formula, reading the file twice. The
	 * first pass maps one- and two-character words to their counts. The second pass scores each
	 * all-CJK two-character word that has its own count and a count for both characters. Only
	 * positive d is kept, sorted by d descending, with the fixed total2 as the total.
	 */
	public void counttwoword() {
		Pattern nonChinese = Pattern.compile("[^\u4e00-\u9fa5]");
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/segword_v17");
		Map<String, Integer> freqMap = new HashMap<String,Integer>();
		String line = null;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (strs.length < 2) {
				System.out.println(line);
			}
			if (! (strs[0].length() == 1 || strs[0].length() == 2)) {
				continue;
			}
			freqMap.put(strs[0], Integer.parseInt(strs[1]));
		}
		double total2 = 3.000461731E09;
		Map<String, Double> resultMap = new HashMap<String,Double>();
		reader = new ReaderUtil("D:/分词/predata/segword_v17");
		line = null;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (strs.length < 2) {
				System.out.println(line);
			}
			if (strs[0].length() != 2) {
				continue;
			}
			Matcher m = nonChinese.matcher(strs[0]);
			if (m.find()) {
				continue;
			}
			String word = strs[0];
			if (word == null || word.length() == 0) {
				continue;
			} else  {
				if (freqMap.get(word) == null || freqMap.get(String.valueOf(word.charAt(0))) == null
						|| freqMap.get(String.valueOf(word.charAt(1))) == null) {
					// Skipped words and scored words are both printed, so the console shows every
					// two-character CJK word.
					System.out.println(word);
					continue;
				}
				System.out.println(word);
				int t = freqMap.get(word);
				int t1 = freqMap.get(String.valueOf(word.charAt(0)));
				int t2 = freqMap.get(String.valueOf(word.charAt(1)));
				double d1 = Math.log(t) + 0.9 * Math.log(total2);
				double d2 = Math.log(t1) + Math.log (t2);
				double d = d1 - d2;
				if (d > 0) {
					resultMap.put(word + "\t" + d1 + "\t" + d2 + "\t" + d, d);
				}
			}
		}
		
		List<Map.Entry<String,Double>> eList = new ArrayList<Map.Entry<String,Double>>(resultMap.entrySet());
		Collections.sort(eList, Collections.reverseOrder(
				new Comparator<Entry<String, Double>>() {
					@Override
					public int compare(Entry<String, Double> e0, Entry<String, Double> e1) {
						if (e0.getValue() - e1.getValue() > 0) { 
							return 1;
						} else if (e0.getValue() - e1.getValue() < 0) {
							return -1;
						}
						return 0;
					}
		}
		));
		
		WriterUtil writer = new WriterUtil("D:/分词/predata/twoword");
		for (Entry<String, Double> e : eList) {
			writer.println(e.getKey());
		}
		writer.close();
	}
	
	/**
	 * Filters a sorted candidate file by field. A line is kept when its count in field 1 exceeds
	 * 1000, or when field 5 exceeds -1 for a tag starting with nr and -2 for any other tag. For
	 * example, count 300 with field 5 at -1.5 is kept under tag nz but dropped under nr.
	 */
	public void selectadditional() {
		ReaderUtil reader = new ReaderUtil("D:/additional_words_sort");
		WriterUtil writer = new WriterUtil("D:/select_additional");
		String line = null;
		while ( (line = reader.readLine() ) != null) {
			String[] strs = line.split("\t");
			if (Integer.parseInt(strs[1]) > 1000) {
				writer.println(line);
			} else if (strs[2].startsWith("nr") && Double.parseDouble(strs[5]) > -1) {
				writer.println(line);
			} else if (!strs[2].startsWith("nr") && Double.parseDouble(strs[5]) > -2) {
				writer.println(line);
			}
		}
		writer.close();
	}
	
	public static void main(String[] args) {
		CountCixing countCixing = new CountCixing();
		countCixing.selectadditional();
	}
}
