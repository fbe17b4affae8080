/*
 * pretest takes a word/tag annotated corpus and collects the distinct pairs of adjacent words in
 * which one word has one character and the other has two. computeResult compares two result files
 * line by line and writes the lines that differ but have equal token counts.
 */
package org.velroto.segbaike;

import java.util.HashSet;
import java.util.Set;

import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class ThreeErroTest {
	
	
	public void computeResult(){
		ReaderUtil reader1 = new ReaderUtil("D:/trueresult");
		ReaderUtil reader2 = new ReaderUtil("D:/testresult2");
		WriterUtil writer = new WriterUtil("D:/comresult2");
		// Reads exactly 155125 lines, i from 0 to 155124, so both files need at least that many or
		// line1.split throws.
		for(int i=0;i<=155124;i++){
			String line1 = reader1.readLine();
		    String line2 = reader2.readLine();
		    String [] words1 = line1.split(" ");
		    String [] words2 = line2.split(" ");
		    if(words1.length!=words2.length)
		    	continue;
		    if(!line1.equals(line2)){	    	
		    	writer.println(line1+"###"+line2);
		    } 
		}
		writer.close();
	}
	
	public void pretest(){
		Set <String> wordString = new HashSet <String>();
		ReaderUtil reader = new ReaderUtil("D:/198801beida");
		WriterUtil writer = new WriterUtil("D:/trueresult");
		String line = null;
		while((line=reader.readLine())!=null){
			String [] words = line.split(" ");
			String prewordstr = "",precx="w";
			for(String word:words){
				if(word.length()==0)
					continue;
				// Each non-empty token must contain '/', otherwise substring(0, -1) throws.
				String wordstr = word.substring(0,word.indexOf('/'));
				String cx = word.substring(word.indexOf('/')+1);
				// 跳过与标点相邻的词对
				if((precx.trim().equals("w")||cx.equals("w"))){
					precx = cx;
					prewordstr = wordstr;
					continue;
				}
				// Pairs touching a "w" token were skipped above, and precx starts as "w", so a
				// line's first word never forms a pair; "中国/ns 人/n" yields "中国 人".
				if((wordstr.length()==1&&prewordstr.length()==2)
						||
						(wordstr.length()==2&&prewordstr.length()==1)){
					wordString.add(prewordstr+" "+wordstr);
				}
				precx = cx;
				prewordstr = wordstr;
			}
		   
		}
		for(String str:wordString){
    	    writer.println(str);
		}
		writer.close();
	}
	
	public static void main(String[] args) {
		new ThreeErroTest().computeResult();
		
	}
}
