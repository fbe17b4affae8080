/*
 * Stand-in for Struts-Layout (not served by Maven Central): only the members qframe calls.
 * No message resources: a label is its key.
 */
package fr.improve.struts.taglib.layout.util;

import javax.servlet.jsp.PageContext;

public class LayoutUtils {
	public static String getLabel(PageContext pageContext, String key, Object[] args, boolean filter) {
		return key;
	}
}
