/*
 * Base for segmenters: it owns the Dictionary and passes lookups through to it. The public is…,
 * …Pos and get… methods each forward one string to the dictionary for time, unit, personal-name,
 * foreign- and Japanese-name and organisation checks. The protected search, charFreq and maxMatch
 * helpers first resolve a character's head CharNode, so subclasses can work with a char array and
 * an offset. Subclasses implement seg, which returns one chosen Chunk per call.
 */
package org.velroto.mmseg4j;

import java.util.HashSet;

import org.velroto.seg.SegMode;

public abstract class Seg {
	protected Dictionary dic;
	public static boolean MIN = false;
	public static boolean MAX = true;
	public SegMode mode = SegMode.MAX;

	/**
	 * The constructor pushes the default SegMode.MAX into the dictionary, so the dictionary holds
	 * the mode from the most recent constructor or setMode call.
	 */
	public Seg(Dictionary dic) {
		this.dic = dic;
		dic.setMode(mode);
	}
	public void setMode(SegMode mode) {
		// Only the dictionary's mode changes; the mode field keeps its value.
		dic.setMode(mode);
	}
	public boolean isTime(String time){
		return dic.isTime(time);
	}
	public boolean isUnit(String unit){
		return dic.isUnit(unit);
	}
	public boolean isSurName(String name) {
		return dic.isSurName(name);
	}
	/**
	 * Each …Pos method pairs with the is… check next to it and returns the dictionary's value for
	 * the same string unchanged.
	 */
	public double surNamePos(String name) {
		return dic.surNamePos(name);
	}
	// 人名单名
	public boolean isSingleName(String word) {
		return dic.isSingleName(word);
	}
	public double singlePos(String word) {
		return dic.singlePos(word);
	}
	// 人名双名前字
	public boolean isDoubleName1(String word) {
		return dic.isDoubleName1(word);
	}
	public double double1Pos(String word) {
		return dic.double1Pos(word);
	}
	// 人名双名后字

	public boolean isDoubleName2(String word) {
		return dic.isDoubleName2(word);
	}
	public double double2Pos(String word) {
		return dic.double2Pos(word);
	}
	public boolean isNonName2Word(String word) {
		return dic.isNonName2Word(word);
	}

	public boolean isPre2(String word) {
		return dic.isPre2(word);
	}
	public double pre2Pos(String word) {
		return dic.pre2Pos(word);
	}
	public boolean isLast2(String word) {
		return dic.isLast2(word);
	}
	public double last2Pos(String word) {
		return dic.last2Pos(word);
	}
	public boolean isForeignNameF(String word) {
		return dic.isForeignNameF(word);
	}
	public double foreignNameFPos(String word) {
		return dic.foreignNameFPos(word);
	}
	public boolean isForeignNameM(String word) {
		return dic.isForeignNameM(word);
	}
	public double foreignNameMPos(String word) {
		return dic.foreignNameMPos(word);
	}
	public boolean isForeignNameL(String word) {
		return dic.isForeignNameL(word);
	}
	public double foreignNameLPos(String word) {
		return dic.foreignNameLPos(word);
	}
	public boolean isForeignNameS(String word) {
		return dic.isForeignNameS(word);
	}

	public boolean isJapSurChar(String word) {
		return dic.isJapSurChar(word);
	}
	public boolean isJapSurName(String word) {
		return dic.isJapSurName(word);
	}
	public boolean isJapDouble1(String word) {
		return dic.isJapDouble1(word);
	}
	public boolean isJapDouble2(String word) {
		return dic.isJapDouble2(word);
	}
	public boolean isJapNameWord(String word) {
		return dic.isJapNameWord(word);
	}
	public boolean isThreeErro(String three){
		return dic.isThreeErro(three);
	}
	public boolean isAdditional(String word){
		return dic.isAdditional(word);
	}
	public String getAdditionalCx(String word) {
		return dic.getAdditionalCx(word);
	}
	public boolean isNtFirst(String word) {
		return dic.isNtFirst(word);
	}

	public double getFirstFq(String word) {
		return dic.getFirstFq(word);
	}

	public boolean isNtMiddle(String word) {
		return dic.isNtMiddle(word);
	}

	public boolean isSpecialMiddle(String word) {
		return dic.isSpecialMiddle(word);
	}

	public double getMiddleFq(String word) {
		return dic.getMiddleFq(word);
	}

	public boolean isNtSuffix(String word) {
		return dic.isNtSuffix(word);
	}

	public double getSuffixFq(String word) {
		return dic.getSuffixFq(word);
	}


	
	public abstract Chunk seg(Sentence sen);

	protected int search(char[] chs, int offset, int tailLen) {
		// A zero tail length returns -1 before any dictionary access.
		if (tailLen == 0)// 避免更深的遍历
			return -1;
		CharNode cn = dic.head(chs[offset]);
		return search(cn, chs, offset, tailLen);
	}
	protected int search(CharNode cn, char[] chs, int offset, int tailLen) {
		// A character with no head node also yields -1, the same result as an empty tail.
		if ((tailLen == 0) || cn == null) {// 避免更深的遍历
			return -1;
		}
		return dic.search(cn, chs, offset, tailLen);
	}
	public WordProperty searchCx(String word) {
		if (word == null)
			return null;
		CharNode cn = dic.head(word.charAt(0));
		if (cn == null)
			return null;
		// A one-character word is answered from its head node, with length 0 under the convention
		// that lengths count characters after the head.
		if (word.length() == 1)
			return new WordProperty(0, cn.getSpeechs(), cn.getFreq());
		return dic.searchCx(cn, word);

	}
	protected int charFreq(char c){
		CharNode cn = dic.head(c);
		if(cn!=null)
			return cn.getFreq();
		// Characters not in the dictionary count as frequency 1, whose log is 0, so Chunk's score
		// gains nothing from padding with them.
		return 1;
	}
	protected WordProperty maxMatch(CharNode[] cns, int cnIdx, char[] chs,
			int offset) {
		CharNode cn = null;
		// Past the end of the text the head node stays null, and it is still passed on and
		// recorded in cns.
		if (offset < chs.length)
			cn = dic.head(chs[offset]);
		cns[cnIdx] = cn;
		return dic.maxMatch(cn, chs, offset);
	}
	protected void maxMatch(CharNode[] cns, int cnIdx, char[] chs, int offset,
			HashSet<WordProperty>[] candidates, int candidatesIdx) {
		CharNode cn = null;
		if (offset < chs.length)
			cn = dic.head(chs[offset]);
		// The head node is stored in cns at cnIdx for the caller.
		cns[cnIdx] = cn;
		// Results are added into the set at candidatesIdx, not returned.
		dic.maxMatch(cn, candidates[candidatesIdx], chs, offset);
	}
	/**
	 * Same lookup without recording the head node, for callers that need only the candidate set.
	 */
	protected void maxMatch(char[] chs, int offset, HashSet<WordProperty> candidates) {
		CharNode cn = null;
		if (offset < chs.length)
			cn = dic.head(chs[offset]);
		dic.maxMatch(cn, candidates, chs, offset);
	}
}
