/*
 * Extends a word that starts with 第 by up to two following words. judge accepts any word whose
 * first character is 第. distinguish always reads two words ahead and appends one or both of them,
 * depending on the current word's length and on whether the next words start with a digit from
 * num. Unused words are pushed back with offerFirst in reverse order, so the original order is
 * restored.
 */
package org.velroto.identification;

import java.io.IOException;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

/**
 * 以“第”开头的数词及数量词的识别
 */
public class diIdentification extends AbstractIdentification {
	//初始化判断的数字
	private static String[] num = { "一", "二", "三", "四", "五", "六", "七",
			"八", "九", "十", "零" };
	public diIdentification(Seg seg) {
		super(seg);
	}
	@Override
	public void distinguish(WordQueue wq, Word word) throws IOException {	
	    //取出后面的两个词用于判断
		this.setPreWord(wq);
		String str = word.getString();
		Word next = wq.next();
		// Both words are taken before next is checked for null.
		Word nextnext = wq.next();
		if (next==null) {
			wq.offerFirst(next);
		}else {
			//1：单字“第”，后接单字数词，再接数词
			if (str.length()==1&&next.toString().length()==1&&isNumeral(next.toString().charAt(0))&&nextnext!=null&&isNumeral(nextnext.toString().charAt(0))) {
				str += next.toString();
				str +=nextnext.toString();
				word.setSpeechs("mq");
			}//2：单字“第”，后接数词
			else if(str.length() == 1&& isNumeral(next.toString().charAt(0))){
				wq.offerFirst(nextnext);
				str += next.toString();
				word.setSpeechs("mq");
			}//3：“第”加数词，后接数词
			else if (str.length() == 2&& isNumeral(next.toString().charAt(0))&& isNumeral(str.charAt(1))) {
				wq.offerFirst(nextnext);
				str += next.toString();
			}//4：“第”加数词，后接含q词性的单字词
			else if (str.length() == 2&& isNumeral(str.charAt(1))&&next.toString().length()==1) {
				// indexOf looks for an exact "q" entry in the part-of-speech list. For example, 第三
				// + 个 joins only if 个 has that tag.
				if (next.getSpeechs().indexOf("q")!=-1) {
					wq.offerFirst(nextnext);
					str += next.toString();
				}else {
					wq.offerFirst(nextnext);
					wq.offerFirst(next);
					return;
				}
			}
			else {
				wq.offerFirst(nextnext);
				wq.offerFirst(next);
				return;
			}
			word.setWordString(str);
		}
	}

	@Override
	public boolean judge(Word word) {
		if (word.getString().length()== 0) return false;
		String str=String.valueOf(word.getString().charAt(0));//取出第一个字符
		if (str.equals("第")) return true;
		return false;
	}
	//判断字符是否是中文数字
	public boolean isNumeral(char c){
		// Only the eleven characters in num count, so a word beginning with 百, 千 or 两 is not
		// treated as a numeral here.
		for (int i = 0; i < num.length; i++) {
			if (num[i].equals(c+"")) {
				return true;
			}
		}
		return false;
	}

}
