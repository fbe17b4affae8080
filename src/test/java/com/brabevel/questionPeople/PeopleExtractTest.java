package com.brabevel.questionPeople;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The extraction rules of /yebol/knowledgebase/data/people on segmented questions. */
public class PeopleExtractTest {

	private static String extract(String segmented) throws Exception {
		return new PeopleExtract().extract(segmented);
	}

	@Test
	public void staticRulesGiveNameThenProperty() throws Exception {
		assertEquals("刘德华/nr---职业---", extract("刘德华/nr 的/ude1 职业/n 是/vshi 什么/ry "));
		assertEquals("刘德华/nr---简介---", extract("刘德华/nr 是/vshi 谁/ry "));
	}

	@Test
	public void ruleNounIsNotAnotherNoun() throws Exception {
		assertEquals("刘德华/nr---名字---", extract("刘德华/nr 的/ude1 名字/n "));
		// a noun outside the rule after the name skips the name-position rule
		assertEquals("", extract("刘德华/nr 的/ude1 歌迷/n 叫/vi 什么/ry "));
	}

	@Test
	public void specialRuleAddsItsProperty() throws Exception {
		assertEquals("刘德华/nr---生日---", extract("刘德华/nr 的/ude1 生日/n "));
	}
}
