/*
 * Stand-in for Struts-Layout (not served by Maven Central): only the members qframe calls.
 * In-memory paging: the current page comes from the request parameter pagerPage.
 */
package fr.improve.struts.taglib.layout.pager;

import fr.improve.struts.taglib.layout.skin.Skin;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class PagerTag extends BodyTagSupport {
	protected String url;
	protected int jspMaxPageItems = 10;
	private String maxPageItems = "10";

	protected String getURL(int page) {
		return "?pagerPage=" + page;
	}

	/** A page-number field that jumps to url (else getURL's "?") with the parameter pagerPage=<typed number>. */
	protected void doPrintDirect(StringBuffer buffer, int maxPageItems, int currentPage, Skin skin) throws JspException {
		String jump = url == null ? "?" : url.endsWith("?") || url.endsWith("&") ? url : url + "&";
		buffer.append("<input type=\"text\" size=\"3\" value=\"").append(currentPage)
				.append("\" onchange=\"location.href='").append(jump).append("pagerPage='+this.value\">");
	}

	private int getCurrentPage() {
		String page = pageContext.getRequest().getParameter("pagerPage");
		return page == null ? 0 : Integer.parseInt(page);
	}

	public int getIndexFirstItem() {
		return getCurrentPage() * jspMaxPageItems;
	}

	public int getIndexLastItem() {
		return getIndexFirstItem() + jspMaxPageItems;
	}

	public String getMaxPageItems() {
		return maxPageItems;
	}

	public void setMaxPageItems(String maxPageItems) throws JspException {
		this.maxPageItems = maxPageItems;
		this.jspMaxPageItems = Integer.parseInt(maxPageItems);
	}
}
