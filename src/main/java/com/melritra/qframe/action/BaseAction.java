/*
 * Base Struts dispatch action that adds error capture around dispatch and helpers for messages,
 * errors, success notices, session access and bean lookup. execute hands the call to
 * DispatchAction. If anything throws, processException copies a shortened stack trace into the
 * request, and the exception is then rethrown inside a ServiceException. getMessages and getErrors
 * look in the request first. If they find a pending copy in the session instead, they move it into
 * the request and drop it from the session, so the save helpers add to whatever is already
 * pending.
 */
package com.melritra.qframe.action;

import com.melritra.qframe.exception.BaseRuntimeException;
import com.melritra.qframe.exception.ServiceException;
import com.melritra.qframe.utils.BeanFactoryUtil;
import com.melritra.qframe.utils.DateConverter;
import com.melritra.qframe.utils.UsbossConfigUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.IntegerConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public abstract class BaseAction extends DispatchAction {

	/**
	 * The commons logging Log for this class.
	 */
	protected final transient Log logger = LogFactory.getLog(getClass());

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
	protected static final String PARAMETER_IS_SORT = "issort";

	public static final String PARAMETER_IS_DEFAULT_QUERY = "isDefaultQuery20070112";

    private static Long defaultLong = null;

	static {
		// ConvertUtils keeps a shared converter registry, so these registrations affect BeanUtils
		// conversions in the whole application, not only in subclasses of this action.
		ConvertUtils.register(new DateConverter(), Date.class);
		ConvertUtils.register(new DateConverter(), String.class);
		// Because the default is null, a value that cannot be converted to Long or Integer becomes
		// null instead of raising a conversion error.
		ConvertUtils.register(new LongConverter(defaultLong), Long.class);
		ConvertUtils.register(new IntegerConverter(defaultLong), Integer.class);
	}
	
	/**
	 * 获取注册的spring bean
	 * @param beanName
	 * @return
	 * @throws ServiceException
	 */
	protected Object getBean(String beanName) throws ServiceException {
		return BeanFactoryUtil.getBean(beanName);
	}

	/**
	 * A request attribute wins. A session copy is moved into the request and removed from the
	 * session, so it is shown once. Otherwise a new empty collection is returned without being
	 * saved.
	 */
	protected ActionMessages getMessages(HttpServletRequest request) {
		ActionMessages messages = new ActionMessages();
		HttpSession session = request.getSession();

		if (request.getAttribute(Globals.MESSAGE_KEY) != null) {
			messages = (ActionMessages) request
			.getAttribute(Globals.MESSAGE_KEY);
			saveMessages(request, messages);
			return messages;
		}
		if (session.getAttribute(Globals.MESSAGE_KEY) != null) {
			messages = (ActionMessages) session.getAttribute(Globals.MESSAGE_KEY);
			saveMessages(request, messages);
			session.removeAttribute(Globals.MESSAGE_KEY);
			return messages;
		} 
		return messages;
	}

	/**
	 * Same lookup order as getMessages, applied to the error key instead of the message key.
	 */
	protected ActionMessages getErrors(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		HttpSession session = request.getSession();
		if (request.getAttribute(Globals.ERROR_KEY) != null) {
			errors = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
			saveErrors(request, errors);
			return errors;
		}

		if (session.getAttribute(Globals.ERROR_KEY) != null) {
			errors = (ActionMessages) session.getAttribute(Globals.ERROR_KEY);
			saveErrors(request, errors);
			session.removeAttribute(Globals.ERROR_KEY);
			return errors;
		}
		return errors;
	}

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		try {
			if(this.needAutoRegPrivilage()) {
				//如果系统配置里要求自动注册配置，则开始处理自动注册功能，否则不处理
				regPrivilage(this.getClass(), request);  // 注册权限信息
			}
			return super.execute(mapping, form, request, response); // 调用父类的处理
		}
		catch (Exception e) {
			// The stack trace is stored first so a page can read GLOBAL_ERROR_STACK. The original
			// exception is then passed to a new ServiceException, which is what callers receive.
			this.processException(request, e);
			throw new ServiceException(e);
		}
	}

	/**
	 * 判断是否系统需要自动注册权限，配置在系统配置文件里，如果没有配置，认为不需要自动注册
	 * @return
	 */
	private boolean needAutoRegPrivilage() {
		// A missing value, or any value other than "true" ignoring case, gives false.
		return Boolean.parseBoolean(UsbossConfigUtil.getParameter("AUTO_REG_PRIVILAGE"));
	}

	/**
	 * @param e
	 * @param request 
	 * @throws IOException 
	 */
	private void processException(HttpServletRequest request, Exception e) throws IOException {
		//将异常记录到错误堆栈里		
		StringWriter out = new StringWriter();
		e.printStackTrace(new PrintWriter(out));
		StringBuffer buffer = new StringBuffer();

		//超过3900个字符后不再追加
		BufferedReader in = new BufferedReader(new StringReader(out.toString()));
		// Each line gets an HTML break. The length check runs after appending, so the text can
		// pass 3900 by one line. For example, at 3890 characters a 60-character line brings it to
		// 3954, and then the loop stops.
		while(true) {
			String line = in.readLine();
			if(line == null) break;
			buffer.append(line).append("<br>");
			if(buffer.length() > 3900) break;
		}

		//将错误堆栈记录到requset里
		request.setAttribute("GLOBAL_ERROR_STACK", buffer.toString());
	}

	/**
	 * 拼装处理失败错误时的提示信息
	 * @param prefix
	 * @param e
	 * @return
	 */
	protected String buildError(String prefix, Exception e) {
		StringBuffer error = new StringBuffer(500);
		// For example, prefix "保存" with message "x" gives "保存:x", and a null exception leaves
		// "保存:".
		error.append(prefix).append(":");
		if(e != null) 
			error.append(e.getMessage());
		return error.toString();
	}

	protected void saveFailure(HttpServletRequest request,
			BaseRuntimeException be, String prefix) {
		ActionMessages errors = getErrors(request);
		// This only sets the initial capacity: the message length plus 100, leaving room for the
		// prefix.
		StringBuffer error = new StringBuffer(be != null && be.getMessage() != null ? be.getMessage().length() + 100 : 100);
		if(prefix != null) error.append(prefix);
		// Prefix and message are joined with no separator, unlike buildError. The joined text is
		// the single argument of the "empty.oneError" resource.
		if(be != null) error.append(be.getMessage());
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("empty.oneError", error.toString()));
		saveErrors(request, errors);
		// Logged at warn level together with the exception, which is null when be was null.
		this.logger.warn(error.toString(), be);
	}

	protected void saveFailure(HttpServletRequest request, String prefix) {
		// The exception's empty message means only the prefix shows on the page, yet a stack trace
		// is still logged.
		this.saveFailure(request, new BaseRuntimeException(""), prefix);
	}

	/**
	 * 保存成功提示信息到页面。
	 * @param request
	 * @param optType 操作类型
	 */
	protected void saveSuccess(HttpServletRequest request, String optType) {
		ActionMessages messages = getMessages(request);
		if(optType==null) messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("empty.oneMessage", "成功"));
		else messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("empty.oneMessage", optType));
		saveMessages(request, messages);
	}

	private void regPrivilage(Class<? extends Action> clsAction, HttpServletRequest request) {
		//空实现，不再注册权限
		return;
	}


	/**
	 * 设置一个是否执行默认查询的标志
	 * @param request
	 */
	protected void setIsDefaultQuery(HttpServletRequest request, BaseForm form) {
		// The attribute is a Boolean true. The form is then passed through BaseForm.clear.
		request.setAttribute(PARAMETER_IS_DEFAULT_QUERY, true);
		form.clear();
	}

	/**
	 * Each session helper calls request.getSession(), which creates a session if none exists.
	 */
	protected void saveSession(HttpServletRequest request, String name, Object value) {
		request.getSession().setAttribute(name, value);
	}

	protected Object getSession(HttpServletRequest request, String name) {
		return request.getSession().getAttribute(name);
	}

	protected void removeSession(HttpServletRequest request, String name) {
		request.getSession().removeAttribute(name);
	}

}
