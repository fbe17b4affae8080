/*
 * Finds organisation names by merging the current word with nearby words of the WordQueue and
 * retagging it "nt". distinguish picks one of four strategies in a fixed priority. The first is a
 * scored scan of the following words. The second handles "x"-tagged words followed by an "nis"
 * word. The third extends words already tagged nt, and the fourth joins two neighbours around 附属
 * or 驻. The scored scan only reads buffered followers with getFollowWord and takes them with
 * next() once the name has passed every check, so a rejected candidate leaves the queue as it was.
 */
package org.velroto.identification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class NtIdentification extends AbstractIdentification {

	public NtIdentification(Seg seg) {
		super(seg);
	}
	
	@Override
	public boolean judge(Word word) {
		if (containNs(word) || containNt(word) || seg.isNtFirst(word.getString()) || specialFirst(word) || specialWord(word)) {
			return true;
		}
		else return false;
	}
	
	@Override
	public void distinguish(WordQueue wq, Word word) throws IOException {
		// The first test that matches wins, so a word passing several tests gets only one
		// strategy.
		if (containNs(word) || seg.isNtFirst(word.getString())) {
			algorithmRecognize(wq, word);
		}
		else if (specialFirst(word)) {
			ruleOneRecognize(wq, word);
		}
		else if (containNt(word) && word.getLength() >= 3) {
			ruleTwoRecognize(wq, word);
		}
		else if (specialWord(word)) {
			ruleThreeRecognize(wq, word);
		}
	}
	
	/**
	 * 规则一，该词本身为一个机构名
	 * @param wq
	 * @param word
	 * @throws IOException
	 */
	public void ruleOneRecognize(WordQueue wq, Word word) throws IOException {
		String result = "";
		Word nextWord = wq.next();
		// With no following word nothing changes; a following word that is not nis is handed back
		// to the queue.
		if (nextWord != null) {
			if (nextWord.getSpeechs().contains("nis")) { //second word is ‘nis’
				result = word.getString()+nextWord.getString();
				// The word taken by pollLast is prepended only when it has an ns tag; otherwise it
				// is returned with addLast.
				Word preWord = wq.pollLast();
				if (preWord != null && containNs(preWord)) {
					result = preWord.getString() + result;
				}
				else {
					wq.addLast(preWord);
				}
				word.setSpeechs("nt");
				word.setWordString(result);
			}
			else wq.offerFirst(nextWord);
		}
	}
	
	/**
	 * 规则二，分词软件自动且正确识别has nt的机构
	 * @param wq
	 * @param word
	 * @throws IOException
	 */
	public void ruleTwoRecognize(WordQueue wq, Word word) throws IOException {
		String str = word.getString();
		String result = str;
		Word preWord = wq.getPreword();
		//前一个词为‘ns’
		if (preWord != null && containNs(preWord)) {
			Word w = wq.pollLast();
			result = w.getString() + result;
		}
		Word nextWord = wq.next();
		//后一个词是‘nit’或‘nis’
		if (nextWord != null) {
			if (nextWord.getSpeechs().contains("nis") || nextWord.getSpeechs().contains("nit")) {
				result = result+nextWord.getString();
			}
			else {
				wq.offerFirst(nextWord);
			}
		}
		// Only the string changes here; the word keeps its existing tags.
		if (!result.equals(str)) {
			word.setWordString(result);
		}
	}
	
	/**
	 * 规则三，“附属”，“驻”这两个词
	 * @param wq
	 * @param word
	 * @throws IOException
	 */
	public void ruleThreeRecognize(WordQueue wq, Word word) throws IOException {
		Word preWord = wq.getPreword();
		Word nextWord = wq.getNextword();
		//机构名看起来像“某某+附属+某某”
		if (preWord != null && nextWord != null && (containNt(preWord) || containNs(preWord))
				&& (containNt(nextWord) || nextWord.getSpeechs().contains("nis"))) {
			// Both neighbours were only peeked so far; pollLast and next remove them now that the
			// three are merged.
			String result = preWord.getString()+word.getString()+nextWord.getString();
			wq.pollLast(); wq.next(); //出队
			word.setSpeechs("nt");
			word.setWordString(result);
		}
	}

	/**
	 * Scans the buffered followers from index 0. Middle words add their frequency to list, special
	 * middles add 3.0, and a run of suffix or nis words ends the scan with i on the run's last
	 * word. Any other word sets i to len, so i != len afterwards means a suffix run was found and
	 * i+1 followers make up the name.
	 */
	public void algorithmRecognize(WordQueue wq, Word word) throws IOException {
		// 3.0 is used when the first word or the last suffix has no frequency of its own.
		double fFq=3.0, sFq=3.0;
		ArrayList<Double> list = new ArrayList<Double>();
		int len = wq.getBufSize();
		StringBuilder sb = new StringBuilder();
		sb.append(word.getString());
		int i=0;
		while (i < len) {
			Word w = wq.getFollowWord(i);
			if (w != null) {
				if (seg.isNtSuffix(w.getString()) || w.getSpeechs().contains("nis")) {
					sb.append(w.getString());
					int j = i+1;
					while (j<len) {
						w = wq.getFollowWord(j);
						if (w != null && (seg.isNtSuffix(w.getString()) || w.getSpeechs().contains("nis"))) {
							sb.append(w.getString());
							j++;
						}
						else
							break;
					}
					// i now points at the last word of the run; when that word is nis but not a
					// known suffix, sFq stays 3.0.
					i = j-1;
					w = wq.getFollowWord(i);
					if (seg.isNtSuffix(w.getString())) {
						sFq = seg.getSuffixFq(w.getString());
					}
					break;
				}
				else if (seg.isNtMiddle(w.getString())) {
					sb.append(w.getString());
					double f = seg.getMiddleFq(w.getString());
					list.add(f);
				}
				else if (seg.isSpecialMiddle(w.getString())) {
					sb.append(w.getString());
					double f = 3.0;
					list.add(f);
				}
				else {
					i = len; //中间词不合法，放弃识别
					break;
				}
			}
			i++;
		}
		if (i != len) {
			// i == 0 means the suffix is the only follower, e.g. an ns word directly followed by
			// 公司, which is not treated as a name.
			if (i == 0 && containNs(word)) { //判断某些公司命名习惯是否存在
				Word endWord = wq.getFollowWord(0);
				String endStr = endWord.getString();
				if (endStr.equals("公司") || endStr.equals("学校") || endStr.startsWith("分") || endStr.startsWith("总")
						|| endStr.equals("集团") || endStr.equals("酒店") || endStr.equals("工厂") || endStr.equals("站")	) {
					return; //该single词不是机构名
				}
	
			}
			if (seg.isNtFirst(word.getString())) {
				fFq = seg.getFirstFq(word.getString());
			}
			if (isNt(list, fFq, sFq)) { //判断算法
				String result = sb.toString();
				if (result.length() < 3) { //长度最小为3
					return;
				}
				else if (result.length() == 3) { //长度3时的判断
					if (!result.endsWith("队") || result.endsWith("部队")) { //须以队结尾，且不为部队
						return;
					}
				}
				else if (result.length() == 4 || result.length() == 5) {
					if (result.endsWith("中心") || result.endsWith("基地")) { //某教育、咨询中心基地 长度4或5时的判断
						return;
					}
				}
				// Dequeues exactly the i+1 followers merged into result; the current word itself
				// is not dequeued.
				for (int k=0; k<=i; k++) {
					wq.next(); //出队
				}
				word.setSpeechs("nt");
				word.setWordString(result);
			}
		}
	}
	
	/**
	 * Score is fFq + 2 × the largest middle frequency (at least 3.0) + sFq, and below 25 accepts.
	 * With all defaults, 3 + 6 + 3 = 12 passes; fFq 10, middle 6 and sFq 4 give 10 + 12 + 4 = 26
	 * and fail.
	 */
	public boolean isNt(ArrayList<Double> list_fq, double fFq, double sFq) {
		Iterator<Double> it_f = list_fq.iterator();
		double f_temp = 0.0;
		double mScore = 3.0;
		while (it_f.hasNext()) {
			f_temp = it_f.next();
			if (f_temp>mScore) {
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


	/**
	 * Any tag that starts with ns counts, not only ns itself.
	 */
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
	 * Needs at least one tag; true when the first tag is x and the string has 3 to 14 characters.
	 */
	public boolean specialFirst(Word word) {
		String speech = word.getSpeechs().get(0);
		int len = word.getString().length();
		if (speech.equals("x") && len > 2 && len < 15) {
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
	
	public static void main(String[] args) {
		
	}
}
