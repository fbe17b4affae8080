/*
 * Servlet filter that lets a request through only when the user has a certificate, unless its path
 * is on a configured exclusion list. init reads the comma-separated PRIVILAGE_EXCLUDE parameter
 * into exclude. doFilter builds the in-application path from servlet path plus path info, strips
 * ;-parameters, and compares it with each entry. Other requests must pass
 * CertificateHelper.getCurrentCertificate, and an AutherException from it is turned into a
 * ServiceException thrown out of the filter. ServletExceptions from later in the chain are wrapped
 * in BaseRuntimeException.
 */
package com.melritra.qframe.authorization;

import com.melritra.qframe.exception.BaseRuntimeException;
import com.melritra.qframe.exception.ServiceException;
import com.melritra.qframe.utils.UsbossConfigUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoginFilter
        implements Filter
{
    protected static final transient Log logger = LogFactory.getLog(LoginFilter.class);
    /**
     * Empty by default, so when the parameter is not configured every request needs a login.
     */
    private String[] exclude = new String[0];

    public void init(FilterConfig config) throws BaseRuntimeException {
        if (logger.isInfoEnabled()) {
            logger.info("init UserLoginFilter");
        }
        String confExclude = UsbossConfigUtil.getParameter("PRIVILAGE_EXCLUDE");
        if (StringUtils.isNotEmpty(confExclude)) {
            // Entries are used exactly as split, for example "/login,/static/" gives the two
            // entries "/login" and "/static/".
            this.exclude = confExclude.split(",");
        }
        logger.debug("--exclude.length:" + this.exclude.length);
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
    		throws IOException, BaseRuntimeException {
        HttpServletRequest httpRequest = (HttpServletRequest)request;
        // the path inside the application as the container resolved it, so it names the resource served
        if (isExclude(stripPathParameters(httpRequest.getServletPath() + StringUtils.defaultString(httpRequest.getPathInfo())))) {
            try
            {
                chain.doFilter(request, response);
            }
            catch (ServletException e)
            {
                throw new BaseRuntimeException(e);
            }
            return;
        }
        try {
            ICertificate cert = CertificateHelper.getCurrentCertificate(httpRequest);
            if (cert == null)
                throw new AutherException("用户没有登录");
        }
        catch (AutherException exp) {
            // The original AutherException is not chained, so callers see only this
            // ServiceException and its message.
            throw new ServiceException("用户没有登录");
        }
        try
        {
            chain.doFilter(request, response);
        }
        catch (ServletException e)
        {
            throw new BaseRuntimeException(e);
        }
    }

    public void destroy()
    {
    }

    // removes ";..." path parameters from every segment of the URI
    private static String stripPathParameters(String uri)
    {
        StringBuilder sb = new StringBuilder(uri.length());
        int i = 0;
        while (i < uri.length()) {
            char c = uri.charAt(i);
            // On ';' skip to the next '/', keeping that slash, or stop if there is none; for
            // example "/a;x=1/b;y" becomes "/a/b".
            if (c == ';') {
                int next = uri.indexOf('/', i);
                if (next == -1) {
                    break;
                }
                i = next;
                continue;
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    // a path is excluded if it is a configured entry or lies under one (entries are paths under the context root)
    private boolean isExclude(String path)
    {
    	if (logger.isDebugEnabled()) {
    		logger.debug("验证路径是否在排除列表中：path=" + path);
    	}
    	
        for (int i = 0; i < this.exclude.length; i++) {
            logger.debug("exclude[i]=" + this.exclude[i]);
            // An entry matches itself or anything below it: "/public" matches "/public" and
            // "/public/x" but not "/publicity", while "/static/" matches "/static/" and deeper
            // paths but not "/static".
            if (path.equals(this.exclude[i]) || path.startsWith(this.exclude[i].endsWith("/") ? this.exclude[i] : this.exclude[i] + "/")) {
            	if (logger.isDebugEnabled()) {
            		logger.debug("排除列表，不做登录认证");
            	}
                return true;
            }
        }
        return false;
    }
}
