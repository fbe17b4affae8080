/*
 * Prepares a synonym list and uses it to fill in tags of a segmentation word list. clear keeps
 * only synonym pairs made wholly of CJK ideographs. integrate copies each word's tag from its
 * synonym in segword_v7 and writes segword_v8. integratehd writes the synonym words missing from a
 * word list, followed by that list. Each method reads and writes its own fixed files, and main
 * runs only integrate.
 */
package org.velroto.segbaike;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class SameWord {
	
	public void clear() throws Exception{
		// Negated class: find() succeeds on any character outside U+4E00–U+9FA5, so a field passes
		// only if it has none.
		Pattern p = Pattern.compile("[^\u4e00-\u9fa5]");
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("D:/分词/tongyici/hdtyclear")));
		BufferedReader bin = new BufferedReader(new InputStreamReader(new FileInputStream("D:/分词/tongyici/hudong_tongyici.txt"),"UTF-8"));
		String line = null;
		while((line = bin.readLine())!=null){
			String []strs = line.split("\t");
			if(strs.length!=2)
				continue;
			if(p.matcher(strs[0]).find())
				continue;
			if(p.matcher(strs[1]).find())
				continue;
			
			System.out.println(line);
			writer.println(line);
		}
		writer.flush();
		bin.close();
		writer.close();
	}
	
	public void integrate() throws Exception{
		/*
		 * 建立一个tyc的map，key是tyc的一个结果，value是另外一个结果
		 *  例如  中国 ，中华 
		 */
		Map <String,String> tycMap = new HashMap<String,String>();
		/*
		 * 同义词的集合，
		 */
		Set <String> tycWordSet = new HashSet<String>();
		/*
		 * 建立一个词与词性的map，示例 中国 ns , ns
		 */
		Map <String,String> tyccxMap = new HashMap<String,String>();
		
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("D:/分词/predata/segword_v8")));
		BufferedReader reader1 = new BufferedReader(new InputStreamReader(new FileInputStream("D:/分词/tongyici/tycclear"),"UTF-8"));
		BufferedReader reader2 = new BufferedReader(new InputStreamReader(new FileInputStream("D:/分词/predata/segword_v7"),"UTF-8"));
		
		String line = null;
		int samenum = 0;
		while((line = reader1.readLine())!=null){ //读取同义词表
			String []strs = line.split("\t");
			if(strs.length!=2)continue;
			System.out.println(samenum++);
			tycWordSet.add(strs[0]);
			tycWordSet.add(strs[1]);
			// Pairs are mapped both ways, and when a word appears in several pairs, the last pair
			// read wins.
			tycMap.put(strs[0], strs[1]);
			tycMap.put(strs[1], strs[0]);
		}
		reader1.close();
		
			line = null;
		// A separate first pass is needed because a word's synonym may come later in the file;
		// only lines with a third field supply a tag.
		while((line = reader2.readLine())!=null){ // 得到词与词性的map
			String []strs = line.split("\t");
			if(tycWordSet.contains(strs[0])&&strs.length==3){
				tyccxMap.put(strs[0], strs[2]);
			}
		}
		reader2.close();
		
		reader2 = new BufferedReader(new InputStreamReader(new FileInputStream("D:/分词/predata/segword_v7"),"UTF-8"));
		line = null;
		int linenum = 0;
		while((line = reader2.readLine())!=null){ // 用同义词的词性补充词性并写出
			String []strs = line.split("\t");
			// A word with no synonym, or whose synonym has no tag, gets null here, and its line is
			// written unchanged, as are lines with neither two nor three fields.
			String tyc = tycMap.get(strs[0]);
			String tyccx = tyccxMap.get(tyc);
			if(strs.length==2&&tyccx!=null){
				writer.println(line+"\t"+tyccx);
			}else if(strs.length==3&&tyccx!=null) {
				// Example: line "中国\tx\tns" whose synonym has tag "n" becomes "中国\tx\tns,n"; the
				// check compares the whole third field, not its comma-separated parts.
				if(!tyccx.equals(strs[2])){
					if(strs[2].endsWith(",")){
						writer.println(line+tyccx);
					}else writer.println(line+","+tyccx);
				}else writer.println(line);
			}else writer.println(line);
			
		    System.out.println(linenum++);
			
		}
		reader2.close();
		writer.flush();
		writer.close();
	}
	
	public void integratehd()throws Exception{
	    Set <String> hdSet = new HashSet<String>();
		PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter("/yebol/seg/hdword")));
		BufferedReader reader1 = new BufferedReader(new InputStreamReader(new FileInputStream("/yebol/seg/hdwordout"),"UTF-8"));
		BufferedReader reader2 = new BufferedReader(new InputStreamReader(new FileInputStream("/yebol/seg/hdtyclear"),"UTF-8"));
		String line = null;
		while((line = reader1.readLine())!=null){
			hdSet.add(line);
			System.out.println(hdSet.size());
		}
		reader1.close();
	    line = null;
	    while((line = reader2.readLine())!=null){
	    	String [] strs = line.split("\t");
	    	if(strs.length!=2)continue;
	    	// Pair words not in hdSet are written each time they occur, and all hdSet words are
	    	// written after this loop.
	    	if(!hdSet.contains(strs[0]))
	    		writer.println(strs[0]);
	    	if(!hdSet.contains(strs[1]))
	    		writer.println(strs[1]);
	    }
	    for(String word:hdSet){
	    	writer.println(word);
	    }
	    reader2.close();
	    writer.flush();
	    writer.close();
	}
	
	public static void main(String[] args) throws Exception{
		new SameWord().integrate();
		
	}
	
}
