/*
 * Reads unigram and bigram score tables, then scans 41 segmented corpus files for adjacent token
 * pairs whose boundary could move by one character. It counts each such pair when the moved split
 * scores lower than the current one. count() writes those pairs sorted by descending occurrence,
 * with the pair first, the scores next and the count last. cout() later reads that sorted output,
 * keeps lines by rank and score gap, and sums the last column. main runs only cout.
 */
package org.velroto.segbaike;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.velroto.util.ReaderUtil;
import org.velroto.util.WriterUtil;

public class CountThree {
	public void count(){
		// Keys are whole output lines (pair plus scores), so repeated pairs with identical scores
		// merge and the value counts their occurrences.
		Map<String,Integer> threeMap = new HashMap<String,Integer>();
		Map<String,Double> oneMap = new HashMap<String,Double>();
		Map<String,Double> twoMap = new HashMap<String,Double>();
		ReaderUtil reader = new ReaderUtil("/acme/seg/data/oneword");
		String line = null;
		while((line = reader.readLine()) != null){
			String[] strs = line.split("\t");
			// oneword lines must be exactly token and score; any other shape is skipped.
			if(strs.length != 2){
				continue;
			}
			oneMap.put(strs[0], Double.parseDouble(strs[1]));
		}
		reader.close();
		reader = new ReaderUtil("/acme/seg/data/twoword");
		line = null;
		while((line = reader.readLine()) != null){
			String[] strs = line.split("\t");
			// Four tab fields are required here, though only the token and the score in the second
			// field are kept.
			if(strs.length != 4){
				continue;
			}
			twoMap.put(strs[0], Double.parseDouble(strs[1]));
		}
		reader.close();
		System.out.println(oneMap.size());
		System.out.println(twoMap.size());
		// Corpus files are numbered 0 to 40 inclusive.
		for(int i = 0 ; i <= 40; i ++){			
			reader = new ReaderUtil("/acme/baidubaike/baidubaike_mmseg_complex"+i);
			line = null;
			int linenum = 0;
			while((line = reader.readLine())!=null){
				String[] wordsplits = line.split(" ");
				// Previous-token state is reset per line, so pairs never span two lines.
				String preword = "";
				String prewordsplit = "";
				String prewordcx = "";
				for(String wordsplit : wordsplits){
					
					String word = "";
					String cx = "";
					// Tokens are word/tag; one that yields a single part when split on the slash
					// becomes word "space" with tag "x".
					if(wordsplit.split("/").length == 1){
						word = "space";
						cx = "x";
					}else{
						word = wordsplit.split("/")[0];
						cx = wordsplit.split("/")[1];
					}
					// A pair where either token has tag nr, mq, t, nt or m is not scored, but the
					// current token still becomes the previous one for the next pair.
					if(cx.equals("nr")||cx.equals("mq")||cx.equals("t")
							||cx.equals("nt")||cx.equals("m")||prewordcx.equals("nr")||
							prewordcx.equals("mq")||prewordcx.equals("t")||prewordcx.equals("nt")
							||prewordcx.equals("m")){
						preword = word;
						prewordsplit = wordsplit;
						prewordcx = cx;
						continue;
					}
					if(twoMap.containsKey(word)&&oneMap.containsKey(preword)){
						// Example: preword "X" scoring 2.0 and word "YZ" scoring 3.0 give d1 =
						// 5.0; if "XY" scores 1.5 and "Z" scores 1.0 then d2 = 2.5 and d = 2.5.
						double d1 = oneMap.get(preword)+twoMap.get(word);
						String newword = preword+word.substring(0, 1);
						if(twoMap.containsKey(newword)&&oneMap.containsKey(word.substring(1))){
							double d2 = twoMap.get(newword)+oneMap.get(word.substring(1));
							double d = d1-d2;
							// Only pairs whose current split scores strictly above the moved split
							// are recorded; otherwise the state just advances.
							if(d<=0){
								preword = word;
								prewordsplit = wordsplit;
								prewordcx = cx;
								continue;
							}
							String three = prewordsplit+" "+wordsplit+"\t"+d1+"\t"+d2+"\t"+d;
							if(threeMap.get(three)==null){
								threeMap.put(three, 1);
							}else{
								threeMap.put(three, threeMap.get(three)+1);
							}
						}
					}else if(twoMap.containsKey(preword)&&oneMap.containsKey(word)){
						double d1 = oneMap.get(word)+twoMap.get(preword);
						String newword = preword.substring(1)+word;
						if(twoMap.containsKey(newword)&&oneMap.containsKey(preword.substring(0, 1))){
							double d2 = twoMap.get(newword)+oneMap.get(preword.substring(0, 1));
							// This key omits d, so these lines carry one fewer tab column than
							// those from the first branch.
							String three = prewordsplit+" "+wordsplit+"\t"+d1+"\t"+d2;
							double d = d1-d2;
							if(d<=0){
								preword = word;
								prewordsplit = wordsplit;
								prewordcx = cx;
								continue;
							}
							if(threeMap.get(three)==null){
								threeMap.put(three, 1);
							}else{
								threeMap.put(three, threeMap.get(three)+1);
							}
						}
					}
					preword = word;
					prewordsplit = wordsplit;
					prewordcx = cx;
				}
				System.out.println(i+"---"+linenum++);
			}
			reader.close();
		}
		WriterUtil writer = new WriterUtil("/acme/work/threecout");
		List<Map.Entry<String,Integer>> eList = new ArrayList<Map.Entry<String,Integer>>(threeMap.entrySet());
		// Reversing an ascending comparator puts the highest counts first; Collections.sort is
		// stable, so ties keep entrySet order.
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
		for(Map.Entry<String,Integer> e:eList){
		    writer.println(e.getKey()+"\t"+e.getValue());
		}
		writer.close();
	}
	public void cout(){
		ReaderUtil reader = new ReaderUtil("D:/work/threecout");
		WriterUtil writer = new WriterUtil("D:/work/newthree");
		String line = null;
		double total = 0;
		int linenum = 0;
		int num = 0;
		while((line = reader.readLine()) != null){
			// linenum is 1-based, so the first line has rank 1 and falls in the below-1000 band.
			linenum ++ ;
			String[] strs = line.split("\t");
			// Columns are pair, d1, d2, and so on. The allowed gap d1 - d2 shrinks with rank:
			// below 3 up to line 999, below 2 for 1000 to 9999, below 1 for 10000 to 49999, and
			// below 0.5 for 50000 to 134999.
			if(linenum<1000&&Double.parseDouble(strs[1])-Double.parseDouble(strs[2])<3){
				System.out.println(line);
				writer.println(line);
				num++;
			}else if(linenum<10000&&linenum>=1000&&Double.parseDouble(strs[1])-Double.parseDouble(strs[2])<2){
				System.out.println(line);
				writer.println(line);
				num ++;
			}else if(linenum<50000&&linenum>=10000&&Double.parseDouble(strs[1])-Double.parseDouble(strs[2])<1){
				System.out.println(line);
				writer.println(line);
				num ++;
			}else if(linenum<135000&&linenum>=50000&&Double.parseDouble(strs[1])-Double.parseDouble(strs[2])<0.5){
				System.out.println(line);
				writer.println(line);
				num ++;
			}else if(linenum<135000&&line.startsWith("不")){
				System.out.println(line);
				writer.println(line);
				num ++;
			}
			
			// Every line adds its last column to total, whether or not it was written.
			double d = Double.parseDouble(strs[strs.length-1]);
			total = total+d;
		}
		reader.close();
		writer.close();
		System.out.println("num---"+num);
		System.out.println("total---"+total);
	}
	public static void main(String[] args){
		new CountThree().cout();
		// Prints 10 / ln(1000), about 1.4476.
		System.out.println(10/Math.log(1000));
	}
}
