/*
 * Renders the framework's JSP tags on a mock page context and checks the HTML or URLs they
 * produce. The shared request carries a Struts mapping for /area, a stored total of 57 and the
 * name and pagerPage parameters, which the links copy. Tree tests build nested lists from beans
 * linked by id and parent id. The last test checks that the CAS child tags need an AuthTag parent.
 */
package com.melritra.qframe.taglib;

import static org.junit.Assert.*;

import edu.welvivo.its.tp.cas.client.taglib.AuthTag;
import edu.welvivo.its.tp.cas.client.taglib.LoginUrlTag;
import edu.welvivo.its.tp.cas.client.taglib.ServiceTag;

import java.util.Arrays;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.action.ActionMapping;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class TagsTest {
	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh request,
	 * response and page.
	 */
	private MockHttpServletRequest request = new MockHttpServletRequest();
	private MockHttpServletResponse response = new MockHttpServletResponse();
	private MockPageContext page = new MockPageContext(new MockServletContext(), request, response);

	@Before
	public void dbPaging() {
		ActionMapping mapping = new ActionMapping();
		mapping.setPath("/area");
		// Struts keeps the current action mapping under this attribute; the links below are
		// expected to start with /area.do.
		request.setAttribute("org.apache.struts.action.mapping.instance", mapping);
		// The total is stored as a string, and the collection tag is expected to report it as size
		// 57.
		request.setAttribute(CollectionTag.PAGE_ITEM_TOTAL, "57");
		// The space is expected to come back form-encoded as a+b in every link.
		request.addParameter("name", "a b");
		// The old page 3 is expected in neither the header link nor the pager links.
		request.addParameter("pagerPage", "3");
	}

	@Test
	public void collectionHeaderLinksSortOnTheDatabase() throws Exception {
		// This limit of 20 in the servlet context sets pageSize in the header link; the pager
		// test, lacking it, gets 10.
		page.getServletContext().setAttribute(PagerTag.MAX_PAGE_ITEM_KEY, "20");
		CollectionTag tag = new CollectionTag();
		tag.setPageContext(page);
		CollectionTag.Header header = new CollectionTag.Header();
		header.key = "area.name";
		header.sortProperty = "AREA_NAME";
		StringBuffer html = new StringBuffer();
		// Expected link: sort on AREA_NAME with state 0 and issort true, then the request's other
		// parameters without pagerPage.
		tag.renderHeader(html, header);
		assertTrue(html.toString(), html.indexOf("href=\"/area.do?layoutCollectionProperty=AREA_NAME&layoutCollectionState=0"
				+ "&issort=true&pageSize=20&name=a+b\">area.name<") > 0);
		assertEquals(57, tag.getSize());
	}

	@Test
	public void pagerLinksCarryThePage() throws Exception {
		PagerTag tag = new PagerTag();
		tag.setPageContext(page);
		tag.setAction("/list.do");
		tag.setMethod("query");
		// The order is page, method, sort flag and page size, then the remaining request
		// parameters.
		assertEquals("/list.do?pagerPage=2&method=query&issort=false&pageSize=10&name=a+b", tag.getURL(2));
	}

	private String jumpUrl(String typedPage) throws Exception {
		PagerTag tag = new PagerTag();
		tag.setPageContext(page);
		StringBuffer html = new StringBuffer();
		// The jump field's script builds its URL as a literal followed by the typed value.
		tag.doPrintDirect(html, 10, 3, null);
		String field = html.toString();
		// 15 is the length of location.href=', so the cut keeps just the URL literal; the typed
		// page is then appended as the script would do it.
		return field.substring(field.indexOf("location.href='") + 15, field.indexOf("'+this.value")) + typedPage;
	}

	@Test
	public void pageJumpFieldSendsTheTypedPage() throws Exception {
		String url = jumpUrl("5");
		assertTrue(url, url.startsWith("/area.do?") && Arrays.asList(url.split("[?&]")).containsAll(Arrays.asList("name=a+b", "pagerPage=5")));
		// Without a stored total, the jump URL is expected to shrink to the page parameter alone.
		request.removeAttribute(CollectionTag.PAGE_ITEM_TOTAL);
		assertEquals("?pagerPage=5", jumpUrl("5"));
	}

	public static class Form {
		public String getDay() {
			return "2012-01-05";
		}
	}

	@Test
	public void dateFieldWithIcons() throws Exception {
		// Struts keeps the form bean under this attribute, and the tag reads its day property from
		// it.
		request.setAttribute("org.apache.struts.taglib.html.BEAN", new Form());
		DateTimeTag tag = new DateTimeTag();
		tag.setPageContext(page);
		tag.setProperty("day");
		// The input is written straight to the response, and the tag's body is still included.
		assertEquals(Tag.EVAL_BODY_INCLUDE, tag.doStartTag());
		String html = response.getContentAsString();
		assertTrue(html, html.contains("maxlength=\"10\"") && html.contains("value=\"2012-01-05\""));
		// The calendar icon's script receives the field name.
		assertTrue(html, html.contains("fPopUpCalendarDlg(day,null)"));
	}

	public static class Node {
		private String id, pid, name;

		/**
		 * The tree tag reads only the public getters.
		 */
		Node(String id, String pid, String name) {
			this.id = id;
			this.pid = pid;
			this.name = name;
		}

		public String getId() {
			return id;
		}

		public String getPid() {
			return pid;
		}

		public String getName() {
			return name;
		}
	}

	@Test
	public void treeFromAFlatList() throws Exception {
		// The child is listed before its root, so the nesting must come from the pid links rather
		// than list order.
		request.setAttribute("areas", Arrays.asList(new Node("2", "1", "Child"), new Node("1", null, "Root")));
		TreeTag tag = new TreeTag();
		tag.setPageContext(page);
		tag.setName("areas");
		tag.setIdProperty("id");
		tag.setPidProperty("pid");
		// Braces mark properties substituted into the title: {name} gives Root.
		tag.setTitleProperty("{name}");
		// Comma-separated properties become the parallel name and value arrays passed to
		// treeNodeClicked.
		tag.setReturnStr("id,name");
		tag.doStartTag();
		String html = response.getContentAsString();
		assertTrue(html, html.startsWith("<ul><li onclick=\"treeNodeClicked('1',new Array('id','name'),new Array('1','Root'));\">"
				+ "<div id='1' class='treeNode' >Root</div><ul><li"));
	}

	@Test
	public void pooledTreeTagDrawsOnlyTheNewList() throws Exception {
		request.setAttribute("areas", Arrays.asList(new Node("1", null, "Root")));
		TreeTag tag = new TreeTag();
		tag.setPageContext(page);
		tag.setName("areas");
		tag.setIdProperty("id");
		tag.setPidProperty("pid");
		tag.setTitleProperty("{name}");
		tag.setReturnStr("id");
		tag.doStartTag();
		// The response is shared, so only the output after the first render is compared.
		int first = response.getContentAsString().length();
		request.setAttribute("areas", Arrays.asList(new Node("7", null, "Other")));
		// The same tag object is reused, and the second render must use only the new list and
		// title.
		tag.setTitleProperty("{id}");
		tag.doStartTag();
		assertEquals("<ul><li onclick=\"treeNodeClicked('7',new Array('id'),new Array('7'));\"><div id='7' class='treeNode' >7</div></li></ul>",
				response.getContentAsString().substring(first));
	}

	/** Getters partly inherited; equal when the names are. */
	public static class Area extends Node {
		private int size;

		Area(String id, String pid, String name, int size) {
			super(id, pid, name);
			this.size = size;
		}

		/**
		 * Returns a number, so the title template must format a non-string value: 3 gives Town
		 * (3).
		 */
		public Integer getSize() {
			return size;
		}

		public boolean equals(Object o) {
			// Areas with equal names are equal, so equals cannot tell nodes apart.
			return o instanceof Area && ((Area) o).getName().equals(getName());
		}

		public int hashCode() {
			return getName().hashCode();
		}
	}

	@Test
	public void treeOfSubclassedEqualBeansWithNumberTitles() throws Exception {
		// Parent and child share the name Town and so are equal; the tree is expected to keep them
		// apart by id.
		request.setAttribute("areas", Arrays.asList(new Area("1", null, "Town", 3), new Area("2", "1", "Town", 5)));
		TreeTag tag = new TreeTag();
		tag.setPageContext(page);
		tag.setName("areas");
		tag.setIdProperty("id");
		tag.setPidProperty("pid");
		tag.setTitleProperty("{name} ({size})");
		tag.setReturnStr("id");
		tag.doStartTag();
		String html = response.getContentAsString();
		assertTrue(html, html.contains("<div id='1' class='treeNode' >Town (3)</div><ul><li")
				&& html.contains("<div id='2' class='treeNode' >Town (5)</div>"));
	}

	@Test
	public void casChildTagsSetTheirParent() throws Exception {
		LoginUrlTag login = new LoginUrlTag();
		login.setBodyContent(new MockBodyContent(" https://cas/login ", response));
		ServiceTag service = new ServiceTag();
		service.setBodyContent(new MockBodyContent("http://app/a b", response));
		service.setParent(new AuthTag());
		// With an AuthTag parent, doEndTag returns EVAL_PAGE.
		assertEquals(Tag.EVAL_PAGE, service.doEndTag());
		try {
			// Without a parent, the login URL tag is expected to throw JspTagException.
			login.doEndTag();
			fail();
		} catch (JspTagException e) {
		}
		login.setParent(new AuthTag());
		assertEquals(Tag.EVAL_PAGE, login.doEndTag());
	}
}
