/*
 * Stand-in for Struts-Layout (not served by Maven Central): only the members qframe calls.
 * The sort link of a column: its property and the sort state kept in the session.
 */
package fr.improve.struts.taglib.layout.sort;

import javax.servlet.http.HttpServletRequest;

public class SortUtil {
	public static String getURLForCollection(String property, HttpServletRequest request) {
		Object state = request.getSession().getAttribute("fr.improve.struts.taglib.layout.sort.SortUtilbbb");
		return "?layoutCollectionProperty=" + property + "&layoutCollectionState=" + (state == null ? 0 : state);
	}
}
