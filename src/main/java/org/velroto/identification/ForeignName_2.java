/*
 * Merges a word tagged as a foreign-name part, or a middle dot, with up to two neighbouring words
 * on each side when they look like pieces of a transliterated foreign name, and retags the result
 * as nrf. distinguish takes the two preceding words from the back of the queue and the two
 * following words via next. It decides how many of each to absorb and returns the rest, so the
 * queue order is kept. isPre, isTail and isName score character sequences against seg's
 * foreign-name tables.
 */
package org.velroto.identification;

import java.io.IOException;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

/**
 * 外国人识别（将所有可能组成外国人姓名的词和nrf词合并）
 * @see org.velroto.mmseg4j.Word
 * @see org.velroto.seg.WordQueue
 * @see org.velroto.identification.AbstractIdentification
 * 
 */
public class ForeignName_2 extends AbstractIdentification{
	private boolean isNrf;
	/**
	 * Cut-off for the scores in isPre, isTail and isName: a candidate whose score is above 2 is
	 * rejected.
	 */
	double threshold = 2;
	double threshold_two = 1.5;
	
	public ForeignName_2(Seg seg) {
		super(seg);
	}
	@Override
	public void distinguish(WordQueue wq, Word word) throws IOException  {
		StringBuilder sb = new StringBuilder();
		// Case one is a word that is itself a name part. It absorbs on the left a preceding nrf
		// word alone, or else two preceding words that start a name, or else one such word.
		if(word.getSpeechs().get(0).startsWith("nrf")){
			Word m1 = wq.pollLast();
			Word m2 = wq.pollLast();
			if(m1 != null && m1.getSpeechs().get(0).equals("nrf")){
				sb.append(m1.getString());		
				sb.append(word.getString());
				if(m2 != null) wq.addLast(m2);
			}else if(m2 != null && isPre(m2,m1)){
				sb.append(m2.getString());
				sb.append(m1.getString());
				sb.append(word.getString());
			}else if(m1 != null && isPre(null,m1)){
				sb.append(m1.getString());
				sb.append(word.getString());	
				if(m2 != null) wq.addLast(m2);
			} else {
				sb.append(word.getString());		
				// Nothing is absorbed on the left, so m2 and then m1 are returned, which leaves m1
				// last as before.
				if(m2 != null){
					wq.addLast(m2);
					wq.addLast(m1);		
				} else if(m1 != null){
					wq.addLast(m1);
				}
			}
			// The right side is handled the same way, with isTail so that the merged words end on
			// a last-name character. Unused words go back via offerFirst, w2 before w1, so w1
			// stays in front.
			Word w1 = wq.next();
			Word w2 = wq.next();
			if(w1 != null && w1.getSpeechs().get(0).equals("nrf")){
				sb.append(w1.getString());
				wq.offerFirst(w2);
			}else if(w2 != null && isTail(w1,w2)){
				sb.append(w1.getString());
				sb.append(w2.getString());
			}else if(w1 != null && isTail(w1,null)){
				sb.append(w1.getString());
				wq.offerFirst(w2);
			}else{
				wq.offerFirst(w2);
				wq.offerFirst(w1);
			}
			word.setWordString(sb.toString());
			word.setSpeechs("nrf");
		}else{
			// Separator case: isPre and isBack count the neighbours (0 to 2) on each side that
			// belong to the name. The word is merged only if both counts are positive.
			int isPre = 0;
			int isBack = 0;
			
			Word m1 = wq.pollLast();
			Word m2 = wq.pollLast();
			Word w1 = wq.next();
			Word w2 = wq.next();
			
			if(m1 != null && m1.getSpeechs().get(0).equals("nrf")){
				isPre = 1;
			}else if(m2 != null && isName(m2,m1)){
				isPre = 2;
			}else if(m1 != null && isName(m1,null)){
				isPre = 1;
			}else{
				isPre = 0;
			}
			
			if(w1 != null && w1.getSpeechs().get(0).equals("nrf")){
				isBack = 1;
				if(w2 != null && (isTail(w2,null) || w2.getSpeechs().get(0).equals("nrf"))){
					isBack = 2;
				}
			}else if(w2 != null && (isName(w1,w2) || (w2.getSpeechs().get(0).equals("nrf") && isPre(null,w1)))){
				isBack = 2;
			}else if(w1 != null && isName(w1,null)){
				isBack = 1;
			}else{
				isBack = 0;
			}
			
			if(isPre > 0 && isBack > 0){
				if(isPre == 2){
					sb.append(m2.getString());
					sb.append(m1.getString());
				} else{
					sb.append(m1.getString());
					if(m2 != null) wq.addLast(m2);
				}
				sb.append(word.getString());
				if(isBack == 2){
					sb.append(w1.getString());
					sb.append(w2.getString());
				} else{
					sb.append(w1.getString());
					wq.offerFirst(w2);
				}
				word.setWordString(sb.toString());
				word.setSpeechs("nrf");
			} else{
				sb.append(word.getString());	
				if(m2 != null){
					wq.addLast(m2);
					wq.addLast(m1);		
				} else if(m1 != null){
					wq.addLast(m1);
				}
				wq.offerFirst(w2);
				wq.offerFirst(w1);
				word.setWordString(sb.toString());
			}
		}
	}
	
	public boolean isPre(Word m2,Word m1){
		boolean isPre = true;
		String s = null;
		if(m2 == null){
			s = m1.getString();
		}else{
			s = m2.getString()+m1.getString();
		}
		// The score is the negative log of the geometric mean of the character probabilities.
		// Example: probabilities 0.5 and 0.2 multiply to 0.1, whose mean is about 0.316, a score
		// of about 1.15 that passes. With 0.2 and 0.05 the score is about 2.30, which fails.
		int l = s.length();
		if(seg.isForeignNameF(s.substring(0, 1))){
			double pos = seg.foreignNameFPos(s.substring(0, 1));
			for(int i=1; i < l; i++){
				if(!seg.isForeignNameM(s.substring(i, i+1))){
					isPre = false;
					break;
				}
				pos *= seg.foreignNameMPos(s.substring(i, i+1));
			}
			pos = -1 * Math.log(Math.pow(pos, (double) 1/l));
			if(pos > threshold){
				isPre = false;
			}
		}else{
			isPre = false;
		}
		return isPre;
	}
	/**
	 * The last character must be in the last-name table and every earlier one in the middle table,
	 * scored as in isPre. Either part being 博士 rejects the candidate.
	 */
	public boolean isTail(Word w1, Word w2){
		boolean isTail = true;
		String s = null;
		if(w2 == null){
			s = w1.getString();
		}else{
			s = w1.getString()+w2.getString();
		}
		int l = s.length();
		if(seg.isForeignNameL(s.substring(l-1, l))){
			double pos = seg.foreignNameLPos(s.substring(l-1, l));
			for(int i=0; i < l-1; i++){
				if(!seg.isForeignNameM(s.substring(i, i+1))){
					isTail = false;
					break;
				}
				pos *= seg.foreignNameMPos(s.substring(i, i+1));
			}
			pos = -1 * Math.log(Math.pow(pos, (double) 1/l));
			if(pos > threshold){
				isTail = false;
			}
		}else{
			isTail = false;
		}
		if(w2 != null && w2.getString().equals("博士")){
			isTail = false;
		}else if(w1.getString().equals("博士")){
			isTail = false;
		}
		return isTail;
	}
	/**
	 * A single character only needs the single-character table. Longer strings need first and last
	 * characters in their tables, with middle characters in between. For two characters the loop
	 * does not run.
	 */
	public boolean isName(Word w1,Word w2){
		boolean isName = true;
		String s = null;
		if(w2 == null){
			s = w1.getString();
		}else{
			s = w1.getString()+w2.getString();
		}
		int l = s.length();
		if(l == 1){
			if(!seg.isForeignNameS(s)){
				isName = false;
			}
		}else if(seg.isForeignNameF(s.substring(0, 1)) 
				&& seg.isForeignNameL(s.substring(l-1, l))){	
			double pos = seg.foreignNameFPos(s.substring(0, 1)) * seg.foreignNameLPos(s.substring(l-1, l));
			for(int i=1; i < l-1; i++){
				if(!seg.isForeignNameM(s.substring(i, i+1))){
					isName = false;
					break;
				}
				pos *= seg.foreignNameMPos(s.substring(i, i+1));
			}
			pos = -1 * Math.log(Math.pow(pos, (double) 1/l));
			if(pos > threshold){
				isName = false;
			}
		}else{
			isName = false;
		}
		return isName;
	}
	@Override
	public boolean judge(Word word) {
		if(!word.getSpeechs().get(0).startsWith("nrf") && !word.getString().equals("·")) return false;
		else return true;
	}

}
