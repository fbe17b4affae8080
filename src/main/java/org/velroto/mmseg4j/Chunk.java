/*
 * Holds one candidate segmentation as an ordered word list that callers fill with addWord, then
 * measure with getLen and score with getSumFreq. The score is computed once and cached in sumFreq,
 * and that same call records the word-length pattern in mode, so getMode reports OTHER until
 * getSumFreq has run. remainWords later cuts the list back to its first word.
 */
package org.velroto.mmseg4j;

import java.util.ArrayList;
import java.util.List;

public class Chunk {
	public static int TT = 0x1;// 二字+二字
	public static int OTH = 0x2;// 一字+三字
	public static int OTO = 0x3;// 一字+二字+一字
	public static int OTHER = 0;
	public static int OTHZ = 0X4;// 一字+三字(nz)

	public List<Word> words = new ArrayList<Word>(); // 多个词组成
	public int count = -1; // words的长度
	private int len = -1; // 总长度
	/**
	 * Negative means not yet computed; setFreq can preset it, which also keeps getSumFreq from
	 * setting mode.
	 */
	private double sumFreq = -1; // 词出现的总频率
	private int mode = OTHER;

	public int getLen() {
		// Recomputed on every call, skipping null entries.
		len = 0;
		for (int i = 0; i < words.size(); i++) {
			if (words.get(i) != null)
				len += words.get(i).getLength();
		}
		return len;
	}
	public int getCount() {
		return words.size();
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setFreq(double freq) {
		sumFreq = freq;
	}
	public double getSumFreq(Seg seg) {
		if (sumFreq < 0) {
			final double totalDb = Dictionary.totalfreq;
			double sum = 0;
			int count = getCount();
			for (int i = 0; i < count; i++) {
				if (words.get(i) != null&&words.get(i).getFreq()>-1) {
					int freq = words.get(i).getFreq();
					// Each word adds ln(freq) plus 0.9·ln(totalfreq) for every character beyond
					// the first, which favours longer words: a two-character word of frequency 1
					// scores 0.9·ln(totalfreq).
					double d =  Math.log(freq)  + 0.9
							* (words.get(i).getLength() - 1)
							* Math.log(totalDb);
					sum += d;
				}
			}
			this.sumFreq = sum;
			if(count>1){
				if (words.get(0).getLength() == 1&&words.get(1).getLength() == 3||words.get(1).getLength() == 1&&words.get(0).getLength() == 3)
		        {
		            mode =OTH;
		        }
		        else
		        	if ((words.get(0).getLength() == 1 && words.get(1).getLength() == 3&&words.get(1).getSpeechs().get(0).equals("nz")||words.get(1).getLength() == 1&&words.get(0).getLength() == 3&&words.get(0).getSpeechs().get(0).equals("nz"))){
			            	mode = OTHZ;
			            }
		        else
		            if (words.get(0).getLength() == 2 && words.get(1).getLength() == 2)
		            {
		                mode = TT;
		            }
		    }
			// A one+two+one pattern in the first three words overrides whatever the two-word check
			// set.
			if(count>2){
				 if ((words.get(0).getLength() == 1 && words.get(1).getLength() == 2 && words.get(2).getLength() == 1))
		            {
		                mode = OTO;
		            }
			}
		}
		return sumFreq;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Word word : words) {
			if (word != null)
				sb.append(word.getString()).append('_');
		}
		return sb.toString();
	}
	public List<Word> getWords() {
		return words;
	}
	public void setWords(List<Word> words) {
		this.words = words;
		getCount();
	}
	public void addWord(Word w) {
		words.add(w);
	}
	public void remainWords() {
		int p = words.size();
		// Removing index 1 repeatedly shifts the rest down, so after size-1 removals only the
		// first word remains; an empty list is left as it is.
		for (int i = 1; i < p; ++i)
			// 只保留Chunk第一个词，其他词被移除
			words.remove(1);
	}
	public Word getWord(int i) {
		if (words.size() - 1 < i)
			return null;
		return words.get(i);
	}
	public int getLength2() {
		// Unlike getLen, the two-word branch does not skip null entries.
		if (words.size() < 2) {
			return getLen();
		}
		int len = 0;
		for (int i = 0; i < 2; i++) {
			len += words.get(i).getLength();
		}
		return len;
	}
	public void removeWord(int index) {
		words.remove(index);
	}
	public int getMode() {
		return mode;
	}
	
}
