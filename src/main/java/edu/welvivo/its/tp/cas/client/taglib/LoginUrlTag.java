/*
 * JSP body tag that, at its end tag, takes its trimmed body text as the CAS login URL and sets it
 * on the directly enclosing AuthTag.
 */
package edu.welvivo.its.tp.cas.client.taglib;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class LoginUrlTag extends BodyTagSupport
{
    public LoginUrlTag()
    {
    }

    public int doEndTag()
    throws JspTagException
    {
        String loginUrl = null;
        if( bodyContent != null ) loginUrl = bodyContent.getString();
        if( loginUrl != null ) loginUrl = loginUrl.trim();
        // Only the immediate parent is checked, so any tag nested between this one and cas:auth
        // causes the exception.
        if( getParent() instanceof AuthTag )
        {
            ((AuthTag)getParent()).setCasLogin( loginUrl );
        } else {
            throw new JspTagException( "illegal cas:loginUrl outside cas:auth" );
        }
        return EVAL_PAGE;
    }
}
