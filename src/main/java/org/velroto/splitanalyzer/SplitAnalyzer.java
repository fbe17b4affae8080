/*
 * Lucene analyzer whose token stream for every field is a bare SplitTokenizer over the supplied
 * reader, with no filters after it. main runs two sample strings through tokenStream and prints
 * each token that TokenUtils.nextToken returns, so the cut points can be checked by eye.
 */
package org.velroto.splitanalyzer;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.Tokenizer;
import org.velroto.util.TokenUtils;

public class SplitAnalyzer extends Analyzer {

	public SplitAnalyzer() {

	}

	@Override
	public void close() {
	}

	@Override
	protected TokenStreamComponents createComponents(String fieldName,
			Reader reader) {
		// A new SplitTokenizer is built for each call, so the running offsets and word queue of
		// one stream never carry into the next.
		Tokenizer ts = new SplitTokenizer(reader);
		return new TokenStreamComponents(ts);
	}

	public static void main(String[] args)throws IOException {
		SplitAnalyzer analyzer = new SplitAnalyzer();
		 TokenStream ts = analyzer.tokenStream("name", new StringReader("西南交通大学 信息科学与技术学院"));
		 Token t = null;
		 while((t = TokenUtils.nextToken(ts, null)) != null){
			 System.out.println(t);
		 }
		 
		 // The second sample ends its first run early and keeps the same second run, so the two
		 // printouts can be compared.
		 ts = analyzer.tokenStream("name", new StringReader("西南交 信息科学与技术学院"));
		 while((t = TokenUtils.nextToken(ts, null)) != null){
			 System.out.println(t);
		 }
	}

}
