/*
 * Finds organisation names and retags the merged word "nt". Following words are taken at once with
 * next() and kept in wordList; when any check fails, rollback hands them all back and the queue is
 * restored. distinguish sends ns, nt, isNtFirst and x-tagged words to algorithmRecognize, and 附属/驻
 * words to ruleTwoRecognize. algorithmRecognize first tries ruleOneRecognize for nt words, then
 * runs a scored scan that allows a short part in brackets and connector symbols. Each accepted
 * name is added to the static list_nt and counted in recogCount, both shared by all instances, and
 * savefile appends that list to ./recogNt.
 */
package org.velroto.identification;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class NtIdentification6 extends AbstractIdentification {
	/**
	 * Static, so names from every instance gather here; nothing shown clears it, so each savefile
	 * call writes every name collected so far.
	 */
	private static ArrayList<String> list_nt = new ArrayList<String>();
	private static int recogCount = 0;
	
	public NtIdentification6(Seg seg) {
		super(seg);
	}

	/**
	 * 机构名识别例子：
	 *  1.中国梅赛德斯-奔驰,
	 */
	@Override
	public void distinguish(WordQueue wq, Word word) throws IOException {
		if (containNs(word) || seg.isNtFirst(word.getString()) || specialFirst(word) ||(containNt(word) && word.getLength() >= 3)) {
			algorithmRecognize(wq, word);
		}
		else if (specialWord(word)) {
			ruleTwoRecognize(wq, word);
		}
	}
	
	/**
	 * 规则一，分词软件自动且正确识别has nt的机构，并将其作为锚来判别推测分部的机构名
	 * @param wq
	 * @param word
	 * @throws IOException
	 */
	public boolean ruleOneRecognize(WordQueue wq, Word word) throws IOException {
		String str = word.getString();
		String result = str;
		boolean hasRecognize = false;
		// Only peeked; it is taken with next() only when it is an nis or nit word.
		Word nextWord = wq.getNextword();
		//后一个词是‘nit’或‘nis’
		if (nextWord != null) {
			if (nextWord.getSpeechs().contains("nis") || nextWord.getSpeechs().contains("nit")) {
				Word w = wq.next();
				result = result+w.getString();
			}
			else if (containNs(nextWord)) { //若后面一个也是地名，那么认为已经是地名或机构名，在这个情况下，加上后面一个后，不再识别该机构名，例：天津市委员会办公厅
				// Returning true with no change makes algorithmRecognize stop, so the word stays
				// as it is.
				return true;
			}
		}
		Word preWord = wq.getPreword();
		//前一个词为‘ns’，并且没有其他标识
		if (preWord != null && containNs(preWord)) {
			Word w = wq.pollLast();
			result = w.getString() + result;
		}
		if (!result.equals(str)) { //如果添加过修饰词，那么久判断该词已经被识别为一个机构名
			word.setSpeechs("nt");
			word.setWordString(result);
			recogCount++;
			list_nt.add(result);
			hasRecognize = true;
		}
		// False means nothing was merged, and algorithmRecognize goes on to its scored scan.
		return hasRecognize;
	}
	
	/**
	 * 规则二，“附属”，“驻”这两个词
	 * @param wq
	 * @param word
	 * @throws IOException
	 */
	public void ruleTwoRecognize(WordQueue wq, Word word) throws IOException {
		Word preWord = wq.getPreword();
		Word nextWord = wq.getNextword();
		//机构名看起来像“某某+附属+某某”
		if (preWord != null && nextWord != null && (containNt(preWord) || containNs(preWord))
				&& (containNt(nextWord) || nextWord.getSpeechs().contains("nis"))) {
			String result = preWord.getString()+word.getString()+nextWord.getString();
			wq.pollLast(); wq.next(); //出队
			word.setSpeechs("nt");
			word.setWordString(result);
			recogCount++;
			list_nt.add(result);
		}
	}

	public void algorithmRecognize(WordQueue wq, Word word) throws IOException {
		//当前词为nt时，先尝试拼接策略
		if (containNt(word) && ruleOneRecognize(wq, word)) {
			return;
		}
		List<Word> wordList = new ArrayList<Word>();
		boolean goJudge = false;
		
		double fFq=3.0, sFq=3.0;
		ArrayList<Double> list = new ArrayList<Double>();
		StringBuilder sb = new StringBuilder();
		String suffixStr = null;
		Word w = wq.next();
		int count = 0;
		while (w != null) {
			wordList.add(w);
			sb.append(w.getString());
			if (w.getString().equals("（")) { //遇到（，忽略掉，直到）
				int t_len = 0;
				// After four bracketed words with no closing bracket, t_len is 4. The loop then
				// ends having already fetched one more word, so that word is handed back
				// separately before rollback.
				while ((w = wq.next())!=null && t_len < 4) { //忽略掉（）之间的字符限制在最多3个,之后必须为），否则该名字可疑
					wordList.add(w);
					sb.append(w.getString());
					if (w.getString().equals("）")) {
						break;
					}
					t_len++;
				}
				if (w == null || t_len >= 4) {
					if (w != null) {
						wq.offerFirst(w); //已取出但未记录的词也要回退
					}
					rollback(wq, wordList);
					return;
				}
				// The word after the closing bracket then goes through the suffix and middle
				// checks below, like any other word.
				w = wq.next(); //取）之后的词
				if (w != null) {
					wordList.add(w);
					sb.append(w.getString());
				}
				else {
					rollback(wq, wordList);
					return;
				}
			}
			else if (isConnectSymbol(w)) { 
				// The connector and the word after it are both kept; that word must not have w as
				// its first tag, and it is then checked like any other.
				w = wq.next();
				if (w == null) {
					rollback(wq, wordList);
					return;
				}
				wordList.add(w);
				sb.append(w.getString());
				if (w.getSpeechs().get(0).equals("w")) { //short名不能含标点,break出
					rollback(wq, wordList);
					return;
				}
			}
			else if (w.getSpeechs().get(0).equals("w")) { //short名不能含标点,break出
				rollback(wq, wordList);
				return;
			}
			// The first suffix word is already in wordList and sb; the loop adds the rest of the
			// run.
			if (seg.isNtSuffix(w.getString()) || w.getSpeechs().contains("nis")) {
				suffixStr = w.getString();
				w = wq.next();
				while (w != null) { //遇到一个后缀词，则寻找连续的后缀词串，否则回退
					if (seg.isNtSuffix(w.getString()) || w.getSpeechs().contains("nis")) {
						wordList.add(w);
						suffixStr = w.getString();
						sb.append(w.getString());
						w = wq.next();
					}
					else {
						wq.offerFirst(w); //连续后缀词串结束，回退一个字，并且进入判断阶段
						break;
					}
				}
				if (w == null) { //w到达末尾，w无法回退,foot指针重置，注意break后需要进行回退
					wq.offerFirst(w); 
				}
				// sFq comes from the run's last word; an nis word that is not a known suffix
				// leaves 3.0.
				if (seg.isNtSuffix(suffixStr)) {
					sFq = seg.getSuffixFq(suffixStr);
				}
				goJudge = true;
				break;
			}
			else if (seg.isNtMiddle(w.getString())) {
				double f = seg.getMiddleFq(w.getString());
				list.add(f);
			}
			else if ((seg.isSpecialMiddle(w.getString()) && !containNt(w) && !w.getSpeechs().get(0).equals("m")) || specialFirst(w)) {
				double f = 3.0;
				list.add(f);
			}
			else {
				rollback(wq, wordList);
				return;
			}
			w = wq.next();
		}
		if (goJudge) { //有效词推测
			// sb holds only the followers, so the current word goes in front.
			sb.insert(0, word.getString());
			String result = sb.toString();
			if (result.length() < 3) { //长度最小为3
				rollback(wq, wordList);
				return;
			}
			else if (result.length() == 3) { //长度3时的判断
				if (!result.endsWith("队") || result.endsWith("部队")) { //须以队结尾，且不为部队
					rollback(wq, wordList);
					return;
				}
			}
			else if (result.length() == 4 || result.length() == 5) {
				if (result.endsWith("中心") || result.endsWith("基地")) { //某教育、咨询中心基地 长度4或5时的判断
					rollback(wq, wordList);
					return;
				}
			}
			int size = wordList.size();
			// A size of 1 means the suffix is the only follower, e.g. an ns word directly followed
			// by 公司.
			if (size == 1 && containNs(word) && (suffixStr.equals("公司") || suffixStr.equals("学校") || suffixStr.startsWith("分") || suffixStr.startsWith("总")
					|| suffixStr.equals("集团") || suffixStr.equals("酒店") || suffixStr.equals("工厂") || suffixStr.equals("站")	)) {
				rollback(wq, wordList);
				return; //该single词不是机构名
			}
			if (seg.isNtFirst(word.getString())) {
				fFq = seg.getFirstFq(word.getString());
			}
			if (isNt(list, fFq, sFq)) { //判断算法
				word.setSpeechs("nt");
				word.setWordString(result);
				list_nt.add(result);
				recogCount++;
			}
			else {
				rollback(wq, wordList);
			}
		}
		else {
			rollback(wq, wordList);
		}
	}
	
	//回退
	public void rollback(WordQueue wq, List<Word> wordList) {
		int size = wordList.size();
		for (int i=size-1; i>=0; i--) {
			Word w = wordList.get(i);
			wq.offerFirst(w);
		}
	}
	
	public boolean isConnectSymbol(Word w) {
		if (w.getString().equals("·") || w.getString().equals("•") || w.getString().equals("—") || w.getString().equals("-")) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Score is fFq + 2 × the largest middle frequency (at least 3.0) + sFq and must stay under 25;
	 * e.g. 3 + 2×8 + 3 = 22 passes.
	 */
	public boolean isNt(ArrayList<Double> list_fq, double fFq, double sFq) {
		double mScore = 3.0;
		Iterator<Double> it_f = list_fq.iterator();
		while (it_f.hasNext()) {
			double f_temp = it_f.next();
			if (f_temp > mScore) {
				mScore = f_temp;
			}
		}
		double score = fFq + 2*mScore + sFq;
		if (score < 25) {
			return true;
		}
		else {
			return false;
		}
	}


	@Override
	public boolean judge(Word word) {
		if (containNs(word) || containNt(word) || seg.isNtFirst(word.getString()) || specialFirst(word) || specialWord(word)) {
			return true;
		}
		else return false;
	}
	
	public boolean containNs(Word word) {
		List<String> list = word.getSpeechs();
		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			String str = iterator.next();
			if (str.startsWith("ns")) {
				return true;
			}
		}
		return false;
	}
	
	public boolean containNt(Word word) {
		List<String> list = word.getSpeechs();
		Iterator<String> iterator = list.iterator();
		while (iterator.hasNext()) {
			String str = iterator.next();
			if (str.startsWith("nt")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The upper bound here is 15 characters.
	 */
	public boolean specialFirst(Word word) {
		String speech = word.getSpeechs().get(0);
		int len = word.getString().length();
		if (speech.equals("x") && len > 2 && len < 16) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean specialWord(Word word) {
		if (word.getString().equals("附属") || word.getString().equals("驻")) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Opens the file in append mode and writes each name followed by CRLF; an IOException is
	 * printed, not rethrown.
	 */
	public static void savefile() {
		File file = new File("./recogNt");
		try (BufferedWriter buff_write = new BufferedWriter(new FileWriter(file, true))) {
			Iterator<String> it = list_nt.iterator();
			// 每个识别出的机构名写入一行
			while(it.hasNext()) {
				String name = it.next(); 
				buff_write.write(name);  
				buff_write.write("\r\n");
			}
			buff_write.flush(); 
		}catch (IOException e){
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		
	}
}
