package org.velroto.mmseg4j;

import java.util.List;

/**
 * A dictionary entry seen from its first character: len counts the characters after the head
 * (a word is len+1 long), with its tags and frequency.
 */
public class WordProperty {
	private int len;
	private List<String> cxList;
	private int freq;

	public WordProperty(int tailLen, List<String> cxList, int freq) {
		this.len = tailLen;
		this.cxList = cxList;
		this.freq = freq;
	}

	public int getLen() {
		return len;
	}

	public List<String> getCxList() {
		return cxList;
	}

	public int getFreq() {
		return freq;
	}
}
