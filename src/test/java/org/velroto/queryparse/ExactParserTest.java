/*
 * Checks the query strings ExactParser builds from free text and from key=value text. Ciku.init
 * loads the word lists once, before any test runs.
 */
package org.velroto.queryparse;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.velroto.knowledgebase.Question;
import org.velroto.util.Ciku;

/** Free text goes to the person, hospital or string understander (word lists in yebol/knowledgebase/data). */
public class ExactParserTest {

	@BeforeClass
	public static void words() {
		Ciku.init();
	}

	private static String parse(String q) {
		return new ExactParser().parse(new Question(q)).toString();
	}

	@Test
	public void hospitalKeepsTheWordAfterALevel() {
		// 成都 expands into an OR group with 蓉城, and the word after the level is kept as a min名字
		// term.
		assertEquals("+(+(地点:成都 地点:蓉城) +级别:三级 +min名字:骨科 +类别:医院)", parse("成都三级骨科医院"));
	}

	@Test
	public void personAndStringRules() {
		assertEquals("+(+(地点:成都 地点:蓉城) +科室:骨科 +max名字:刘德华)", parse("成都骨科刘德华"));
		assertEquals("+(+(地点:北京) +max名字:四川大学)", parse("北京的四川大学"));
		// Semicolon-separated key=value pairs become required terms directly, with no place
		// expansion.
		assertEquals("+类别:医院 +地点:成都", parse("类别=医院;地点=成都"));
	}
}
