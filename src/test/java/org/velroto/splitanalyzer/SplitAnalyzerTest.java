/*
 * Checks SplitAnalyzer by printing each token as text/type/start-end. One analyzer is reused
 * across several texts in each test, so the checks also cover state carried from one call to the
 * next.
 */
package org.velroto.splitanalyzer;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.junit.Test;
import org.velroto.util.TokenUtils;

public class SplitAnalyzerTest {

	static List<String> tokens(Analyzer a, String text) throws Exception {
		TokenStream ts = a.tokenStream("f", new StringReader(text));
		List<String> out = new ArrayList<String>();
		Token t;
		// nextToken is called with null until it returns null.
		while ((t = TokenUtils.nextToken(ts, null)) != null)
			out.add(t + "/" + t.type() + "/" + t.startOffset() + "-" + t.endOffset());
		return out;
	}

	@Test
	public void reusedAnalyzerSplitsAtSeparatorsAndPadsNumbers() throws Exception {
		Analyzer a = new SplitAnalyzer();
		assertEquals("[西南交通大学/String/0-6, 信息/String/6-8, 学院/String/8-10]",
				tokens(a, "西南交通大学 信息，学院").toString());
		// Numbers are zero-padded to ten digits with type Num, and the offsets follow the padded
		// text: 500 spans 2 to 12.
		assertEquals("[床位/String/0-2, 0000000500/Num/2-12]", tokens(a, "床位 500").toString());
		// A newline and a tab split words just as a space does.
		assertEquals("[西南/String/0-2, 交通/String/2-4, 大学/String/4-6]", tokens(a, "西南\n交通\t大学").toString());
	}

	@Test
	public void decimalAndThousandsStayInsideTheNumber() throws Exception {
		Analyzer a = new SplitAnalyzer();
		// Only the integer part of 5.54 is padded. 1,000 loses its comma and becomes 0000001000,
		// and 元 is split off.
		assertEquals("[0000000005.54/Num/0-13, 0000001000/Num/13-23, 元/String/23-24]",
				tokens(a, "5.54 1,000元").toString());
		// The trailing dot is dropped.
		assertEquals("[价格/String/0-2, 0000000005/Num/2-12]", tokens(a, "价格5.").toString());
	}

	@Test
	public void noCharIsLostAtTheTenWordCapNorEmptyTokenAtBars() throws Exception {
		Analyzer a = new SplitAnalyzer();
		assertEquals("[a, b, c, d, e, f, g, h, i, j, k, l, m]",
				tokens(a, "a b c d e f g h i j k l|m").toString().replaceAll("/[^,\\]]*", ""));
		// Runs of bars and spaces give no empty tokens.
		assertEquals("[a, b, c]", tokens(a, "a | b||c").toString().replaceAll("/[^,\\]]*", ""));
	}
}
