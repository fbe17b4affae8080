/*
 * Marks a whole word queue into a string, or yields marked words one by one.
 */
package org.velroto.mark;

import java.io.IOException;

import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public interface Mark {
	public String mark(WordQueue wq) throws IOException;
	public void setWordQueue(WordQueue wq);
	public Word next() throws IOException;
}
