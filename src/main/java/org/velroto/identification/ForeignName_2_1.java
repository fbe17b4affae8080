/*
 * Merges a word tagged nrf, or a separator such as a middle dot or hyphen, with neighbouring words
 * that look like parts of a transliterated foreign name, and retags the merged text as nrf.
 * distinguish takes the two preceding words from the back of the queue and the two following words
 * via next. It chooses how many to absorb on each side and returns the rest in their original
 * order. isPre, isTail and isName score characters against seg's foreign-name tables.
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
public class ForeignName_2_1 extends AbstractIdentification {
	double threshold = 2;
	double threshold_two = 1.5;
	/**
	 * Minimum dictionary probability for isForeignNameF, isForeignNameM and isForeignNameL. The
	 * scoring methods query seg directly and do not apply it.
	 */
	double threshold_dic = 0.1;
	public ForeignName_2_1(Seg seg) {
		super(seg);
	}
	@Override
	public void distinguish(WordQueue wq, Word word) throws IOException  {
		StringBuilder sb = new StringBuilder();
		// Speeches are tested with contains, so a word with nrf among several tags takes this
		// branch.
		if(word.getSpeechs().contains("nrf")){
			Word m1 = wq.pollLast();
			Word m2 = wq.pollLast();
			if(m1 != null && m1.getSpeechs().contains("nrf")){
				// When the preceding word is already nrf, the word before it is also absorbed if
				// it can end a name.
				if(m2 != null && isTail(m2,null)){
					sb.append(m2.getString());
				}else if(m2 != null){
					wq.addLast(m2);
				}
				sb.append(m1.getString());		
				sb.append(word.getString());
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
				if(m2 != null){
					wq.addLast(m2);
					wq.addLast(m1);		
				} else if(m1 != null){
					wq.addLast(m1);
				}
			}
			Word w1 = wq.next();
			Word w2 = wq.next();
			if(w1 != null && w1.getSpeechs().contains("nrf")){
				sb.append(w1.getString());
				// On the right, after a following nrf word, w2 is absorbed if it can end a name;
				// otherwise it is returned with offerFirst.
				if(w2 != null && isTail(w2, null))
				{
					sb.append(w2.getString());
				}
				else 
				{
					wq.offerFirst(w2);
				}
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
			
			// The tag becomes nrf only when something was merged. An unchanged word keeps its
			// speeches.
			if(sb.toString().equals(word.getString()))
			{
				word.setWordString(sb.toString());
			}
			else 
			{
				word.setWordString(sb.toString());
				//修改word的词性
				word.setSpeechs("nrf");
			}	
		}else{
			// Separator case: isPre and isBack count the neighbours (0 to 2) on each side that
			// belong to the name. A merge needs both counts to be positive.
			int isPre = 0;
			int isBack = 0;
			
			Word m1 = wq.pollLast();
			Word m2 = wq.pollLast();
			Word w1 = wq.next();
			Word w2 = wq.next();
			
			if(m1 != null && m1.getSpeechs().contains("nrf")){
				isPre = 1;
			}else if(m2 != null && isName(m2,m1)){
				isPre = 2;
			}else if(m1 != null && isName(m1,null)){
				isPre = 1;
			}else{
				isPre = 0;
			}
			
			if(w1 != null && w1.getSpeechs().contains("nrf")){
				isBack = 1;
				if(w2 != null && (isTail(w2,null) || w2.getSpeechs().contains("nrf"))){
					isBack = 2;
				}
			}else if(w2 != null && (isName(w1,w2) || (w2.getSpeechs().contains("nrf") && isPre(null,w1)))){
				isBack = 2;
			}else if(w1 != null && isName(w1,null)){
				isBack = 1;
			}else{
				isBack = 0;
			}
			
			/*
			 * 前后可组成外国人名或前后相邻词含nr时，强制与前后各一个词合并
			 */
			if((isPre + isBack > 0) || (m1 != null && m1.getSpeechs().contains("nr")) || (w1 != null && w1.getSpeechs().contains("nr"))){
				if(m1 != null && w1 != null){
					isPre = Math.max(1, isPre);
					isBack = Math.max(1, isBack);
				}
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
				// No merge: m2 and m1 are returned, then w2 and w1, so each pair keeps its
				// original order.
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
			// Negative log of the geometric mean of the character probabilities, compared with
			// threshold 2. Example: 0.5 and 0.2 give a mean of about 0.316 and a score of about
			// 1.15, which passes.
			pos = -1 * Math.log(Math.pow(pos, (double) 1/l));
			if(pos > threshold){
				isPre = false;
			}
		}else{
			isPre = false;
		}
		return isPre;
	}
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
		// If either part is 博士, the string is rejected as a name ending, whatever its score.
		if(w2 != null && w2.getString().equals("博士")){
			isTail = false;
		}else if(w1.getString().equals("博士")){
			isTail = false;
		}
		return isTail;
	}
	public boolean isName(Word w1,Word w2){
		boolean isName = true;
		String s = null;
		if(w2 == null){
			s = w1.getString();
		}else{
			s = w1.getString()+w2.getString();
		}
		int l = s.length();
		// Single characters use the single-character table. Longer strings need first, middle and
		// last characters in their tables.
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
	public boolean isForeignNameF(String word){
		if(seg.isForeignNameF(word)
				&& seg.foreignNameFPos(word) > threshold_dic)
		{
			return true;
		}
		return false;
	}
	public boolean isForeignNameM(String word){
		if(seg.isForeignNameM(word)
				&& seg.foreignNameMPos(word) > threshold_dic)
		{
			return true;
		}
		return false;
	}
	public boolean isForeignNameL(String word){
		if(seg.isForeignNameL(word)
				&& seg.foreignNameLPos(word) > threshold_dic)
		{
			return true;
		}
		return false;
	}
	@Override
	public boolean judge(Word word) {
		// Selects words whose first speech is exactly nrf, plus the middle dot and the hyphen.
		if(!word.getSpeechs().get(0).equals("nrf") && !word.getString().equals("·") && !word.getString().equals("-" )) return false;
		else return true;
	}

}
