/*
 * Lucene analyzer whose streams come from a SwjtSegTokenizer wrapping the SwjtSeg given to the
 * constructor. createComponents needs a non-null seg, because the tokenizer constructor calls
 * seg.setReturnQueue at once. The no-arg constructor leaves seg null. main builds a SwjtSeg from
 * Dictionary.getInstance() and prints each token's position length, position increment and text
 * for two samples.
 */
package org.velroto.swjtseganalyzer;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.Tokenizer;
import org.velroto.mmseg4j.Dictionary;
import org.velroto.seg.SwjtSeg;
import org.velroto.util.TokenUtils;

public class SwjtAnalyzer extends Analyzer {
	private SwjtSeg seg;

	public SwjtAnalyzer() {
	}

	public SwjtAnalyzer(SwjtSeg seg) {
		this.seg = seg;
	}

	@Override
	protected TokenStreamComponents createComponents(String fieldName,
			Reader reader) {

		// Every stream built here shares the same SwjtSeg instance.
		Tokenizer ts = new SwjtSegTokenizer(reader, this.seg);
		return new TokenStreamComponents(ts);
	}

	public static void main(String[] args) throws IOException {
		SwjtAnalyzer analyzer = new SwjtAnalyzer(new SwjtSeg(Dictionary
				.getInstance()));
		// The first sample mixes digits into Chinese text, so the printout shows how the number is
		// cut out.
		TokenStream ts = analyzer.tokenStream("name", new StringReader("绵阳404医院"));
		Token t = null;
		while ((t = TokenUtils.nextToken(ts, null)) != null) {
			System.out.println(t.getPositionLength()+";"+t.getPositionIncrement());
			System.out.println(t);
		}

		ts = analyzer.tokenStream("name", new StringReader("动物科学学院"));
		while ((t = TokenUtils.nextToken(ts, null)) != null) {
			System.out.println(t.getPositionLength()+";"+t.getPositionIncrement());
			System.out.println(t);
		}
	}
}
