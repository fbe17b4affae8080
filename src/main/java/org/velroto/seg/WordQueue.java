/*
 * Abstract word queue for the segmenters. bufWord holds words still ahead and lastWord holds words
 * already handled, and the accessors read both lists from either end. Subclasses supply reset,
 * which sets up the state for a new reader, and next.
 */
package org.velroto.seg;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;

public abstract class WordQueue implements Queue{
	protected LinkedList<Word> bufWord;
	protected Seg seg ;
	protected LinkedList<Word> lastWord;
	
	protected WordQueue(Reader input,Seg seg) {
		this.seg = seg;
		// reset runs from this constructor, before a subclass's own field initializers. It must
		// create bufWord and lastWord, since nothing else here does.
		this.reset(input);
	}
	
	/**
	 * 将词插入到后续词缓冲的队首
	 */
	public boolean offerFirst(Word word){
		return	bufWord.offerFirst(word);
	}
	
	public int getLastSize() {
		return lastWord.size();
	}

	public int getBufSize() {
		return bufWord.size();
	}

	/**
	 * 记录已处理的词,最多保留10个,超出时返回被移出的最早的词
	 */
	public Word addLast(Word word) {
		// For example, after words w1 to w10, adding w11 returns w1 and keeps w2 to w11.
		lastWord.offerLast(word);
		if (lastWord.size() > 10) {
			return lastWord.pollFirst();
		}
		return null;
	}
	
	public void pushLast(Word word){
		// push adds at the head of lastWord, so the word becomes the oldest entry, and the
		// ten-word cap of addLast is not applied.
		lastWord.push(word);
	}
	
	public Word pollFirst() {
		return lastWord.pollFirst();
	}
	
	public Word pollLast() {
		return lastWord.pollLast();
	}

	public Word getWord(int i) {
		return lastWord.get(i);
	}
	
	public Word getFollowWord(int i) {
		return bufWord.get(i);
	}

	public Word getPreword() {
		if (lastWord.isEmpty())
			return null;
		return lastWord.getLast();
	}
	
	public Word getNextword() {
		if (bufWord.isEmpty())
			return null;
		return bufWord.getFirst();
	}

	public Word getLastFirst() {
		if (lastWord.isEmpty())
			return null;
		return lastWord.getFirst();
	}
	
	public abstract void reset(Reader input);
	
	public abstract Word next() throws IOException;
}
