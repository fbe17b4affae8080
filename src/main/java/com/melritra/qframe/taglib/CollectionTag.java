/*
 * Renders collection table headers so that, when the request carries a total item count under
 * PAGE_ITEM_TOTAL (database paging), sort links point back at an action with paging parameters;
 * without that attribute header rendering defers to the parent tag. renderHeader resolves the
 * header title, builds a sort URL according to the sort type, and hands both to the panel. getUrl
 * keeps only the query string of the library's sort URL, prefixes the context path plus either the
 * configured action or the current Struts mapping path, and appends sort, page size, optional
 * action method and the current request's other parameters. action and method fall back to an
 * enclosing PagerTag, and the page size is the servlet-context attribute that
 * PagerTag.setMaxPageItems writes. getSize reports the request total when one is present.
 */
package com.melritra.qframe.taglib;

import com.melritra.qframe.utils.RequestUtils;
import com.melritra.qframe.utils.UsbossConfigUtil;

import fr.improve.struts.taglib.layout.el.Expression;
import fr.improve.struts.taglib.layout.sort.SortUtil;
import fr.improve.struts.taglib.layout.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.config.ActionConfig;

/**
 * 重写父类的renderHeader方法，用于实现页面排序时的处理<br/> 新增标签参数：<br/> 1. {action}:排序采用的Action路径，如/users.do <br/>
 * 2. {method}:排序采用的Method<br/>
 * 
 */
public class CollectionTag extends fr.improve.struts.taglib.layout.collection.CollectionTag {

    /**
     * Used only for the debug output of the built sort URL.
     */
    private Log logger = LogFactory.getLog(CollectionTag.class);

    /**
     * Explicit sort action path; when empty, getAction asks the parent pager instead.
     */
    private String action;

    /**
     * Value sent under the configured action parameter name; when empty, getMethod asks the parent
     * pager instead.
     */
    private String method;

    /** 此处相关变量,从request中取值,一定要与PagerTag中要一致 */
    public static final String PAGE_ITEM_TOTAL = "QFrame.Pager.CollectionTag.PageItemTotal";

    /**
     * Added to sort links with value true here and to pager links with value false in PagerTag, so
     * the target action receives a different issort value for a sort click and a page change.
     */
    public static final String IS_SORT_KEY = "issort";

    /**
     * 重写BaseCollectionTag中的renderHeader方法.
     * 数据库分页时自行生成表头及排序链接,否则使用父类的实现.
     * 
     * @function renderHeader 
     * @see fr.improve.struts.taglib.layout.collection.BaseCollectionTag#renderHeader(java.lang.StringBuffer,
     *      fr.improve.struts.taglib.layout.collection.BaseCollectionTag.Header)
     */
    protected void renderHeader(StringBuffer buffer, Header in_header) throws JspException {

        HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();

        // The total arrives as a String attribute; absent or empty means the page is not using
        // database paging.
        String lc_itemTotal = (String) request.getAttribute(PAGE_ITEM_TOTAL);
        // 当页面上没有定义分页时使用父类的方法
        if (StringUtils.isEmpty(lc_itemTotal)) {
            // Returning here keeps the header from being printed twice.
            super.renderHeader(buffer, in_header);
            return;
        }

        // 总条数通过getSize()获取，此类重写了getSize方法，如果request中
        // 存放了总条数时，此方法返回总条数，没有总条数时，就返回super.getSize()

        String lc_key = in_header.key;
        // Both label arguments are evaluated as expressions against the page before the message
        // key is resolved with them.
        String lc_arg0 = Expression.evaluate(in_header.arg0, this.pageContext);
        String lc_arg1 = Expression.evaluate(in_header.arg1, this.pageContext);
        String lc_title = LayoutUtils.getLabel(this.pageContext, lc_key, new Object[] {
                lc_arg0, lc_arg1
        }, false);

        // Stays null when the column has no sortProperty, so the header cell is printed without a
        // sort link.
        String lc_sortUrl = null;
        if (in_header.sortProperty != null) {

            StringBuffer lc_tempBuffer = new StringBuffer();
            switch (this.sortType) {

            case 1: // frame sorting

                // Database-paging sort link built by getUrl.
                lc_tempBuffer.append(getUrl(request, in_header));
                break;

            case 2: // request sorting
                // A plain URL action gets sortParam=property appended with "?" or "&" depending on
                // whether it already has a query, e.g. "/list.do" with sortParam "sort" and
                // property "name" becomes "/list.do?sort=name", while "/list.do?a=1" becomes
                // "/list.do?a=1&sort=name".
                if (!sortAction.toLowerCase().startsWith("javascript:")) {
                    lc_tempBuffer.append(sortAction);
                    if (lc_tempBuffer.indexOf("?") == -1)
                        lc_tempBuffer.append("?");
                    else
                        lc_tempBuffer.append("&");
                    lc_tempBuffer.append(sortParam);
                    lc_tempBuffer.append("=");
                    lc_tempBuffer.append(in_header.sortProperty);
                }
                else {
                    // For a javascript: action, the sort property is exposed as a page attribute
                    // named by sortParam (or "sortParam" when blank) only while sortAction is
                    // evaluated as an expression, then removed again.
                    String javascriptSortParamName = "sortParam";
                    if (sortParam != null && sortParam.trim().length() > 0)
                        javascriptSortParamName = sortParam;
                    this.pageContext.setAttribute(javascriptSortParamName, in_header.sortProperty);
                    lc_tempBuffer.append(Expression.evaluate(sortAction, this.pageContext));
                    this.pageContext.removeAttribute(javascriptSortParamName);
                }
                break;

            case 3: // client sorting
                // With sortParam "tbl", column 2, size 30 and 5 columns this yields
                // "javascript:arraySort(tbl,2,30,5)".
                lc_tempBuffer.append("javascript:arraySort(");
                lc_tempBuffer.append(sortParam);
                lc_tempBuffer.append(",");
                lc_tempBuffer.append(this.column);
                lc_tempBuffer.append(",");
                lc_tempBuffer.append(this.size);
                lc_tempBuffer.append(",");
                lc_tempBuffer.append(this.nbOfColumns);
                lc_tempBuffer.append(")");
                break;

            // Any other sort type leaves the buffer empty, so the link becomes an empty string
            // rather than null.
            default:
                break;

            } // end switch case

            lc_sortUrl = lc_tempBuffer.toString();

        }
        // The panel prints the header cell; the sort URL may be null when the column is not
        // sortable.
        this.panel.doPrintHeader(buffer, lc_title, in_header.width, lc_sortUrl);

    }

    @Override
    public int getSize() {
        // When the request holds a total, the collection reports it instead of its own count, e.g.
        // "250" gives 250; the attribute must be a decimal integer string or parseInt throws
        // NumberFormatException.
        HttpServletRequest lc_request = (HttpServletRequest) this.pageContext.getRequest();
        String lc_itemTotal = (String) lc_request.getAttribute(PAGE_ITEM_TOTAL);
        if (StringUtils.isNotEmpty(lc_itemTotal)) {
            return Integer.parseInt(lc_itemTotal);
        }
        else {
            return super.getSize();
        }
    }

    /**
     * 数据库分页时生成排序URL：只保留SortUtil生成URL中的参数部分，
     * 改用指定的action或当前mapping路径，并附加排序及分页参数.
     * 
     * @function getUrl
     * @param request
     * @param in_header
     * @return 排序URL
     */
    private String getUrl(HttpServletRequest request, Header in_header) {
        // The library URL already carries the sort parameter; only its query part is kept below.
        String lc_sortUrl = SortUtil.getURLForCollection(in_header.sortProperty,
                (HttpServletRequest) this.pageContext.getRequest());

        // The extra 500 is only an initial capacity for the appended parts.
        StringBuffer url = new StringBuffer(lc_sortUrl.length() + 500);

        if (lc_sortUrl.indexOf("?") != -1) {
            url.append(lc_sortUrl.substring(lc_sortUrl.indexOf("?") + 1));
        }
        else {
            url.append(lc_sortUrl);
        }

        // Each insert goes at position 0, so they run in reverse: with context "/app", mapping
        // path "/users" and query "sort=name" the result is "/app/users.do?sort=name".
        if (StringUtils.isEmpty(getAction())) {
            // Struts stores the current action mapping in the request under this attribute name.
            ActionConfig ac = (ActionConfig) request.getAttribute("org.apache.struts.action.mapping.instance");
            url.insert(0, ".do?").insert(0, ac.getPath());
        }
        else {
            url.insert(0, "?").insert(0, this.getAction());
        }

        url.insert(0, request.getContextPath());

        // Appends "&issort=true&pageSize=" followed by the page size PagerTag published in the
        // servlet context.
        url.append("&").append(IS_SORT_KEY).append("=true&pageSize=");
        url.append(this.pageContext.getServletContext().getAttribute(PagerTag.MAX_PAGE_ITEM_KEY));

        /*** 指定了action和method时附加动作参数 ** */
        if (StringUtils.isNotEmpty(getAction()) && StringUtils.isNotEmpty(getMethod())) {
        	// The parameter name comes from configuration; getExcludeParameter excludes the same
        	// name so it is not carried over a second time.
        	String actionParameter=UsbossConfigUtil.getParameter("ACTION_PARAMETER");
            url.append("&").append(actionParameter).append("=").append(getMethod());
        }

        // When this request flag is true, the link carries no other request parameters.
        Boolean isDefaultQuery = (Boolean) request.getAttribute("isDefaultQuery20070112");

        if (isDefaultQuery != null && isDefaultQuery) {
            logger.debug("*************retUrl=" + url.toString());
            return url.toString();
        }

        // Appends what RequestUtils.getParameterStr returns for the request with the excluded
        // names passed in.
        String[] params = getExcludeParameter(request, url);
        String parameterStr = RequestUtils.getParameterStr(request, params);
        url.append(parameterStr);

        logger.debug("*************retUrl=" + url.toString());

        return url.toString();

    }

    /**
     * 返回拼接URL时需要排除的请求参数
     * 
     * @function getExcludeParameter
     * @param request
     * @return 需要排除的参数名
     */
    private String[] getExcludeParameter(HttpServletRequest request, StringBuffer strUrl) {

        // 需要过滤的参数
        List<String> excludeParam = new ArrayList<String>();
        // pagerPage is always excluded from the carried-over parameters.
        excludeParam.add("pagerPage");

        /*** 动作参数已单独添加，不再重复 ** */

        if (StringUtils.isNotEmpty(getAction()) 
        		&& StringUtils.isNotEmpty(getMethod())) {
        	// Excluded only under the same condition in which getUrl appended the action parameter
        	// itself.
        	String actionParameter=UsbossConfigUtil.getParameter("ACTION_PARAMETER");
            excludeParam.add(actionParameter);
        }

        return excludeParam.toArray(new String[0]);
    }

    public String getAction() {

        // Resolution order is the tag's own attribute, then the direct parent if it is a PagerTag,
        // else an empty string.
        if (StringUtils.isNotEmpty(this.action)) {
            return this.action;
        }
        else if (this.getParent() != null && PagerTag.class.isAssignableFrom(this.getParent().getClass())) {
            PagerTag pager = (PagerTag) this.getParent();
            return pager.getAction();
        }
        else {
            return "";
        }
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMethod() {
        // Same resolution order as getAction: own attribute, then a PagerTag parent, else an empty
        // string.
        if (StringUtils.isNotEmpty(this.method)) {
            return this.method;
        }
        else if (this.getParent() != null && PagerTag.class.isAssignableFrom(this.getParent().getClass())) {
            PagerTag pager = (PagerTag) this.getParent();
            return pager.getMethod();
        }
        else {
            return "";
        }
    }

    public void setMethod(String reqCode) {
        this.method = reqCode;
    }

}
