/*
 * Narrows a verb-tagged word to one tag. It sets vn when the preceding word's first tag is ude1 or
 * v and vn is among the word's tags. Otherwise it sets v when the next word's first tag starts
 * with n and v is among its tags. The next word is always returned to the queue.
 */
package org.velroto.identification;

import java.io.IOException;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public class CixingIdentification extends AbstractIdentification{
	
	public CixingIdentification(Seg seg){
		super(seg);
	}

	public void distinguish(WordQueue wq,Word word) throws IOException {
		setPreWord(wq);
		int vnp = word.getSpeechs().indexOf("vn");
		if(preWord != null && (preWord.getSpeechs().get(0).equals("ude1") || preWord.getSpeechs().get(0).equals("v"))&&vnp!=-1){
			word.setSpeechs("vn");
			return;
		}
		int vp = word.getSpeechs().indexOf("v");
		Word w = wq.next();
		if(w==null){
			wq.offerFirst(w);// push back
			return;
		}
		if(w.getSpeechs().get(0).startsWith("n") && vp != -1){
			word.setSpeechs("v");
			wq.offerFirst(w);
		}else{
			wq.offerFirst(w);
		}
	}
	
	public boolean judge(Word word){
		if(word.getSpeechs().get(0).startsWith("v")){
			return true;
		}else{
			return false;
		}
	}
}
