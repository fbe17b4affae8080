/*
 * Renders a date input: a Struts text field bound to property, followed by a calendar icon that
 * opens a picker popup and an icon that clears the field. doStartTag builds the TextTag through
 * renderText, sets its maxlength by mode, runs that nested tag's start and end to write the field,
 * then writes the icon markup from getImages. Field sizing gives hour-minute-second (19
 * characters) precedence over year-month (6), with plain date (10) otherwise. Image paths are
 * resolved against the request's context path.
 */
package com.melritra.qframe.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.taglib.TagUtils;
import org.apache.struts.taglib.html.BaseFieldTag;
import org.apache.struts.taglib.html.TextTag;

/**
 *日期
 */

public class DateTimeTag extends TagSupport {

    private static final long serialVersionUID = 1L;

    /**
     * The Log instance for this class.
     */
    protected final transient Log logger = LogFactory.getLog(getClass());

    /**
     * Form property name; also used as the input id and passed to the popup and clear calls.
     */
    private String property;

    /**
     * Input width for plain date mode only; the other modes set their own width.
     */
    private String size = "10";

    private String styleClass = "inputnotnull";

    /**
     * Path relative to the context root; getImages prefixes the context path.
     */
    private String clearImage = "images/lookupClear.gif";

    private String dateImage = "images/calendar.gif";

    /**
     * The field is rendered read-only unless this is set to false.
     */
    private boolean readOnly = true;

    private boolean showYearMonth = false;

    private boolean showHourMinuteSecond = false;

    /**
     * Written verbatim as the second argument of the popup call; when unset, StringBuffer appends
     * the text "null".
     */
    private String js;

    /**
     * @return Returns the showHourMinuteSecond.
     */
    public boolean isShowHourMinuteSecond() {
        return showHourMinuteSecond;
    }

    /**
     * @param showHourMinuteSecond
     *            The showHourMinuteSecond to set.
     */
    public void setShowHourMinuteSecond(boolean showHourMinuteSecond) {
        this.showHourMinuteSecond = showHourMinuteSecond;
    }

    /**
     * @return Returns the showYearMonth.
     */
    public boolean isShowYearMonth() {
        return showYearMonth;
    }

    /**
     * @param showYearMonth
     *            The showYearMonth to set.
     */
    public void setShowYearMonth(boolean showYearMonth) {
        this.showYearMonth = showYearMonth;
    }

    /**
     * @return Returns the readOnly.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @param readOnly
     *            The readOnly to set.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * @return Returns the js.
     */
    public String getJs() {
        return js;
    }

    /**
     * @param js
     *            The js to set.
     */
    public void setJs(String js) {
        this.js = js;
    }

    /**
     * @return Returns the clearImage.
     */
    public String getClearImage() {
        return clearImage;
    }

    /**
     * @param clearImage
     *            The clearImage to set.
     */
    public void setClearImage(String clearImage) {
        this.clearImage = clearImage;
    }

    /**
     * @return Returns the styleClass.
     */
    public String getStyleClass() {
        return styleClass;
    }

    /**
     * @param styleClass
     *            The styleClass to set.
     */
    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    /**
     * @return Returns the property.
     */
    public String getProperty() {
        return property;
    }

    /**
     * @param property
     *            The property to set.
     */
    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * @return 返回 size。
     */
    public String getSize() {
        return size;
    }

    /**
     * @param size
     *            要设置的 size。
     */
    public void setSize(String size) {
        this.size = size;
    }

    public int doStartTag() throws JspException {

        BaseFieldTag element = renderText();
        // Hour-minute-second takes precedence over year-month when both flags are set.
        if (isShowHourMinuteSecond()) {
            element.setMaxlength("19");
        }
        else if (isShowYearMonth()) {
            element.setMaxlength("6");
        }
        else {
            element.setMaxlength("10");
        }
        // Start and end must both run for the nested tag to write its input markup; it can do so
        // because renderText gave it this tag's page context.
        element.doStartTag();
        element.doEndTag();

        // Written after the input so the icons follow the field.
        TagUtils.getInstance().write(pageContext, getImages().toString());

        // Any body content is included after the icons.
        return Tag.EVAL_BODY_INCLUDE;
    }

    /**
     * Process the end of this tag.
     * 
     * @exception JspException
     *                if a JSP exception has occurred
     */
    public int doEndTag() throws JspException {
        // Evaluate the remainder of this page
        return (Tag.EVAL_PAGE);

    }

    /**
     * Release all allocated resources.
     */
    public void release() {
    }

    /**
     * 返回 images。
     */

    public StringBuffer getImages() {

        StringBuffer m_date = new StringBuffer();
        HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();

        String path = request.getContextPath();
        // Normalizes the context path to start and end with "/", e.g. "" becomes "/" and "/app"
        // becomes "/app/", so the default image gives "/app/images/calendar.gif".
        if (!path.startsWith("/")) {
            path = "/" + path;
        }

        if (StringUtils.isNotEmpty(path) && !path.endsWith("/")) {
            path += "/";
        }

        m_date.append("&nbsp;<img style=\"CURSOR: hand\" alt=\"点击这里选择时间\" ");
        StringBuffer dtImage = new StringBuffer();
        dtImage.append(path).append(this.dateImage);
        m_date.append(" src=\"").append(dtImage).append("\" align=absMiddle ");

        // The popup choice checks year-month before hour-minute-second.
        if (isShowYearMonth()) {
            m_date.append(" onClick=\"fPopUpYearMonthDlg(");
        }
        else if (isShowHourMinuteSecond()) {
            m_date.append(" onClick=\"fPopUpHourMinuteSecondDlg(");
        }
        else {
            m_date.append(" onClick=\"fPopUpCalendarDlg(");
        }

        // The property name goes in unquoted, e.g. property "startDate" with js "null" gives
        // fPopUpCalendarDlg(startDate,null);return false;.
        m_date.append(this.property).append(",").append(getJs()).append(");return false;\" >&nbsp;");

        StringBuffer lc_buffer = new StringBuffer();

        lc_buffer.append(path);
        lc_buffer.append(this.clearImage);

        // The clear call receives the property name quoted inside a one-element array.
        m_date.append("<img style=\"CURSOR: hand\" src=").append(lc_buffer.append(" alt=\"清除\""));
        m_date.append(" onclick=\"return clearlookup('this', new Array(");
        m_date.append("'").append(this.property).append("'");
        m_date.append("));\"");

        m_date.append("/>");

        return m_date;
    }

    private TextTag renderText() {

        // Builds the text field; plain date mode sets only the size and leaves maxlength to
        // doStartTag.
        TextTag textFieldTag = new TextTag();
        textFieldTag.setProperty(getProperty());
        textFieldTag.setId(getProperty());
        textFieldTag.setPageContext(pageContext);
        textFieldTag.setStyleClass(getStyleClass());
        if (isShowHourMinuteSecond()) {
            textFieldTag.setSize("19");
            textFieldTag.setMaxlength("19");
        }
        else if (isShowYearMonth()) {
            textFieldTag.setSize("6");
            textFieldTag.setMaxlength("6");
        }
        else {
            textFieldTag.setSize(getSize());
        }
        textFieldTag.setReadonly(isReadOnly());
        return textFieldTag;
    }

    /**
     * @return Returns the dateImage.
     */
    public String getDateImage() {
        return dateImage;
    }

    /**
     * @param dateImage
     *            The dateImage to set.
     */
    public void setDateImage(String dateImage) {
        this.dateImage = dateImage;
    }

}
