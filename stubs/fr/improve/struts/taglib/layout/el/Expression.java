/*
 * Stand-in for Struts-Layout (not served by Maven Central): only the members qframe calls.
 * No expression language: the text is returned as given.
 */
package fr.improve.struts.taglib.layout.el;

import javax.servlet.jsp.PageContext;

public class Expression {
	public static String evaluate(String expression, PageContext pageContext) {
		return expression;
	}
}
