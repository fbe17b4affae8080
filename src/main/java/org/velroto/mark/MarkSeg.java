/*
 * Tags words from a WordQueue by passing each through an ordered list of recognizers, then joining
 * two adjacent single-character words when the segmenter has a tag for their join. mark writes
 * every result through the subclass's addWord, while next returns one word at a time and skips
 * words tagged "sc"; next needs setWordQueue first. Both read until the input ends, then drain
 * what the queue still holds.
 */
package org.velroto.mark;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.velroto.identification.ChsName_3;
import org.velroto.identification.CixingIdentification;
import org.velroto.identification.ForeignName_2_2;
import org.velroto.identification.Identification;
import org.velroto.identification.JapaneseName2;
import org.velroto.identification.NtIdentification6;
import org.velroto.identification.NumIdentification;
import org.velroto.identification.NumIdentification3;
import org.velroto.identification.Specialidentification;
import org.velroto.identification.diIdentification;
import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.WordQueue;

public abstract class MarkSeg implements Mark {
	
	protected Seg seg;
	protected List<Identification> idList;
	protected WordQueue wq;
	
	/**
	 * Order matters: for each word the recognizers run in this order, and each one whose judge
	 * accepts the word may change it and the queue through distinguish before the next one sees
	 * it.
	 */
	protected void init(Seg seg) {
		this.seg = seg;
		idList = new ArrayList<Identification>();
		idList.add(new NumIdentification(seg));
		idList.add(new diIdentification(seg));
		idList.add(new NumIdentification3(seg));
		idList.add(new NtIdentification6(seg));
		idList.add(new ChsName_3(seg));
		idList.add(new ForeignName_2_2(seg));
		idList.add(new JapaneseName2(seg));
		idList.add(new CixingIdentification(seg));
		idList.add(new Specialidentification(seg));
	}

	public void setWordQueue(WordQueue wq) {
		this.wq = wq;
	}
	
	public String mark(WordQueue wq) throws IOException {
		StringBuilder sb = new StringBuilder();
		Word word = null;
		while ((word = wq.next()) != null) {
			for (int i = 0 ; i < idList.size(); i++) {
				Identification id = idList.get(i);
				if (id.judge(word)) {
					id.distinguish(wq, word);
				}
			}
			// Only a non-null result from addLast is output; null leaves nothing to write this
			// round.
			Word rw = wq.addLast(word);
			if (rw != null) {
				// If this word and the next queued word are both one character and getAdditionalCx
				// returns a tag for their join, they become one two-character word with that tag
				// and pollFirst drops the second.
				if (rw.getLength() == 1) {
					Word wn = wq.getLastFirst();
					if (wn != null) {
						String cx = null;
						if (wn.getLength() == 1 && wn.getLength() == 1) {
							if ((cx = seg.getAdditionalCx(rw.getString() + wn.getString())) != null) {
								rw.setWordString(rw.getString() + wn.getString());
								rw.setSpeechs(cx);
								wq.pollFirst();
							}
						}
					}
				}
				addWord(sb, rw);
			}
		}
		// After the input ends, the words still held are drained with the same joining rule.
		while ((word = wq.pollFirst()) != null) {
			if (word.getLength() == 1) {
				Word wn = wq.getLastFirst();
				if (wn != null) {
					String cx = null;
					if (wn.getLength() == 1 && wn.getLength() == 1) {
						if ((cx = seg.getAdditionalCx(word.getString() + wn.getString())) != null) {
							word.setWordString(word.getString() + wn.getString());
							word.setSpeechs(cx);
							wq.pollFirst();
						}
					}
				}
			}
			addWord(sb, word);
		}
		return sb.toString();
	}
	public Word next() throws IOException {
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
				if (rw.getLength() == 1) {
					Word wn = wq.getLastFirst();
					if (wn != null) {
						String cx = null;
						if (wn.getLength() == 1 && wn.getLength() == 1) {
							if ((cx = seg.getAdditionalCx(rw.getString() + wn.getString())) != null) {
								rw.setWordString(rw.getString() + wn.getString());
								rw.setSpeechs(cx);
								wq.pollFirst();
							}
						}
					}
				}
				// The first speech tag counts as the word's tag; "sc" words are skipped and
				// reading goes on.
				if (!rw.getSpeechs().get(0).equals("sc")) {
					return rw;
				}
			}
		}
		while ((word = wq.pollFirst()) != null) {
			if (word.getLength() == 1) {
				Word wn = wq.getLastFirst();
				if (wn != null) {
					String cx = null;
					if (wn.getLength() == 1 && wn.getLength() == 1) {
						if ((cx = seg.getAdditionalCx(word.getString() + wn.getString())) != null) {
							word.setWordString(word.getString() + wn.getString());
							word.setSpeechs(cx);
							wq.pollFirst();
						}
					}
				}
			}
			if (!word.getSpeechs().get(0).equals("sc")) {
				return word;
			}
		}
		// Null only once the input and the queue are both exhausted.
		return null;
	}
	
	protected abstract void addWord(StringBuilder sb, Word word) throws IOException;
}
