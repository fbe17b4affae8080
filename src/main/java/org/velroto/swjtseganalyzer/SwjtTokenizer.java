/*
 * Tokenizer that reads input one line at a time and sends each non-blank line to the MaxSeg socket
 * service. It parses the reply as space-separated "word/tag" pairs. Pairs tagged "w", and
 * stopwords, are dropped but still advance the offsets. Pairs tagged "m" or "mq" are split into a
 * leading part passed through NumUtil.pad and a remainder starting at the first CJK ideograph.
 * Every other pair is kept as it is, and all tokens are typed "word". Offsets are a running count
 * of the text each pair covers, plus one for each line break.
 */
package org.velroto.swjtseganalyzer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;
import org.apache.lucene.analysis.tokenattributes.TypeAttribute;
import org.velroto.util.NumUtil;
import org.velroto.util.StopWords;

public class SwjtTokenizer extends Tokenizer {


	private CharTermAttribute termAtt = addAttribute(CharTermAttribute.class);

	private OffsetAttribute offsetAtt = addAttribute(OffsetAttribute.class);

	private TypeAttribute typeAtt = addAttribute(TypeAttribute.class);

	private WordQueue wq;

	
	/**
	 * Matches one ideograph in the CJK Unified range U+4E00 to U+9FA5; used to find where a
	 * numeral ends.
	 */
	private static Pattern chinesePattern=Pattern.compile("[\u4e00-\u9fa5]");
	public SwjtTokenizer(Reader reader) {
		super(reader);
		wq = new WordQueue(reader);
	}

	@Override
	public final boolean incrementToken() throws IOException {
		clearAttributes();
		Word word = wq.next();

		if (word != null) {
			this.termAtt.copyBuffer(word.getText().toCharArray(), 0, word
					.getLen());
			this.offsetAtt.setOffset(word.getStart(), word.getEnd());
			this.typeAtt.setType(word.getType());
			return true;
		}
		end();
		return false;
	}

	/**
	 * Same shape as the token record in SplitTokenizer: end is always start plus the text length.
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

	private class WordQueue {
		private BufferedReader reader;
		private Queue<Word> buffWord;
		private int start;
		private int end;
		private MaxSeg seg;

		WordQueue(Reader reader) {
			this.reader=new BufferedReader(reader);
			buffWord = new LinkedList<Word>();
			start = 0;
			end = 0;
			// Uses the shared MaxSeg instance, so every SwjtTokenizer talks over the same socket.
			seg = MaxSeg.getInstance();
		}

		/**
		 * Refills one line at a time. A null line (end of input) ends the stream; blank lines and
		 * lines without tokens are skipped.
		 */
		public Word next() throws IOException {
			Word word = buffWord.poll();
			if (word == null) {
				
				String line = reader.readLine();
				if(line==null)
					return null;
				// The line break that readLine drops still takes one char of the offsets.
				if (line.length() == 0) { start++; return next(); }
				// The reply is split on spaces into entries, and each entry on '/'. Entries that
				// do not give exactly two parts are ignored.
				String[] strs = seg.seg(line).split(" ");
				
				for (String str : strs) {
					String[] ws = str.split("/");					
					
					if (ws.length == 2) {
						String wstr = ws[0];
						String cx = ws[1];
						// Dropped words still move start forward, so the offsets of later tokens
						// stay aligned with the line.
						if (cx.equals("w") || StopWords.isStop(wstr)) {
							end = start + wstr.length();
							start = end;
						}else if(cx.equals("mq") || cx.equals("m")){
							// For "3个" tagged mq, the ideograph is found at index 1, so "3" is
							// queued at offsets 0 to 1 and "个" at 1 to 2.
							Matcher m=chinesePattern.matcher(wstr);
							int s=wstr.length();
							if(m.find()){
								s=m.start();
							}
							// s is 0 when the word begins with an ideograph; no numeric part is
							// queued then.
							if (s > 0) {
							String num=wstr.substring(0, s);
							end = start + num.length();
							// The offsets use the length of num before padding, so the term text
							// can be longer than end minus start.
							buffWord.add(new Word(NumUtil.pad(num), start, end, "word"));
							start = end;	
							}
							if(s<wstr.length()){
								wstr=wstr.substring(s);		
								end = start + wstr.length();
								buffWord.add(new Word(wstr, start, end, "word"));
								start = end;
							}						
						}else {
							end = start + wstr.length();
							buffWord.add(new Word(wstr, start, end, "word"));
							start = end;
						}
					}
				}
				// Counts the line break that readLine dropped.
				start++;

				// A line that yielded no tokens moves on to the next line and does not end the
				// stream.
				return buffWord.isEmpty() ? next() : buffWord.poll();
			}

			return word;
		}
	}

}
