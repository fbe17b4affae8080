/*
 * Shared base for identifiers: holds the Seg lookups and the word preceding the current one, which
 * setPreWord refreshes from the WordQueue.
 */
package org.velroto.identification;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public abstract class AbstractIdentification implements Identification{
	protected Seg seg;
	protected Word preWord;
	public AbstractIdentification(Seg seg){
		this.seg = seg;
	}
	public void setPreWord(WordQueue wq){
		preWord = wq.getPreword();
	}
}
