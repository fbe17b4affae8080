/*
 * A set of independent batch jobs over word-frequency files; main chooses which one runs and
 * currently calls only deleteTwoword. cout counts words per corpus file, integate merges the
 * per-file counts, and caldata lists words from other files that are missing from the merged list.
 * sort, weight and coutsegWord produce ranked or adjusted frequency lists. The field wordMap is
 * shared by cout and integate, while the other methods use local collections.
 */
package org.velroto.segbaike;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.velroto.util.FileUtil;
import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class CoutWord {
	/**
	 * cout clears this after each file; integate adds into it across all files and never clears
	 * it, so after cout it starts empty.
	 */
	private Map<String,Integer> wordMap;
	/**
	 * A word containing any ASCII character is skipped by cout, so only words made entirely of
	 * non-ASCII characters are counted.
	 */
	private Pattern p = Pattern.compile("\\p{ASCII}");
	private Matcher m;
	public CoutWord(){
		wordMap = new HashMap<String,Integer>();
	}
	public void cout() throws IOException{
		for(int k = 0; k <=40 ; k ++){
			BufferedReader bin = new BufferedReader(new InputStreamReader(new FileInputStream("/acme/hudongbaike/hd_mmseg_complex"+k),"UTF-8"));
			// The output index is offset by 41, so input 0 writes wordcout41 and input 40 writes
			// wordcout81.
			PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("/acme/seg/wordcout"+(k+41))));
			String line = null;
			int linenum = 0;
			while( (line = bin.readLine()) != null){
				// The brackets make the pipe literal rather than regex alternation.
				String[] words= line.split("[|]");
				if(words.length == 0){
					continue;
				}
				for(String word : words){
					m = p.matcher(word);
					if(m.find()){
						continue;
					}
					if(wordMap.get(word) == null){
						wordMap.put(word, 1);
					}else{
						wordMap.put(word, wordMap.get(word)+1);
					}
				}
				System.out.println(k+"---"+linenum++);
			}
			bin.close();
			for(Iterator<String> it = wordMap.keySet().iterator();it.hasNext();){
				String word = it.next().trim();
				writer.println(word+"\t"+wordMap.get(word));
			}
			// Clearing here limits each output file to the counts of its own input file.
			wordMap.clear();
			writer.flush();
			writer.close();
		}		
	}
	/**
	 * Sums the per-file counts for each word across wordcout0 to wordcout81 into one total per
	 * word.
	 */
	public void integate() throws Exception{
		// Matches any character outside the 一 to 龥 range, so any word containing one is dropped.
		Pattern p1 = Pattern.compile("[^一-龥]");
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("/acme/seg/allwordcout")));
		for(int k = 0; k<=81; k++){
			BufferedReader bin = new BufferedReader(new InputStreamReader(new FileInputStream("/acme/seg/wordcout"+k),"UTF-8"));
			String line = null;
			int linenum = 0;
			while((line = bin.readLine()) != null){
				String[] words = line.split("\t");
				if(words.length != 2)
					continue;
				m = p1.matcher(words[0]);
				if(m.find()){
					continue;
				}
				// A word found in several files gets the sum: 3 in wordcout2 and 4 in wordcout50
				// gives 7.
				if(wordMap.get(words[0]) == null)
					wordMap.put(words[0], Integer.parseInt(words[1]));
				else
					wordMap.put(words[0], wordMap.get(words[0])+Integer.parseInt(words[1]));
				System.out.println(k+"---"+linenum++);
			}
			bin.close();
		}
		for(Iterator<String> it = wordMap.keySet().iterator();it.hasNext();){
			String word = it.next().trim();
			writer.println(word+"\t"+wordMap.get(word));
		}
		writer.flush();
		writer.close();
	}
	public void caldata() throws Exception{
		Pattern p1 = Pattern.compile("[^一-龥]");
		// Holds the trimmed words of allwordcout, used only for membership tests.
		Set<String> wordSet = new HashSet<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/acme/seg/allwordcout"),"UTF-8"));
		String line = null;
		while((line = reader.readLine())!=null){
			String[] words = line.split("\t");
			if(words.length != 2)
				continue;
			System.out.println(words[0]);
			wordSet.add(words[0].trim());
		}
		System.out.println("size---"+wordSet.size());
		reader.close();
		
		File dir = new File("/acme/seg/data");
		Set<File> fileSet = FileUtil.listWordsFiles(dir);
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("/acme/seg/wordrest")));
		for(File f : fileSet){
			BufferedReader bin = new BufferedReader(new InputStreamReader(new FileInputStream(f),"UTF-8"));
			String str = null;
			while((str = bin.readLine())!=null){
				m = p1.matcher(str);
				if(m.find()){
					continue;
				}
				// Each line made only of characters in the range and absent from allwordcout is
				// written with a fixed count of 5.
				if(!wordSet.contains(str.trim())){
						writer.println(str+"\t"+5);
				}
			}
			bin.close();
		}
		writer.flush();
		writer.close();
	}
	/**
	 * Reloads a word-count file and rewrites it in descending count order.
	 */
	public void sort() throws IOException{
		Map<String,Integer> wordMap = new HashMap<String,Integer>();
		BufferedReader  reader = new BufferedReader(new InputStreamReader(new FileInputStream("/acme/seg/data/allwordcout"),"UTF-8"));
		String line = null;
		while((line=reader.readLine())!=null){
			String words[] = line.split("\t");
			if(words.length != 2)
				continue;
			else{
				// A word listed twice keeps only its last count.
				wordMap.put(words[0], Integer.parseInt(words[1]));
			}
		}
		System.out.println("size---"+wordMap.size());
		reader.close();
		
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("/acme/seg/data/allwordsort")));
		List<Map.Entry<String, Integer>> wordList = new ArrayList<Map.Entry<String,Integer>>(wordMap.entrySet());
		// Reversing the ascending comparator gives the highest counts first.
		Collections.sort(wordList, Collections.reverseOrder(new Comparator<Map.Entry<String, Integer>>(){

			@Override
			public int compare(Map.Entry<String, Integer> e0,Map.Entry<String, Integer> e1) {
				return e0.getValue()-e1.getValue();
			}				
		}));
		for(Map.Entry<String, Integer> e : wordList){
			writer.println(e.getKey()+"\t"+e.getValue());
		}
		writer.flush();	
		writer.close();
	}
	
	/**
	 * Copies every line of every file in the returned set into baiduwords, in the set's iteration
	 * order.
	 */
	public void calBaiduword() throws Exception{
		File dir = new File("/acme/seg/data");
		Set<File> fileSet = FileUtil.listWordsFiles(dir);
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("/acme/seg/baiduwords")));
		for(File f : fileSet){
			BufferedReader bin = new BufferedReader(new InputStreamReader(new FileInputStream(f),"UTF-8"));
			String str = null;
			while((str = bin.readLine())!=null){				
				writer.println(str);		
			}
			bin.close();
		}
		writer.flush();
		writer.close();
	}
	/**
	 * Prints any line with fewer than two tab fields, and the first character of every line's
	 * first field.
	 */
	public void test() throws Exception{
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("D:/分词/wordcout/wordcout"),"UTF-8"));
		String line = null;
		while((line = reader.readLine())!=null){
			String[] words = line.split("\t");
			if(words.length<2)
				System.out.println(line);
			System.out.println(words[0].charAt(0));
		}
	}
	/**
	 * Collects lines under cixing into a set, then copies allwordsort followed by wordrest into
	 * segword.
	 */
	public void weight(){
		Set<File> fileSet = FileUtil.listWordsFiles(new File("/acme/seg/cixing"));
		Set<String> cxSet = new HashSet<String>();
		for(File f : fileSet){
			ReaderUtil reader = new ReaderUtil(f);
			String line = null;
			while((line = reader.readLine())!=null){
				cxSet.add(line);
			}
			reader.close();
		}
		ReaderUtil reader = new ReaderUtil("/acme/seg/data/allwordsort");
		WriterUtil writer = new WriterUtil("/acme/segword");
		String line = null;
		while((line = reader.readLine())!= null){
			String[] strs = line.split("\t");
			if(strs.length != 2){
				continue;
			}
			if(strs[0] == null){
				continue;
			}
			// A two- or three-character word in the set gets its count multiplied by ten (12
			// becomes 120); all other lines pass through unchanged.
			if((strs[0].length() == 2 || strs[0].length()==3)&&cxSet.contains(strs[0])){
				int d = Integer.parseInt(strs[1])*10;
				writer.println(strs[0]+"\t"+d);
			}else{
				writer.println(line);
			}
		}
		// Both inputs share one writer, so wordrest entries follow all allwordsort entries.
		ReaderUtil reader1 = new ReaderUtil("/acme/seg/data/wordrest");
		reader.close();
		String line1 = null;
		while((line1 = reader1.readLine())!= null){
			String[] strs = line1.split("\t");
			if(strs.length != 2){
				continue;
			}
			if(strs[0] == null){
				continue;
			}
			if((strs[0].length() == 2 || strs[0].length()==3)&&cxSet.contains(strs[0])){
				int d = Integer.parseInt(strs[1])*10;
				writer.println(strs[0]+"\t"+d);
			}else{
				writer.println(line1);
			}
		}
		reader1.close();
		writer.close();
	}
	/**
	 * Splits segword_v17 into kept and removed lines, checked against the first fields of the
	 * twoword file.
	 */
	public void deleteTwoword(){
		Set<String> twoWordSet = new HashSet<String>();
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/twoword");
		String line = null;
		while((line = reader.readLine())!= null){
			String[] strs = line.split("\t");
			twoWordSet.add(strs[0]);
		}
		System.out.println(twoWordSet.size());
		reader.close();
		reader = new ReaderUtil("D:/分词/predata/segword_v17");
		WriterUtil writer = new WriterUtil("D:/分词/predata/segword_v18");
		WriterUtil deletWriter = new WriterUtil("D:/分词/predata/deletword");
		line = null;
		int linenum = 0;
		while((line=reader.readLine())!=null){
			System.out.println(linenum++);
			String strs[] = line.split("\t");
			// Only two-character words missing from twoword are moved to deletword; words of any
			// other length are always kept.
			if(strs[0].length()==2  && (!twoWordSet.contains(strs[0]))){
				deletWriter.println(line);
			}else{
				writer.println(line);
			}
		}
		reader.close();
		writer.close();
		deletWriter.close();
		
	}
	/**
	 * Reads a GBK file; a tab-separated line yields its first field, otherwise the first two
	 * space-separated tokens rejoined, and lines with fewer than two tokens are dropped.
	 */
	public void countThreeErro(){
		ReaderUtil reader = new ReaderUtil("D:/保留错的删除对的.txt","gbk");
		WriterUtil writer = new WriterUtil("D:/error1");
		String line = null;
		while((line = reader.readLine())!=null){
			if(line.split("\t").length>1){
				writer.println(line.split("\t")[0]);
				continue;
			}
			String[] strs = line.split(" ");
			if(strs.length <2)
				continue;
			writer.println(strs[0]+" "+strs[1]);
		}
		reader.close();
		writer.close();
	}
	/**
	 * Marks lines of segword_v20_temp whose first field appears in the trimmed hit list by
	 * appending a tab and "hit".
	 */
	public void countHit(){
		Set<String> hitSet = new HashSet<String>();
		ReaderUtil hitReader = new ReaderUtil("D:/分词/predata/hit_unique.txt");
		String line = null;
		while((line = hitReader.readLine())!=null){
			hitSet.add(line.trim());
		}
		hitReader.close();
		
		ReaderUtil segReader = new ReaderUtil("D:/分词/predata/segword_v20_temp");
		WriterUtil writer = new WriterUtil("D:/分词/predata/segword_v20");
		line = null;
		while((line=segReader.readLine())!=null){
			String[] strs = line.split("\t");
			System.out.println(line);
			if(hitSet.contains(strs[0])){
				writer.println(line+"\t"+"hit");
			}else{
				writer.println(line);
			}
		}
		segReader.close();
		writer.close();
	}
	/**
	 * Every dictionary word starts at zero, so words never seen in either corpus are still written
	 * with count 0, and corpus words outside the dictionary are ignored.
	 */
	public void coutsegWord() throws IOException{		
		ReaderUtil wordReader = new ReaderUtil("/acme/seg/data/segword_v220");
		Map<String, Integer> wordMap = new HashMap<String, Integer>();
		String line = null;
		while((line = wordReader.readLine())!=null){
			wordMap.put(line.split("\t")[0], 0);	
		}
		wordReader.close();
		for(int k = 0;k<=40;k++){
			BufferedReader bin = new BufferedReader(new InputStreamReader(new FileInputStream("/acme/baidubaike/baidubaike_mmseg_complex"+k),"UTF-8"));
			int linenum = 0;
			while( (line = bin.readLine()) != null){
				String[] words= line.split(" ");
				// Lines with exactly two space-separated tokens are skipped; all others are
				// counted.
				if(words.length == 2){
					continue;
				}
				for(String word : words){
					String[] strs = word.split("/");
					// Only the text before the first slash is matched against the dictionary.
					String wordstr = strs[0];
					if(wordMap.containsKey(wordstr)){
						wordMap.put(wordstr, wordMap.get(wordstr)+1);
					}
				}
				System.out.println("bd--"+k+"---"+linenum++);
			}
			bin.close();
		}
		// The second corpus adds into the same map, so each total covers both corpora.
		for(int k = 0;k<=40;k++){
			BufferedReader bin = new BufferedReader(new InputStreamReader(new FileInputStream("/acme/hudongbaike/hd_mmseg_complex"+k),"UTF-8"));
			int linenum = 0;
			while( (line = bin.readLine()) != null){
				String[] words= line.split(" ");
				if(words.length == 2){
					continue;
				}
				for(String word : words){
					String[] strs = word.split("/");
					String wordstr = strs[0];
					if(wordMap.containsKey(wordstr)){
						wordMap.put(wordstr, wordMap.get(wordstr)+1);
					}
				}
				System.out.println("hd--"+k+"---"+linenum++);
			}
			bin.close();
		}
		List<Map.Entry<String,Integer>> eList = new ArrayList<Map.Entry<String,Integer>>(wordMap.entrySet());
		Collections.sort(eList, Collections.reverseOrder(new Comparator<Map.Entry<String,Integer>>(){			
			public int compare(Map.Entry<String,Integer> e0,Map.Entry<String,Integer> e1){
				if(e0.getValue()-e1.getValue()> 0){
					return 1;
				}else if(e0.getValue()-e1.getValue() < 0){
					return -1;
				}else{
					return 0;
				}
			}				
		}));
		WriterUtil segWordWriter = new WriterUtil("/acme/seg/data/countsegwordfreq");
		for(Map.Entry<String, Integer> e : eList){
			segWordWriter.println(e.getKey()+"\t"+e.getValue());
		}
		segWordWriter.close();
		
	}
	public static void main(String[] args)throws Exception{
		new CoutWord().deleteTwoword();	
	}
}
