/*
 * Creates certificates and stores, removes or looks up the current one in the HTTP session. The
 * concrete certificate class is chosen at runtime: the AUTHER_TYPE configuration parameter names a
 * bean, which is fetched and cast to AbstractCertificate. That bean is then initialised either
 * with credentials or with a session key. getCurrentCertificate prefers the certificate stored in
 * the session and otherwise rebuilds one from the session's sessionKey attribute.
 */
package com.melritra.qframe.authorization;

import com.melritra.qframe.common.BaseObject;
import com.melritra.qframe.utils.BeanFactoryUtil;
import com.melritra.qframe.utils.UsbossConfigUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertificateHelper extends BaseObject {
	private static Log logger = LogFactory.getLog(CertificateHelper.class);

	public static ICertificate create(String sessionKey, String userIp)
			throws AutherException {
		AbstractCertificate cert = getAbstractCert();		
		cert.init(sessionKey, userIp);
		return cert;
	}

	public static ICertificate create(String userId, String userPwd,  String userIp)
			throws AutherException {
		AbstractCertificate cert = getAbstractCert();
		cert.init(userId, userPwd, userIp);
		return cert;
	}

	public static void saveCertificate(HttpServletRequest request,
			ICertificate cert) {
		// The literal equals ICertificate.SESSION_NAME; getSession() creates a session if needed,
		// and replacing an earlier certificate unbinds it, which calls its destroy().
		request.getSession().setAttribute("qframe.webapp.certificate", cert);
	}

	public static void removeCertificate(HttpServletRequest request) {
		request.getSession().removeAttribute("qframe.webapp.certificate");
	}

	public static ICertificate getCurrentCertificate(
			HttpServletRequest request) throws AutherException {
		// getSession(false) so a lookup never creates a session; no session means the user is
		// treated as not logged in.
		HttpSession session = request.getSession(false);
		if (session == null) {
			throw new AutherException("用户没有登录");
		}
		ICertificate cert = (ICertificate) session
				.getAttribute("qframe.webapp.certificate");
		if (cert != null) {
			return cert;
		}
		// no stored certificate: build one from the session key, if present
		String sessionKey = (String)request.getSession(false).getAttribute("sessionKey");
		if (StringUtils.isNotEmpty(sessionKey)) {
		  AbstractCertificate newCert = getAbstractCert();
		  // The rebuilt certificate is returned but not saved in the session, so every later
		  // request without a stored certificate initialises a new one.
		  newCert.init(sessionKey,  request.getRemoteAddr());
		  return newCert;
		}
		throw new AutherException("用户没有登录");
	}
   
	private static AbstractCertificate getAbstractCert(){
		// The configured value is used as a bean name, and the result is cast, so a bean of
		// another type fails here with ClassCastException.
		String certType = UsbossConfigUtil.getParameter("AUTHER_TYPE");
		Object cert = BeanFactoryUtil.getBean(certType);
		logger.debug(cert.getClass().getName());		
		return (AbstractCertificate)cert;
	}
}
