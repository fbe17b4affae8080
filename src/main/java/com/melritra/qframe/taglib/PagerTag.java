/*
 * Extends the layout library's pager for database paging, detected by a non-empty PAGE_ITEM_TOTAL
 * request attribute that CollectionTag also reads. In that mode getURL rebuilds each page link as
 * context path plus the configured action or the current Struts mapping path, the library's query
 * string, an optional action method, issort=false and the page size, followed by the request's
 * other parameters. The first and last item indexes become 0 and the page size, so rows are read
 * from the start of the current data. setMaxPageItems also publishes the page size to the servlet
 * context, where CollectionTag reads it for sort links. Without the attribute, each override
 * defers to the parent.
 */
package com.melritra.qframe.taglib;

import com.melritra.qframe.utils.RequestUtils;
import com.melritra.qframe.utils.UsbossConfigUtil;

import fr.improve.struts.taglib.layout.skin.Skin;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ModuleConfig;

/**
 * 重写父类方法，用于增加自定义处理 新增标签定义属性为： 1. {action}:动作，类似于struts mapping中的path 2. {method}:动作断点，类似于queryUsers
 * 
 */
public class PagerTag extends fr.improve.struts.taglib.layout.pager.PagerTag {

    /**
     * The Log instance for this class.
     */
    protected final transient Log logger = LogFactory.getLog(this.getClass());

    /**
     * Read by a nested CollectionTag when it has no action of its own.
     */
    private String action;

    private String method;

    /** 此参数一定要和CollectionTag中的一致 */
    public static final String MAX_PAGE_ITEM_KEY = "QFrame.Pager.PagerTag.MaxPageItemKey";

    /**
     * 数据库分页时的起始项.
     */
    private final int INDEX_FIRST_ITEM = 0;

    /**
     * 修改取路径参数.
     * 
     * @param in_buffer
     * @param in_maxPageItems
     * @param in_currentPage
     * @param in_skin
     * @throws JspException
     */
    protected void doPrintDirect(StringBuffer in_buffer, int in_maxPageItems, int in_currentPage,
            Skin in_skin) throws JspException {

        // 数据库分页，修改跳转页面URL
        if (this.isDBPager()) {
            if (logger.isInfoEnabled()) {
                logger.info("数据库分页，修改跳转页面URL");
            }

            // Replaces the url field with the current page's link before the parent prints its
            // direct-navigation control from it.
            this.url = this.getURL(in_currentPage);
            if (logger.isInfoEnabled()) {
                logger.info("当前页URL：" + url);
            }

            // Removes the "pagerPage=N" text for the current page, e.g. page 3 removes
            // "pagerPage=3"; the separators around it stay in place.
            url = url.replaceAll("pagerPage=" + in_currentPage, "");
            if (logger.isInfoEnabled()) {
                logger.info("跳转URL：" + url);
            }
        }
        // The parent renders using the adjusted url field.
        super.doPrintDirect(in_buffer, in_maxPageItems, in_currentPage, in_skin);
    }

    /**
     * 数据库分页时生成分页跳转URL：只保留父类URL中的参数部分，
     * 改用指定的action或当前mapping路径，并附加分页参数.
     */
    protected String getURL(int in_page) {

        if (!this.isDBPager()) {
            return super.getURL(in_page);
        }

        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

        ActionConfig ac = (ActionConfig) request
                .getAttribute("org.apache.struts.action.mapping.instance");

        // The library link supplies the query string; only the part after "?" is kept.
        String loc = super.getURL(in_page);
        // 去掉?号
        if (loc.indexOf("?") != -1) {
            loc = loc.substring(loc.indexOf("?") + 1);
        }

        // 去掉空的layoutCollectionProperty参数
        int ipoint = loc.indexOf("layoutCollectionProperty=&");
        // Removes the name and "=" of an empty layoutCollectionProperty pair, e.g.
        // "layoutCollectionProperty=&pagerPage=2" becomes "&pagerPage=2".
        if (ipoint != -1) {
            loc = loc.substring(0, ipoint)
                    + loc.substring(ipoint + "layoutCollectionProperty".length() + 1);
        }

        // 设置Action
        if (StringUtils.isEmpty(this.getAction())) {
            // With context "/app" and mapping path "/users" this gives "/app/users.do?" followed
            // by the query.
            loc = request.getContextPath() + ac.getPath() + ".do?" + loc;
        }
        else {
            // A configured action is used as given, so it must already include any ".do" suffix.
            loc = request.getContextPath() + this.getAction() + "?" + loc;
        }

        /*** 指定了action和method时附加动作参数 **** */
        if (StringUtils.isNotEmpty(this.getAction()) && StringUtils.isNotEmpty(this.getMethod())) {
        	// The parameter name comes from configuration and is excluded below so it is not
        	// carried twice.
        	String actionParameter=UsbossConfigUtil.getParameter("ACTION_PARAMETER");
            loc += "&" + actionParameter + "=" + this.getMethod();
        }

        // Marks the link as a page change and carries the page size from the parent's
        // jspMaxPageItems.
        loc += "&" + CollectionTag.IS_SORT_KEY + "=false&pageSize=" + super.jspMaxPageItems;

        StringBuffer url = new StringBuffer(loc.length() + 500);

        url.append(loc);

        Boolean isDefaultQuery = (Boolean) request.getAttribute("isDefaultQuery20070112");
        // When this request flag is true, the link carries no other request parameters.
        if (isDefaultQuery != null && isDefaultQuery.booleanValue()) {
            return url.toString();
        }

        // Appends what RequestUtils.getParameterStr returns for the request with pagerPage and,
        // when appended above, the action parameter excluded.
        String[] params = getExcludeParameter(request, url);
        String parameterStr = RequestUtils.getParameterStr(request, params);
        url.append(parameterStr);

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
        excludeParam.add("pagerPage");

        if (StringUtils.isNotEmpty(this.getAction()) && StringUtils.isNotEmpty(this.getMethod())) {
        	
        	String actionParameter=UsbossConfigUtil.getParameter("ACTION_PARAMETER");
        	
            excludeParam.add(actionParameter);
        }

        return excludeParam.toArray(new String[0]);
    }

    /**
     * 数据库分页时返回固定的起始项
     * 
     * @return int
     */
    public int getIndexFirstItem() {
        if (this.isDBPager()) {
            // In database paging, row indexes always start at 0.
            return INDEX_FIRST_ITEM;
        }
        else {
            return super.getIndexFirstItem();
        }
    }

    /**
     * 数据库分页时返回每页最大条数
     * 
     * @return int
     */
    public int getIndexLastItem() {
        if (this.isDBPager()) {
            // The page size string is parsed, e.g. "10" gives 10; a non-numeric value throws
            // NumberFormatException.
            return Integer.parseInt(super.getMaxPageItems());
        }
        else {
            return super.getIndexLastItem();
        }
    }

    protected ModuleConfig getModuleConfig(HttpServletRequest request) {
        // Looks in the request first and falls back to the servlet context attribute of the same
        // name; may return null if neither holds one.
        ModuleConfig module = (ModuleConfig) request
                .getAttribute("org.apache.struts.action.MODULE");

        if (module == null) {
            module = (ModuleConfig) this.pageContext.getServletContext().getAttribute(
                    "org.apache.struts.action.MODULE");
        }

        return module;
    }

    /**
     * 设置MaxPageItem值.
     * 
     * @param in_maxPageItems
     * @throws JspException
     */
    public void setMaxPageItems(String in_maxPageItems) throws JspException {
        // Servlet context attributes are application-wide, so the most recently set page size is
        // what every CollectionTag sort link reads.
        this.pageContext.getServletContext().setAttribute(MAX_PAGE_ITEM_KEY, in_maxPageItems);
        super.setMaxPageItems(in_maxPageItems);
    }

    private boolean isDBPager() {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

        String lc_itemTotal = (String) request.getAttribute(CollectionTag.PAGE_ITEM_TOTAL);

        // Same test CollectionTag uses, so both tags switch to database paging together.
        return StringUtils.isNotEmpty(lc_itemTotal);
    }

    public String getAction() {
        // Returns the raw attribute, which may be null; CollectionTag falls back to this value.
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String actionMethod) {
        this.method = actionMethod;
    }

}
