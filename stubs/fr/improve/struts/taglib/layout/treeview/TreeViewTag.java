/*
 * Stand-in for Struts-Layout (not served by Maven Central): only the members qframe calls.
 * Writes the menu named by "name" from the request's struts-menu repository as nested lists.
 */
package fr.improve.struts.taglib.layout.treeview;

import com.fgm.web.menu.MenuComponent;
import com.fgm.web.menu.MenuRepository;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class TreeViewTag extends TagSupport {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int doStartTag() throws JspException {
		return doStartLayoutTag();
	}

	public int doStartLayoutTag() throws JspException {
		MenuRepository repository = (MenuRepository) pageContext.getRequest().getAttribute("com.fgm.web.menu.MENU_REPOSITORY");
		StringBuilder out = new StringBuilder();
		write(out, repository.getMenu(name));
		try {
			pageContext.getOut().print(out);
		} catch (IOException e) {
			throw new JspException(e);
		}
		return SKIP_BODY;
	}

	private void write(StringBuilder out, MenuComponent menu) {
		out.append("<ul>");
		for (MenuComponent child : menu.getMenuComponents()) {
			out.append("<li onclick=\"").append(child.getOnClick()).append("\">").append(child.getTitle());
			if (!child.getMenuComponents().isEmpty()) {
				write(out, child);
			}
			out.append("</li>");
		}
		out.append("</ul>");
	}
}
