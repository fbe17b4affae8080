package org.velroto.mmseg4j;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A character that starts dictionary words: its own frequency and tags (when it is a word of its
 * own) and the words it starts, keyed by the characters after it.
 */
public class CharNode {
	private int freq = 1;
	private List<String> speechs;
	Map<String, WordProperty> tails = new HashMap<String, WordProperty>();
	int maxTailLen;

	void setOwn(int freq, List<String> speechs) {
		this.freq = freq;
		this.speechs = speechs;
	}

	void addTail(String tail, WordProperty wp) {
		tails.put(tail, wp);
		maxTailLen = Math.max(maxTailLen, tail.length());
	}

	public int getFreq() {
		return freq;
	}

	public List<String> getSpeechs() {
		return speechs;
	}
}
