/*
 * Writes each word as "word/tag " with its first tag, leaving out words tagged "sc".
 */
package org.velroto.mark;

import java.io.IOException;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;

public class MaxMarkSeg extends MarkSeg {

	public MaxMarkSeg(Seg seg) {
		init(seg);
	}
	
	protected void addWord(StringBuilder sb, Word word) throws IOException {
		String cx = word.getSpeechs().get(0);
		if (cx.equals("sc"))
			return;
		sb.append(word.getString());
		sb.append("/" + cx + " ");
	}
}
