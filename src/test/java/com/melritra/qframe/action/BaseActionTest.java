/*
 * Tests BaseAction's dispatch on the "method" request parameter and its wrapping of thrown
 * exceptions. It also checks PageableQueryHelper's paging and sorting over the example CFG_AREA
 * data. The shared mock request carries parameters in and attributes out, so each test reads its
 * results from it.
 */
package com.melritra.qframe.action;

import static org.junit.Assert.*;

import com.melritra.qframe.action.utils.PageableQueryHelper;
import com.melritra.qframe.dao.hibernate.CommonDao;
import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.example.QFrameExample;
import com.melritra.qframe.exception.ServiceException;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class BaseActionTest {
	/**
	 * A minimal action: list saves a success message and forwards to "ok", while broken throws so
	 * the error path can be checked.
	 */
	public static class AreaAction extends BaseAction {
		public ActionForward list(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse resp) {
			// With a null message, saveSuccess stores the 成功 text checked below.
			saveSuccess(req, null);
			return mapping.findForward("ok");
		}

		public ActionForward broken(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse resp) {
			throw new IllegalStateException("broken");
		}
	}

	private MockHttpServletRequest request = new MockHttpServletRequest();

	/**
	 * Builds a mapping whose dispatch parameter is "method" and whose only forward is "ok", then
	 * runs the action with a null form.
	 */
	private ActionForward run(String method) throws Exception {
		ActionMapping mapping = new ActionMapping();
		mapping.setParameter("method");
		mapping.addForwardConfig(new ActionForward("ok", "/ok.jsp", false));
		request.addParameter("method", method);
		return new AreaAction().execute(mapping, null, request, new MockHttpServletResponse());
	}

	@Test
	public void dispatchesOnTheMethodParameterAndSavesSuccess() throws Exception {
		assertEquals("ok", run("list").getName());
		ActionMessages messages = (ActionMessages) request.getAttribute(Globals.MESSAGE_KEY);
		// The first saved message is read under Struts' Globals.MESSAGE_KEY, and its first value
		// is the text.
		assertEquals("成功", ((ActionMessage) messages.get().next()).getValues()[0]);
	}

	@Test
	public void anExceptionLeavesItsStackAndIsWrapped() throws Exception {
		try {
			run("broken");
			fail();
		} catch (ServiceException e) {
			assertTrue(e.getCause() instanceof IllegalStateException);
		}
		// The stack trace is left on the request as HTML, with <br> line breaks, under
		// GLOBAL_ERROR_STACK, and the exception reaches the caller wrapped in ServiceException.
		assertTrue(((String) request.getAttribute("GLOBAL_ERROR_STACK")).contains("IllegalStateException: broken<br>"));
	}

	@Test
	public void pageableQueryFollowsPagerAndSortParameters() {
		// Loads the example tables and their JDBC template before the DAO uses them.
		QFrameExample.makeData();
		final CommonDao dao = new CommonDao();
		dao.setJdbcTemplate(QFrameExample.jdbc("jdbcTemplate"));
		PageableQueryHelper helper = new PageableQueryHelper() {
			protected void buildQueryCondition(HttpServletRequest req, ActionForm form, QueryConditionList conditions) {
				conditions.setSql("select AREA_ID, AREA_NAME from CFG_AREA");
			}

			protected PageableResult processPageableQuery(QueryConditionList conditions, ActionForm form, HttpServletRequest req,
					HttpServletResponse resp) {
				return dao.queryBySql(conditions);
			}
		};
		// Asks for page 1 of size 2, sorted on AREA_NAME with state 0, which here puts Anshan
		// first.
		request.setParameters(new java.util.HashMap<String, String>() {
			{
				put("pagerPage", "1");
				put("pageSize", "2");
				put("layoutCollectionProperty", "AREA_NAME");
				put("layoutCollectionState", "0");
				put("issort", "true");
			}
		});
		helper.pageableQuery("areas", null, request, null);
		List rows = (List) request.getAttribute("areas");
		assertEquals(2, rows.size());
		assertEquals("Anshan", ((Map) rows.get(0)).get("AREA_NAME"));
		// CFG_AREA has three rows in all, so the pager reports 3 in total while the page holds 2.
		assertEquals("3", request.getAttribute("QFrame.Pager.CollectionTag.PageItemTotal"));
		// Sorting leaves its state in the session, under the layout taglib's sort key.
		assertEquals(1, request.getSession().getAttribute("fr.improve.struts.taglib.layout.sort.SortUtilbbb"));
	}
}
