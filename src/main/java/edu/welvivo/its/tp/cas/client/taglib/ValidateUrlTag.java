/*
 * JSP body tag that takes its trimmed body text at the end tag and sets it as the CAS validate URL
 * on the directly enclosing AuthTag.
 */
package edu.welvivo.its.tp.cas.client.taglib;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ValidateUrlTag extends BodyTagSupport
{
    public ValidateUrlTag()
    {
    }

    public int doEndTag()
    throws JspTagException
    {
        String validateUrl = null;
        if( bodyContent != null ) validateUrl = bodyContent.getString();
        if( validateUrl != null ) validateUrl = validateUrl.trim();
        // Any other parent, or none, fails the page with a JspTagException naming the misplaced
        // tag.
        if( getParent() instanceof AuthTag )
        {
            ((AuthTag)getParent()).setCasValidate( validateUrl );
        } else {
            throw new JspTagException( "illegal cas:validateUrl outside cas:auth" );
        }
        return EVAL_PAGE;
    }
}
