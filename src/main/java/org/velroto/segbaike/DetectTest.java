/*
 * Loads a word list, then scans a segmented text for adjacent tokens whose joined surface forms
 * make a listed word. It writes each hit with the piece of text it came from.
 */
package org.velroto.segbaike;

import java.util.HashSet;
import java.util.Set;

import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class DetectTest {
	private Set<String> wordSet ;
	public DetectTest(){		
		wordSet = new HashSet<String>();
		// The constructor fills the set, so detect can be called right away.
		init();
	}
	public void init(){
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/additional_words.txt");
		String line = null;
		while((line = reader.readLine())!=null){
			wordSet.add(line.split("\t")[0]);
		}
		reader.close();
	}
	public void detect(){
		ReaderUtil segReader = new ReaderUtil("D:/1998segresultmax.txt");
		WriterUtil writer = new WriterUtil("D:/detectresult");
		String line = null;
		while((line = segReader.readLine())!=null){
			// Each line is cut at every "/w", and each piece is scanned on its own.
			String[] jzs = line.split("/w");
			for(String jz : jzs){
				String[] words = jz.split(" ");
				// pre starts as a comma, so the first token of each piece is tested as a comma
				// followed by that token.
				String pre = ",";
				String preword = "";
				for(String word : words){
					String wordstr = word.split("/")[0];					
					// Example: for tokens "ab/n cd/v" with "abcd" in the set, this writes "ab/n
					// cd/v", a tab, then the piece.
					if(wordSet.contains(pre+wordstr)){
						writer.println(preword+" "+word+"\t"+jz);
					}
					pre = wordstr;
					preword = word;
				}
			}
		}
		segReader.close();
		writer.close();
	}
	public static void main(String[] args){
		new DetectTest().detect();
	}
}
