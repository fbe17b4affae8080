/*
 * Builds a web application context from applicationContext.xml on a mock servlet context and
 * registers it as the root context. The filter is initialised on that same servlet context. Its
 * chain records whether a resource is bound for the session factory, which should be true during
 * the chain and false once doFilter returns.
 */
package com.melritra.qframe.filter;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

public class OpenSessionInViewTest {
	@Test
	public void aSessionIsBoundDuringTheRequest() throws Exception {
		MockServletContext sc = new MockServletContext();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setConfigLocation("classpath:applicationContext.xml");
		context.setServletContext(sc);
		context.refresh();
		// The filter gets this servlet context, so the root context must be registered in it under
		// the standard attribute.
		sc.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
		final Object sessionFactory = context.getBean("sessionFactory");
		// A one-element array lets the lambda store its result, since captured locals must be
		// effectively final.
		final boolean[] bound = new boolean[1];
		MyOpenSessionInViewFilter filter = new MyOpenSessionInViewFilter();
		filter.init(new MockFilterConfig(sc));
		filter.doFilter(new MockHttpServletRequest(), new MockHttpServletResponse(),
				(req, resp) -> bound[0] = TransactionSynchronizationManager.hasResource(sessionFactory));
		assertTrue(bound[0]);
		// Once doFilter returns, the thread should hold no binding for the session factory.
		assertFalse(TransactionSynchronizationManager.hasResource(sessionFactory));
		context.close();
	}
}
