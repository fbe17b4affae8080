/*
 * Turns character input into Lucene tokens through an inner SplitSeg, which reads one char at a
 * time from a PushbackReader, sorts it with Character.getType, and queues finished Word records in
 * a LinkedList. incrementToken takes one Word per call and copies its text, offsets and type into
 * the three attributes. It calls end() once both the queue and the reader are exhausted. Offsets
 * come from a running counter that grows only by the lengths of queued texts, so dropped
 * separators take up no room. reset builds a new SplitSeg over the new reader, which restarts that
 * counter at zero.
 */
package org.velroto.splitanalyzer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.LinkedList;

import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;
import org.apache.lucene.analysis.tokenattributes.TypeAttribute;
import org.velroto.util.NumUtil;

/**
 * Tokenizer that cuts text at spaces, tabs, line breaks, '|' and punctuation, which are dropped.
 * Digit runs go through NumUtil.pad and are typed "Num"; all other runs are typed "String".
 */
public class SplitTokenizer extends Tokenizer {

	private CharTermAttribute termAtt = addAttribute(CharTermAttribute.class);

	private OffsetAttribute offsetAtt = addAttribute(OffsetAttribute.class);

	private TypeAttribute typeAtt = addAttribute(TypeAttribute.class);

	/**
	 * Holds the reader, the word queue and the offset counter for the current input; reset
	 * replaces it.
	 */
	private SplitSeg seg;

	public SplitTokenizer(Reader reader) {
		super(reader);
		seg = new SplitSeg(reader);
	}

	public final boolean incrementToken() throws IOException {
		clearAttributes();
		Word word = next();
		if (word != null) {
			this.termAtt.copyBuffer(word.getText().toCharArray(), 0,
					word.getLen());
			this.offsetAtt.setOffset(word.getStart(), word.getEnd());
			this.typeAtt.setType(word.getType());
			return true;
		}
		end();
		return false;
	}

	public Word next() throws IOException {
		return seg.next();
	}

	/**
	 * Plain carrier for one token; end is always start plus the text length, so getLen equals end
	 * minus start.
	 */
	private class Word {
		private String wordType;
		private String text;
		private int start;
		private int end;

		public Word(String text, int start, int end, String wordType) {
			this.text = text;
			this.start = start;
			this.end = end;
			this.wordType = wordType;
		}

		public String getText() {
			return text;
		}

		public int getStart() {
			return start;
		}

		public int getEnd() {
			return end;
		}

		public int getLen() {
			return text.length();
		}

		public String getType() {
			return wordType;
		}
	}

	public class SplitSeg {
		private PushbackReader reader;

		/**
		 * Filled in batches by next(), which stops reading once ten words are queued.
		 */
		private LinkedList<Word> bufWord;

		/**
		 * The end offset of the last queued word becomes the start of the next, so offsets are
		 * contiguous.
		 */
		private int start;
		private int end;

		public SplitSeg(Reader reader) {
			reset(reader);
		}

		public void reset(Reader input) {
			// rgNum unreads at most two chars at a time, which a pushback capacity of 100 easily
			// covers.
			this.reader = new PushbackReader(new BufferedReader(input), 100);
			bufWord = new LinkedList<Word>();
			start = 0;
			end = 0;
		}

		/**
		 * When the queue is empty, reads until at least ten words are queued or input ends. The
		 * loop can only reach the cap right after an addWord, which empties sb, so a run is never
		 * cut in two by the cap.
		 */
		public Word next() throws IOException {
			Word word = bufWord.poll();

			if (word == null) {
				int data = -1;
				StringBuilder sb = new StringBuilder();
				String wordType = "String";
				while (bufWord.size() < 10 && (data = reader.read()) != -1) {
					// Each listed category closes the pending run and drops the separator char
					// itself.
					int type = Character.getType(data);
					switch (type) {
					case Character.SPACE_SEPARATOR:
					case Character.CONTROL:
					case Character.INITIAL_QUOTE_PUNCTUATION:
						if (sb.length() != 0)
							addWord(sb, wordType);
						break;
					case Character.FINAL_QUOTE_PUNCTUATION:
						if (sb.length() != 0)
							addWord(sb, wordType);
						break;
					case Character.CONNECTOR_PUNCTUATION:
						if (sb.length() != 0)
							addWord(sb, wordType);
						break;

					case Character.DASH_PUNCTUATION:
						if (sb.length() != 0)
							addWord(sb, wordType);
						break;
					case Character.OTHER_PUNCTUATION:
						if (sb.length() != 0)
							addWord(sb, wordType);
						break;
					case Character.START_PUNCTUATION:
						if (sb.length() != 0)
							addWord(sb, wordType);
						break;
					case Character.END_PUNCTUATION:
						if (sb.length() != 0)
							addWord(sb, wordType);
						break;
					// A digit first queues the pending text, if any. It then collects the whole digit
					// run through rgNum, and queues it as "Num" after NumUtil.pad.
					case Character.DECIMAL_DIGIT_NUMBER:
						if (sb.length() != 0)
							addWord(sb, wordType);
						    sb.append(Character.toChars(data));
						rgNum(sb);
						NumUtil.pad(sb);
						addWord(sb, "Num");
						break;
					default:
						// '|' is a math symbol to Character.getType, so it lands in default and is
						// checked here. Other symbols such as '+' stay inside words.
						if (data == '|'){
							if (sb.length() != 0)
								addWord(sb, wordType);
						}else{
						sb.append(Character.toChars(data));
						}
					}
				}
				// At end of input, queues the last unfinished run.
				if (sb.length() != 0)
					addWord(sb, wordType);

				// Returns null only when input ended with nothing queued, which ends the token
				// stream.
				word = bufWord.poll();
			}
			return word;
		}

		public void addWord(String str, String wordType) {
			end = start + str.length();
			bufWord.add(new Word(str, start, end, wordType));
			start = end;

		}

		/**
		 * Clears the builder so the next run starts empty.
		 */
		public void addWord(StringBuilder sb, String wordType) {
			addWord(sb.toString(), wordType);
			sb.setLength(0);
		}

		/**
		 * Appends the following digits to sb, then unreads the first non-digit so next() reads it
		 * again. A '.' or ',' followed by a digit stays inside the number ('.' kept, ',' dropped).
		 */
		public void rgNum(StringBuilder sb) throws IOException {
			// For "1,234.5" after the first '1', the ',' is dropped because '2' follows, the '.'
			// is kept because '5' follows, and sb ends as "1234.5".
			int data = -1;
			while ((data = reader.read()) != -1) {
				if (Character.getType(data) == Character.DECIMAL_DIGIT_NUMBER) {
					sb.append(Character.toChars(data));
				} else if (data == '.' || data == ',') {
					// Peeks one char ahead and puts it back at once, so the digit is read again by
					// the loop.
					int d = reader.read();
					if (d != -1)
						reader.unread(d);
					if (d == -1 || Character.getType(d) != Character.DECIMAL_DIGIT_NUMBER) {
						// A trailing "3." leaves '.' in the reader; next() then reads it as
						// punctuation and drops it.
						reader.unread(data);
						return;
					}
					if (data == '.')
						sb.append('.');
				} else {
					reader.unread(data);
					return;
				}
			}
		}
	}

	/**
	 * addAttribute returns the instances already registered, so the fields keep pointing at the
	 * same attributes.
	 */
	@Override
	public void reset(Reader reader) throws IOException {
		System.out.println("reset");
		super.reset(reader);
		this.termAtt = addAttribute(CharTermAttribute.class);
		this.offsetAtt = addAttribute(OffsetAttribute.class);
		this.typeAtt = addAttribute(TypeAttribute.class);
		this.seg = new SplitSeg(reader);
	}

	/**
	 * Reads one char from data/teacher and prints it.
	 */
	public static void main(String[] args) throws Exception {


		Reader reader = new BufferedReader(new FileReader("data/teacher"));
		int d = reader.read();
		System.out.println(Character.toChars(d));
	}
}
