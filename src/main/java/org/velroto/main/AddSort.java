/*
 * Offline job that gives each hospital record a sort score and writes the records out in
 * descending score order. It first loads frequencies of dictionary words whose tag column contains
 * "nth". It then scores each line of the hospital data from its 级别 value and the highest frequency
 * found among its 名字 and 别称 words. Finally it sorts the lines and writes each one with an appended
 * sort attribute.
 */
package org.velroto.main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class AddSort {
	
	// 按级别和名字词频为医院数据计算排序值，并按排序值降序输出
	public void addhospital(){
		
		
		Map<String, Integer> wordMap = new HashMap<>();
		
		ReaderUtil reader = new ReaderUtil("D:/分词/predata/segword_v23");
		
		String line = null;
		while((line=reader.readLine())!=null){
			String[] strs = line.split("\t");
			// Dictionary lines are word, frequency and tags separated by tabs. Shorter lines are
			// ignored, and a non-numeric frequency would throw.
			if(strs.length<3){
				continue;
			}
			if(strs[2].contains("nth")){
				wordMap.put(strs[0], Integer.parseInt(strs[1]));
			}
		}
		
		reader.close();
		
		Set<String> nameSet = new HashSet<>();
		
		reader = new ReaderUtil("D:/wk/SwjtKnowledgeBase/data/hospital");
		
		Map<String, Double> sortMap = new HashMap<>();
		
		int linenum = 1;
		while((line=reader.readLine())!=null){
			double freq = 0;
			int namefreq = 0; 
			// A record line is attributes joined by ###, each written as key&&value; an attribute
			// that does not split into two parts is printed and skipped.
			String[] atts = line.split("###");
			for(String att : atts){
				String[] strs = att.split("&&");
				if(strs.length!=2){
					System.out.println(att);
				}else{
					if(strs[0].equals("名字")){
						
						// A name already seen on an earlier line adds no frequency here, but the
						// record is still scored from its level and aliases.
						if(nameSet.add(strs[1])){
							if(wordMap.get(strs[1])!=null){
								int f = wordMap.get(strs[1].trim());
								namefreq = Math.max(namefreq, f);
							}
							// This interim entry is overwritten by the final score after the loop.
							sortMap.put(line, freq);
						}
						
						
					}
					
					if(strs[0].equals("别称")){
						for(String name : strs[1].split(" ")){
							if(wordMap.get(name)!=null){
								int f = wordMap.get(name.trim());
								namefreq = Math.max(namefreq, f);
							}
						}
					}
					
					// Higher grades add more points, from 100 for 一级 up to 600 for 三级甲等; any other
					// value adds nothing.
					if(strs[0].equals("级别")){
						if(strs[1].equals("一级")){
							freq+=100;
						}else if(strs[1].equals("一级甲等")){
							freq+=200;
						}else if(strs[1].equals("二级")){
							freq+=300;
						}else if(strs[1].equals("二级甲等")){
							freq+=400;
						}else if(strs[1].equals("三级")){
							freq+=500;
						}else if(strs[1].equals("三级甲等")){
							freq+=600;
						}
					}
				}
			}
			// Example: 三级甲等 (600) with a best name frequency of 2500 scores 600 + 25.0 = 625.0.
			// Level dominates unless a frequency reaches 10000.
			freq+=(namefreq/100.0);
			// The map is keyed by the whole line, so identical lines collapse into one output
			// entry.
			sortMap.put(line, freq);
			
			
			
			System.out.println(linenum++);
		}
		
		List<Map.Entry<String, Double>> eList = new ArrayList<Map.Entry<String,Double>>(sortMap.entrySet());  
		// The comparator orders scores ascending, and reverseOrder turns that into highest score
		// first.
		Collections.sort(eList,Collections.reverseOrder(new Comparator<Map.Entry<String, Double>>() {  
	       
			public int compare(Map.Entry<String, Double> e0,  
	                Map.Entry<String, Double> e1) {  
	            if(e0.getValue() - e1.getValue() > 0){  
	                return 1;  
	            }else if(e0.getValue() - e1.getValue() <0 ){  
	                return -1;  
	            }else{  
	                return 0;  
	            }  
	        } 
	       
	    })); 
		
		
		WriterUtil writer = new WriterUtil("D:/hospitalsort");
		for(Map.Entry<String, Double> e : eList){
			// The score is appended as one more attribute in the record's own ### and && format.
			writer.println(e.getKey()+"###@sort&&"+e.getValue());
		}
		writer.close();
		
		
	}

	public static void main(String[] args) {
		new AddSort().addhospital();
	}

}
