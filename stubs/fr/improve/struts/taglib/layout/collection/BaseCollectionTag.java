/*
 * Stand-in for Struts-Layout (not served by Maven Central): only the members qframe calls.
 * The collection tag's header rendering and its sorting fields.
 */
package fr.improve.struts.taglib.layout.collection;

import fr.improve.struts.taglib.layout.util.LayoutUtils;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class BaseCollectionTag extends BodyTagSupport {
	/** A column header. */
	public static class Header {
		public String key, arg0, arg1, sortProperty, width;
	}

	/** Writes table cells. */
	public static class Panel {
		public void doPrintHeader(StringBuffer buffer, String title, String width, String sortUrl) {
			buffer.append("<th");
			if (width != null) {
				buffer.append(" width=\"").append(width).append("\"");
			}
			buffer.append(">");
			if (sortUrl != null) {
				buffer.append("<a href=\"").append(sortUrl).append("\">").append(title).append("</a>");
			} else {
				buffer.append(title);
			}
			buffer.append("</th>");
		}
	}

	/** 1 frame, 2 request, 3 client sorting. */
	protected int sortType = 1;
	protected String sortAction, sortParam;
	protected int column, size, nbOfColumns;
	protected Panel panel = new Panel();

	protected void renderHeader(StringBuffer buffer, Header header) throws JspException {
		panel.doPrintHeader(buffer, LayoutUtils.getLabel(pageContext, header.key, null, false), header.width, null);
	}

	public int getSize() {
		return size;
	}
}
