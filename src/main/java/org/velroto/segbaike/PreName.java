/*
 * Builds a list of Chinese words with counts. init writes to name each space-separated token from
 * bjxzl that holds a CJK ideograph. run, which main calls, merges the counted words from
 * sortname.txt with the plain lines of bjxzl and writes them to name, highest count first.
 */
package org.velroto.segbaike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public  class  PreName {
	
	public void  init(){
		// Matches one character in U+4E00–U+9FA5, and find() succeeds if a token holds at least
		// one, so mixed tokens such as "A中" are kept too.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");  
		ReaderUtil reader = new ReaderUtil("bjxzl");
		WriterUtil writer = new WriterUtil("name");
		String line = null;
		while((line=reader.readLine())!=null)
		{
			  String [] strs = line.split(" ");
			  for(int i=0;i<strs.length;i++){
				  System.out.println(strs[i]);
				  if(p.matcher(strs[i]).find()){
					   System.out.println(line);
					   writer.println(strs[i]);
				  }	   
			  }
		}
		reader.close();
		writer.close();
		
	}
	
	
	public void run(){
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");  
		Map <String,Integer> bjx = new HashMap<String,Integer>();
		
		ReaderUtil reader1 = new ReaderUtil("sortname.txt");
		WriterUtil writer = new WriterUtil("name");
		String line = null;
		while((line=reader1.readLine())!=null)
		{
			  String [] strs = line.split(" ");
			  // Only lines of exactly two fields are used; parseInt throws if a Chinese word's
			  // second field is not an integer.
			  if(strs.length!=2)
				  continue;
			  else if(p.matcher(strs[0]).find()){
				      bjx.put(strs[0], Integer.parseInt(strs[1]));
			  }
		}
		reader1.close();
		
		ReaderUtil reader2 = new ReaderUtil("bjxzl");
		while((line=reader2.readLine())!=null)
		{
			  // Words already counted keep their count and new ones get 1, so they sort after any
			  // word with a higher count.
			  if(!bjx.containsKey(line)){
				   bjx.put(line,1);
			  }
		}
	
		//排序
		 List<Map.Entry<String, Integer>> qList = new ArrayList<Map.Entry<String,Integer>>(bjx.entrySet());        
	     // Reversing the ascending comparator sorts entries by count, highest first.
	     Collections.sort(qList, Collections.reverseOrder(new Comparator<Map.Entry<String, Integer>>() {        
		           public int compare(Map.Entry<String, Integer> e0, Map.Entry<String, Integer> e1) {
			             return e0.getValue() - e1.getValue();
		            }
	       }));        
		 for (Map.Entry<String, Integer> e : qList) {
			     writer.println(e.getKey()+"\t"+e.getValue());
		   } 
		
		
	    writer.close();
		
	}
	
	public static void main(String[] args) {
		new PreName().run();
	}
	
	
	
}
