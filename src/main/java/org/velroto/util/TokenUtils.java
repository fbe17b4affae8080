package org.velroto.util;

import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.analysis.tokenattributes.OffsetAttribute;
import org.apache.lucene.analysis.tokenattributes.PositionIncrementAttribute;
import org.apache.lucene.analysis.tokenattributes.TypeAttribute;

/**
 * Reads a TokenStream one Token at a time, keeping Lucene's consumer contract: reset() before the
 * first token, end() and close() after the last, so an analyzer can hand the stream out again.
 */
public class TokenUtils {

	/** Streams reset and not yet ended, by identity. */
	private static final Set<TokenStream> started = Collections
			.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<TokenStream, Boolean>()));

	/**
	 * Returns the stream's next token in reusable (or a new Token when it is null), or null at the
	 * end of the stream.
	 */
	public static Token nextToken(TokenStream ts, Token reusable) throws IOException {
		if (started.add(ts))
			ts.reset();
		if (!ts.incrementToken()) {
			started.remove(ts);
			ts.end();
			ts.close();
			return null;
		}
		Token t = reusable != null ? reusable : new Token();
		t.clear();
		t.setEmpty().append(ts.getAttribute(CharTermAttribute.class));
		OffsetAttribute offset = ts.getAttribute(OffsetAttribute.class);
		t.setOffset(offset.startOffset(), offset.endOffset());
		if (ts.hasAttribute(TypeAttribute.class))
			t.setType(ts.getAttribute(TypeAttribute.class).type());
		if (ts.hasAttribute(PositionIncrementAttribute.class))
			t.setPositionIncrement(ts.getAttribute(PositionIncrementAttribute.class)
					.getPositionIncrement());
		return t;
	}
}
