/*
 * Adapts a mark segmenter to Queue. next() delegates to the MarkSeg given to setMarkseg, which
 * must be set before next() is called.
 */
package org.velroto.seg;

import java.io.IOException;

import org.velroto.mark.MarkSeg;
import org.velroto.mmseg4j.Word;

public class ResultQueue implements Queue{
	private MarkSeg markseg;

	public MarkSeg getMarkseg() {
		return markseg;
	}

	public void setMarkseg(MarkSeg markseg) {
		this.markseg = markseg;
	}

	@Override
	public Word next() throws IOException {
		return markseg.next();
	}
	
}
