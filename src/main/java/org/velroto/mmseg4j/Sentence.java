package org.velroto.mmseg4j;

/**
 * A run of text being segmented: offset is where the next word starts, startOffset where the run
 * starts in the whole input.
 */
public class Sentence {
	private char[] text;
	private int startOffset;
	private int offset;

	public Sentence(char[] text, int startOffset) {
		this.text = text;
		this.startOffset = startOffset;
	}

	public char[] getText() {
		return text;
	}

	public int getOffset() {
		return offset;
	}

	public void addOffset(int len) {
		offset += len;
	}

	public int getStartOffset() {
		return startOffset;
	}

	public boolean isFinish() {
		return offset >= text.length;
	}
}
