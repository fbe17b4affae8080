/*
 * Holds one segmented word and derives its place in the whole input from two parts: the sentence's
 * start offset plus the word's offset inside that sentence. Because of this split, getStartOffset
 * and getEndOffset stay right when a caller moves either part through setStartOffset or setOffset.
 * The type, digit or word, is worked out once by setText when the word is made.
 */
package org.velroto.mmseg4j;

import java.util.ArrayList;
import java.util.List;

/**
 * A word cut from a sentence: its text (fixed when made, changed only by setWordString), its tags
 * (the first is the main one), its dictionary frequency (-1 for none) and its offsets. Equality
 * is identity, as ComplexSeg keys a map by Word.
 */
public class Word {
	private static final String TYPE_DIGIT = "digit";
	private static final String TYPE_WORD = "word";

	protected List<String> speechs;
	private String string;
	private char[] sen;
	private int senStartOffset;
	private int offset;
	private int freq;
	private String type;

	public Word(char[] sen, int senStartOffset, int offset, int len, int freq, List<String> cx) {
		this.sen = sen;
		this.senStartOffset = senStartOffset;
		this.offset = offset;
		this.freq = freq;
		// Copies the tag list, so later changes to cx don't reach the word; a null cx gives an
		// empty list.
		this.speechs = cx == null ? new ArrayList<String>() : new ArrayList<String>(cx);
		setText(new String(sen, offset, len));
	}

	public Word(char[] sen, int senStartOffset, int offset, int len, int freq) {
		this(sen, senStartOffset, offset, len, freq, null);
	}

	public Word(String word) {
		this(word.toCharArray(), 0, 0, word.length(), -1, null);
	}

	public Word(WordProperty wp, String word) {
		this(word.toCharArray(), 0, 0, word.length(), wp.getFreq(), null);
		// Unlike the other constructors, this one leaves speechs null when the entry has no tags,
		// so getSpeechs can return null here.
		speechs = wp.getCxList() == null ? null : new ArrayList<String>(wp.getCxList());
	}

	private void setText(String s) {
		string = s;
		type = TYPE_WORD;
		// An empty text keeps the word type; otherwise any non-digit char makes it word, e.g.
		// "2012" is digit and "12a" is word. Character.isDigit also accepts non-ASCII digits such
		// as full-width ones.
		if (s.length() > 0) {
			type = TYPE_DIGIT;
			for (int i = 0; i < s.length(); i++) {
				if (!Character.isDigit(s.charAt(i))) {
					type = TYPE_WORD;
				}
			}
		}
	}

	public String getString() {
		return string;
	}

	public String toString() {
		return string;
	}

	public int getLength() {
		return string.length();
	}

	/**
	 * Only the string changes: type keeps what setText worked out, while getLength and
	 * getEndOffset follow the new string's length.
	 */
	public void setWordString(String s) {
		string = s;
	}

	public List<String> getSpeechs() {
		return speechs;
	}

	public void setSpeechs(String cx) {
		speechs = new ArrayList<String>();
		speechs.add(cx);
	}

	public int getFreq() {
		return freq;
	}

	public String getType() {
		return type;
	}

	public char[] getSen() {
		return sen;
	}

	public void setSen(char[] sen) {
		this.sen = sen;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getStartOffset() {
		// E.g. a sentence starting at 100 with the word at offset 3 gives 103; with length 2,
		// getEndOffset gives 105.
		return senStartOffset + offset;
	}

	public void setStartOffset(int startOffset) {
		this.senStartOffset = startOffset;
	}

	public int getEndOffset() {
		return getStartOffset() + getLength();
	}
}
