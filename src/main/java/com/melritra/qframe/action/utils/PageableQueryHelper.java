/*
 * Template for paged list queries driven by request parameters. pageableQuery first builds a
 * QueryConditionList: the subclass adds filters from the form, then paging and sort settings are
 * read from the request. Next the subclass runs the query. Finally the current page and the total
 * row count are put into request attributes. The pager and sort parameter names match those
 * declared in BaseAction. The session is written only when a header click triggers a sort, and
 * then only to store the next sort mode.
 */
package com.melritra.qframe.action.utils;

import com.melritra.qframe.common.BaseObject;
import com.melritra.qframe.dao.query.PageableResult;
import com.melritra.qframe.dao.query.QueryConditionList;
import com.melritra.qframe.exception.ServiceException;
import com.melritra.qframe.utils.RequestParameterHelper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;

/**
 * 总的分页查询Helper。
 */
public abstract class PageableQueryHelper extends BaseObject {

    /**
     * The key used to retrieve the layout sort information from the session.
     */
    public static final String SORTUTIL_KEY = "fr.improve.struts.taglib.layout.sort.SortUtil";

    //分页器相关的参数名称常量
    protected static final String PARAMETER_PATE_INDEX = "pagerPage";
    protected static final String PARAMETER_PATE_SIZE = "pageSize";
    //排序相关的参数名称常量
    protected static final String PARAMETER_SORT_PROPERTY = "layoutCollectionProperty";
    protected static final String PARAMETER_SORT_MODE = "layoutCollectionState";
    //是否点击了列标题排序
    protected static final String PARAMETER_IS_SORT = "issort";

    /**
     * 进行分页查询时，根据不同的查询进行不同值的设定
     * @param listName
     * @param form
     * @param request
     * @param response
     * @throws ServiceException 
     */
    public void pageableQuery(String listName, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServiceException {
        // Filters are added before paging, so processPageableQuery receives the finished condition
        // list.
        QueryConditionList conditionList = buildCondition(request, form);
        PageableResult pr = processPageableQuery(conditionList, form, request, response);

        // Results reach the request only if the query returned; any exception from it propagates
        // and skips this step.
        processPageableResult(pr, listName, request);
    }

    /**
     * 进行分页查询时，根据不同的查询进行不同值的设定
     * @param conditionList
     * @param form
     * @param request
     * @param response 
     * @return
     */
    protected abstract PageableResult processPageableQuery(QueryConditionList conditionList, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServiceException;

    /**
     * 根据form表单的参数，封装查询条件
     * @param request
     * @param form
     * @param conditionList
     */
    protected abstract void buildQueryCondition(HttpServletRequest request, ActionForm form, QueryConditionList conditionList);
    

    /**
     * 根据查询条件，封装起始条数，每页记录数量，排序方式
     * @param request
     * @param form
     * @return
     */
    private QueryConditionList buildCondition(HttpServletRequest request, ActionForm form) {
        QueryConditionList conditionList = new QueryConditionList();
        // 根据查询form表单，封装查询条件
        this.buildQueryCondition(request, form, conditionList);
        // 根据分页Pager标签，封装起始条数、每页记录数量、排序方式
        this.buildPagerCondition(request, conditionList);
        return conditionList;
    }

    /**
     * 根据分页Pager标签，封装起始条数、每页记录数量、排序方式
     * @param request
     * @param conditionList
     */
    private void buildPagerCondition(HttpServletRequest request, QueryConditionList conditionList) {
        //页码
        int index = RequestParameterHelper.getInstance().getIntParameterValue(request, PARAMETER_PATE_INDEX, 0);
        //每页大小：默认是100
        int size = RequestParameterHelper.getInstance().getIntParameterValue(request, PARAMETER_PATE_SIZE, 100);
        //起始条数：默认是0
        int startIndex = size * index;
        //每页记录数量、起始条数
        conditionList.setPageSize(size);
        // The start offset is page index times page size, with 0 and 100 passed as defaults when a
        // parameter is missing. For example, pagerPage=2 and pageSize=20 start at row 40.
        conditionList.setStartIndex(startIndex);

        //排序信息
        if (StringUtils.isNotEmpty(request.getParameter(PARAMETER_SORT_PROPERTY))) {
            // Sort settings apply only when the property parameter is non-empty. The mode comes
            // from its own parameter.
            conditionList.setSortProperty(request.getParameter(PARAMETER_SORT_PROPERTY));
            conditionList.setSortMode(RequestParameterHelper.getInstance().getIntegerParameterValue(request, PARAMETER_SORT_MODE));
        }
        //排序方式，将下一种排序方式放入session中
        logger.debug("this boolean is:" + isCalledFromSort(request));
        // A header click, where issort is exactly "true" and case-sensitive, replaces the mode set
        // above with the one getNextSortMode returns.
        if (isCalledFromSort(request)) {
            logger.debug("isSort,需要变换排序方式");
            Integer nextSortMode = conditionList.getNextSortMode();
            // Stored under the sort key with "bbb" appended, not under the key itself.
            request.getSession().setAttribute(SORTUTIL_KEY + "bbb", nextSortMode);
            conditionList.setSortMode(nextSortMode);
            // The start is reset so a re-sorted list shows from its first row, whatever page was
            // requested.
            conditionList.setStartIndex(0);
        }
    }

    private boolean isCalledFromSort(HttpServletRequest request) {
        String isCalledFromSort = request.getParameter(PARAMETER_IS_SORT);
        logger.debug("this isCalledFromSort is:" + isCalledFromSort);
        // A missing parameter gives false.
        return "true".equals(isCalledFromSort);
    }

    /**
     * 保存查询结果
     * @param pr
     * @param listName
     * @param request
     */
    private void processPageableResult(PageableResult pr, String listName, HttpServletRequest request) {
        // The list is stored under the name the caller passed in.
        request.setAttribute(listName, pr.getCurrentPage());
        // The total is stored as a String; for example, 250 rows becomes "250".
        request.setAttribute("QFrame.Pager.CollectionTag.PageItemTotal", String.valueOf(pr.getMaxRowCount()));
    }
}
