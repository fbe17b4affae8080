/*
 * Drops a chunk when any adjacent pair of a one-length and a two-length word, joined with a space,
 * is reported by seg.isThreeErro; a lone remaining chunk is never dropped.
 */
package org.velroto.mmseg4j.rule;

import org.velroto.mmseg4j.Chunk;
import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;

public class ThreeRule extends Rule {

	public ThreeRule(Seg seg) {
		super(seg);
	}

	protected boolean isRemove(Chunk chunk) {
		if (chunks.size() == 1) { //只剩一个 chunk 不做过滤
			return false;
		}
		
		Word preWord = new Word("");
		
		for (int i = 0; i < chunk.getCount(); i++) {
			Word w = chunk.getWord(i);
			
			if ( 
					((w.getLength() == 2) && 
					 (preWord.getLength() == 1)) 
				||
					((w.getLength() == 1) && 
					 (preWord.getLength() == 2))
			) {
				// Word order is kept, so a 2+1 pair and a 1+2 pair give different keys.
				String three = preWord.getString() + " " + w.getString();
				if ( seg.isThreeErro(three) ) {
					preWord = w;
					return true;	
				}
			}

			preWord = w;
		}
		return false;
	}
}
