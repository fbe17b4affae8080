package org.velroto.mmseg4j;

import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.LinkedList;

import org.velroto.seg.SegMode;
import org.velroto.seg.WordQueue;

/**
 * Reads the input in runs of one kind of character: a run of Chinese characters is segmented by
 * seg in the given mode; a run of digits (m), of letters (x) or of white space (sc) is one word;
 * any other character is a word of its own (w).
 */
public class SegQueue extends WordQueue {
	private static final int CJK = 0, DIGIT = 1, LETTER = 2, SPACE = 3, OTHER = 4;
	private static final String[] TAGS = { null, "m", "x", "sc", "w" };

	// No initialisers: WordQueue's constructor calls reset before they would run.
	private Reader reader;
	private SegMode mode;
	private int offset;
	private int ch;

	public SegQueue(Reader input, Seg seg, SegMode mode) {
		super(input, seg);
		this.mode = mode;
	}

	public void reset(Reader input) {
		reader = input;
		bufWord = new LinkedList<Word>();
		lastWord = new LinkedList<Word>();
		offset = 0;
		ch = -2;
	}

	/**
	 * Skips nulls the identifiers pushed back at the end of the input; null only at its end.
	 */
	public Word next() throws IOException {
		while (true) {
			if (bufWord.isEmpty() && !readRun()) {
				return null;
			}
			Word w = bufWord.poll();
			if (w != null) {
				return w;
			}
		}
	}

	private boolean readRun() throws IOException {
		if (ch == -2) {
			ch = reader.read();
		}
		if (ch < 0) {
			return false;
		}
		int start = offset;
		int kind = kind((char) ch);
		StringBuilder sb = new StringBuilder();
		do {
			sb.append((char) ch);
			offset++;
			ch = reader.read();
		} while (kind != OTHER && ch >= 0 && kind((char) ch) == kind);
		char[] text = sb.toString().toCharArray();
		if (kind == CJK) {
			Sentence sen = new Sentence(text, start);
			seg.setMode(mode);
			while (!sen.isFinish()) {
				bufWord.add(seg.seg(sen).getWord(0));
			}
		} else {
			bufWord.add(new Word(text, start, 0, text.length, -1, Collections.singletonList(TAGS[kind])));
		}
		return true;
	}

	private static int kind(char c) {
		if (Character.isIdeographic(c)) {
			return CJK;
		}
		if (Character.isDigit(c)) {
			return DIGIT;
		}
		if (Character.isLetter(c)) {
			return LETTER;
		}
		if (Character.isWhitespace(c) || Character.isISOControl(c) || Character.isSpaceChar(c)) {
			return SPACE;
		}
		return OTHER;
	}
}
