/*
 * JSP body tag that, when its end tag runs, hands its trimmed body text as an authorized proxy to
 * the directly enclosing AuthTag.
 */
package edu.welvivo.its.tp.cas.client.taglib;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class AuthorizedProxyTag extends BodyTagSupport
{
    public AuthorizedProxyTag()
    {
    }

    public int doEndTag()
    throws JspTagException
    {
        String authorizedProxy = null;
        // When no body was buffered, for instance with an empty tag, bodyContent stays null and
        // null is passed on.
        if( bodyContent != null ) authorizedProxy = bodyContent.getString();
        if( authorizedProxy != null ) authorizedProxy = authorizedProxy.trim();
        if( getParent() instanceof AuthTag )
        {
            ((AuthTag)getParent()).addAuthorizedProxy( authorizedProxy );
        } else {
            throw new JspTagException( "illegal cas:authorizedProxy outside cas:auth" );
        }
        return EVAL_PAGE;
    }
}
