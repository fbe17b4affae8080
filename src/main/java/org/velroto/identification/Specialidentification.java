/*
 * Joins a two-character word that starts with 一 to the next word when the next word repeats the
 * second character, so 一个 个 becomes 一个个 tagged "mq". Otherwise the next word is pushed back and
 * the word is unchanged.
 */
package org.velroto.identification;

import java.io.IOException;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

/**
 * 对于数词几类特殊的识别
 */
public class Specialidentification extends AbstractIdentification {
	public Specialidentification(Seg seg) {
		super(seg);
	}
	////////////////核心判断函数////////////
		@Override
		public void distinguish(WordQueue wq,Word word) throws IOException {	
			this.setPreWord(wq);
			String str = word.getString();
			Word next = wq.next();
			if (next==null) {
				wq.offerFirst(next);
			}else {
				//后一个词与本词第二个字相同时合并
				if (next.toString().equals(str.charAt(1)+"")) {
					str += next.toString();
					word.setSpeechs("mq");
					word.setWordString(str);
				}else {
					wq.offerFirst(next);
				}
			}
		}
		//////////////////判断是否是数词/////////////////////////
		@Override
		public boolean judge(Word word) {
			//判断一+量词的情况
			if (word.getString().length()== 0) 
				return false;
			// judge accepts only exactly two characters, so distinguish can read charAt(1) without
			// a range check.
			String str=String.valueOf(word.toString().charAt(0));//取出第一个字符
			if (str.equals("一")&&word.toString().length()==2) return true;
			return false;
		}
}
