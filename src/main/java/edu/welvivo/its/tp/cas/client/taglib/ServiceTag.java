/*
 * JSP body tag that URL-encodes its trimmed body text and sets it as the service on the directly
 * enclosing AuthTag when the end tag runs.
 */
package edu.welvivo.its.tp.cas.client.taglib;

import java.net.URLEncoder;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ServiceTag extends BodyTagSupport
{
    public ServiceTag()
    {
    }

    public int doEndTag()
    throws JspTagException
    {
        String service = null;
        if( bodyContent != null ) service = bodyContent.getString();
        if( service != null ) service = service.trim();
        if( getParent() instanceof AuthTag )
        {
            ((AuthTag)getParent()).setService( URLEncoder.encode( service ));
        } else {
            throw new JspTagException( "illegal cas:service outside cas:auth" );
        }
        return EVAL_PAGE;
    }
}
