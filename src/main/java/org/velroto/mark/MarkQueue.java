package org.velroto.mark;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;

import org.velroto.mmseg4j.Seg;
import org.velroto.mmseg4j.Word;
import org.velroto.mmseg4j.WordProperty;
import org.velroto.seg.WordQueue;

/**
 * 依据规定的词性的输入流创建WordQueue 输入流格式：word/cx word/cx .... 目前cx必须从词典中检索。
 */
public class MarkQueue extends WordQueue {

	private BufferedReader reader;

	protected MarkQueue(Reader input, Seg seg) {
		super(input, seg);
	}

	/**
	 * Replaces the reader and discards any buffered words.
	 */
	public void reset(Reader input) {
		reader = new BufferedReader(input);
		bufWord = new LinkedList<Word>();
		lastWord = new LinkedList<Word>();
	}

	/**
	 * Refills from the input only when the buffer is empty; lines without any well-formed token are
	 * passed over, and null means end of input.
	 */
	public Word next() throws IOException {
		Word word = bufWord.poll();
		while (word == null) {
			String line = reader.readLine();
			if (line == null) {
				return null;
			}
			String[] strs = line.split(" ");
			WordProperty wp = null;
			for (String str : strs) {
				String[] css = str.split("/");
				// A token such as "//w" splits into three parts, meaning the word is "/" itself.
				if (css.length == 3) {
					bufWord.add(new MarkWord("/", css[2]));
				} else {
					// Tokens with other part counts are dropped.
					if (css.length == 2) {
						// If the dictionary knows the word, its properties are kept along with the
						// given tag.
						wp = seg.searchCx(css[0]);
						if (wp == null) {
							bufWord.add(new MarkWord(css[0], css[1]));
						} else {
							bufWord.add(new MarkWord(wp, css[0], css[1]));
						}
					}
				}
			}
			word = bufWord.poll();
		}
		return word;
	}

	public static void main(String[] args) {
	}

}
