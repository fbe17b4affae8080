/*
 * Lucene tokenizer that takes its words from a ResultQueue, which SwjtSeg.setReturnQueue builds
 * for the reader in SegMode.MIN. incrementToken copies each Word's string, offsets and type into
 * the attributes until the queue returns null, then calls end(). reset keeps the same SwjtSeg but
 * asks it for a fresh queue over the new reader.
 */
package org.velroto.swjtseganalyzer;

import java.io.IOException;
import java.io.Reader;

import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;
import org.apache.lucene.analysis.tokenattributes.TypeAttribute;
import org.velroto.mmseg4j.Word;
import org.velroto.seg.ResultQueue;
import org.velroto.seg.SegMode;
import org.velroto.seg.SwjtSeg;

public class SwjtSegTokenizer extends Tokenizer {

	private CharTermAttribute termAtt = addAttribute(CharTermAttribute.class);

	private OffsetAttribute offsetAtt = addAttribute(OffsetAttribute.class);
	
	private TypeAttribute typeAtt=addAttribute(TypeAttribute.class);
	private SwjtSeg seg;
	private ResultQueue queue;
	public SwjtSegTokenizer(Reader reader,SwjtSeg seg) {
		super(reader);
		this.seg=seg;
		// The queue is made in the constructor, so it exists before the first incrementToken.
		this.queue =seg.setReturnQueue(reader,SegMode.MIN);
		
	}

	@Override
	public final boolean incrementToken() throws IOException {
		
		clearAttributes();	 
		
		Word word = queue.next();
		if (word != null) {		

			// Copies getLength chars of the word's string into the term buffer.
			termAtt.copyBuffer(word.getString().toCharArray(), 0, word
					.getLength());
			offsetAtt.setOffset(word.getStartOffset(), word.getEndOffset());			
			typeAtt.setType(word.getType());
			return true;
		}
		end();
		return false;
	}
	public void reset(Reader reader) throws IOException {
		super.reset(reader);
		this.termAtt = addAttribute(CharTermAttribute.class);
		this.offsetAtt = addAttribute(OffsetAttribute.class);
		this.typeAtt=addAttribute(TypeAttribute.class);
		// Without a new queue, tokens would still come from the previous reader.
		this.queue=seg.setReturnQueue(reader,SegMode.MIN);
	}

	public static void main(String[] args) throws IOException {
	}
}
