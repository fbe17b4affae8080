/*
 * Tags like the other marker but splits words with certain tags into their smallest segments.
 * addWord writes the pieces into the output string, while next hands them out one by one, keeping
 * the pending split in subQueue and parent between calls.
 */
package org.velroto.mark;

import java.io.IOException;
import java.io.StringReader;

import org.velroto.identification.Identification;
import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.SegQueue;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.SegMode;
import org.velroto.seg.WordQueue;

public class MinMarkSeg extends MarkSeg {

	public MinMarkSeg(Seg seg) {
		init(seg);
	}

	protected void addWord(StringBuilder sb, Word word) throws IOException {
		String cx = word.getSpeechs().get(0);
		if (cx.equals("sc"))
			return;
		// Split when the tag is nz, nt* or ns* and the word exceeds 3 chars, is mq or nnt at any
		// length, or is any other n* except nr* and exceeds 4 chars; a 5-char "n" word splits, a
		// 4-char one does not.
		if ((cx.equals("nz") || cx.startsWith("nt") || cx.startsWith("ns")) && word.getLength() > 3
				|| cx.equals("mq")
				|| cx.equals("nnt")
				|| (cx.startsWith("n") && !cx.startsWith("nr") && word.getLength() > 4)) {
			WordQueue subQueue = new SegQueue(new StringReader(word.getString()), seg, SegMode.MIN);
			Word subWord = null;
			StringBuilder subsb = new StringBuilder();
			int num = 0;
			while ((subWord = subQueue.next()) != null) {
				if (num != 0)
					subsb.append(" ");
				subsb.append(subWord.getString());
				subsb.append("/" + subWord.getSpeechs().get(0));
				num++;
			}
			// Several pieces are bracketed and given the parent tag, e.g. "[a/x b/y]/n"; a single
			// piece is written with its own tag.
			if (num > 1) {
				subsb.insert(0, "[");
				subsb.insert(subsb.length(), "]/");
				subsb.append(cx);
			}
			sb.append(subsb + " ");
			return;
		}
		sb.append(word.getString());
		sb.append("/" + cx + " ");
	}

	private WordQueue subQueue;
	private Word parent;
	public Word next() throws IOException {
		Word subWord = null;
		// Pieces left from the last split are returned before anything more is read from wq.
		if (subQueue != null && (subWord=subQueue.next()) != null) {
			subWord.setSen(parent.getSen());
			// A piece's offset is the parent's offset plus its start inside the parent; its sentence start is the parent's.
			int rel = subWord.getStartOffset();
			// For example, a parent at offset 100 and a piece starting at 2 give offset 102.
			subWord.setOffset(parent.getOffset()+rel);
			subWord.setStartOffset(parent.getStartOffset()-parent.getOffset());
			return subWord;
		}
		Word word = null;
		while ((word = wq.next()) != null) {
			for (int i = 0 ; i < idList.size(); i++) {
				Identification id = idList.get(i);
				if (id.judge(word)) {
					id.distinguish(wq, word);
				}
			}
			Word rw = wq.addLast(word);
			if (rw != null) { 
				Word w = subnext(rw);
				// Null from subnext means an "sc" word, so next calls itself to move on; each
				// skipped word adds a stack frame.
				if (w != null)
					return w;
				else return next();
			}
		}
		// Only one held word is taken here; the recursive next call drains the rest.
		if ((word = wq.pollFirst()) != null) {
			Word w = subnext(word);
			if (w != null) {
				return w;
			} else {
				return next();
			}
		}
		return null;
	}
	
	/**
	 * Stores subQueue and parent so later next calls continue with the remaining pieces.
	 */
	public Word subnext(Word word) throws IOException {
		String cx = word.getSpeechs().get(0);
		// If the split yields no piece, the whole word is returned unless it is tagged "sc".
		if (((cx.equals("nz") || cx.startsWith("nt") || cx.startsWith("ns")) && word.getLength() > 3)
				|| cx.equals("mq")
				|| cx.equals("nnt")
				|| (cx.startsWith("n") && !cx.startsWith("nr") && word.getLength() > 4)) {
			subQueue = new SegQueue(new StringReader(word.getString()), seg, SegMode.MIN);
			parent = word;
			Word subWord = null;
			if ((subWord=subQueue.next()) != null) {
				subWord.setSen(word.getSen());
				int rel = subWord.getStartOffset();
				subWord.setOffset(word.getOffset()+rel);
				subWord.setStartOffset(word.getStartOffset()-word.getOffset());
				return subWord;
			}
		} 
		if (!word.getSpeechs().get(0).equals("sc")) {
			return word;
		} else {
			return null;
		}
	}
}
