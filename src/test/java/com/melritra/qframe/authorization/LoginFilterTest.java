/*
 * Runs LoginFilter on mock requests in context /app and treats a request as passed when it reaches
 * the chain. Excluded paths such as login.do, even with a ;jsessionid suffix, and images should
 * pass. Any other path should throw ServiceException with the fixed message unless a certificate
 * has been saved for the request or the session holds a sessionKey attribute.
 */
package com.melritra.qframe.authorization;

import static com.melritra.qframe.example.QFrameExample.request;
import static org.junit.Assert.*;

import com.melritra.qframe.exception.ServiceException;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletResponse;

public class LoginFilterTest {
	/**
	 * Each call builds a fresh filter with an empty config; the mock chain keeps a request only
	 * when doFilter hands it on, so identity with req means it passed.
	 */
	private boolean passes(HttpServletRequest req) throws Exception {
		LoginFilter filter = new LoginFilter();
		filter.init(new MockFilterConfig());
		MockFilterChain chain = new MockFilterChain();
		filter.doFilter(req, new MockHttpServletResponse(), chain);
		return chain.getRequest() == req;
	}

	@Test
	public void excludedPathsPassAndOthersNeedACertificateOrSessionKey() throws Exception {
		assertTrue(passes(request("/app/login.do;jsessionid=1")));
		try {
			passes(request("/app/area.do"));
			fail();
		} catch (ServiceException e) {
			assertEquals("用户没有登录", e.getMessage());
		}
		HttpServletRequest req = request("/app/area.do");
		CertificateHelper.saveCertificate(req, CertificateHelper.create("admin", "pwd", "127.0.0.1"));
		assertTrue(passes(req));
		assertEquals("127.0.0.1", CertificateHelper.getCurrentCertificate(req).getUserIp());
		req = request("/app/area.do");
		req.getSession().setAttribute("sessionKey", "K1");
		assertTrue(passes(req));
	}

	@Test
	public void onlyPathsUnderAnExcludedEntryPass() throws Exception {
		assertTrue(passes(request("/app/images/logo.gif")));
		try {
			// css sits deep inside this path rather than at its start, and such a path is expected
			// to be stopped.
			passes(request("/app/report/css/export.do"));
			fail();
		} catch (ServiceException e) {
			assertEquals("用户没有登录", e.getMessage());
		}
	}
}
