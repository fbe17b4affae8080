/*
 * Wraps a dom4j document whose root is a Response element with status and message attributes and
 * named param children. An instance is either parsed from a reply XML string or built from a
 * status and message. Subclasses then read or add params on that same document through XPath
 * lookups, and buildXML serialises it. isSucceed counts the reply as successful only when the
 * status attribute equals "0".
 */
package com.valmezo.gls.webService.agent.utils;

import com.valmezo.gls.webService.util.XmlUtils;

import java.io.StringReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 服务端响应的XML消息的基类 
 *
 */
public class ResponseMessage {

	/**
	 * The log is created for the runtime class, so subclasses log under their own name.
	 */
	protected Log logger = LogFactory.getLog(this.getClass());

	/**
	 * This is the only status value that isSucceed accepts; ResponseMessageDefineEnum.SUCCESS uses
	 * the same code.
	 */
	public static final String SUCCEED = "0";
	
	protected static final String XPATH_STATUS = "/Response/@status";
	
	protected static final String XPATH_MESSAGE = "/Response/@message";
	
	// 响应消息的XML对象
	protected Document docMessage = DocumentHelper.createDocument();
	// 消息的根元素
	protected Element rootElement;
	
	/**
	 * 解析一个基本的响应消息
	 */
	public ResponseMessage(String xml) throws WebServiceException {
		// A parse failure is logged with its cause and rethrown as a WebServiceException with
		// generic text; the DocumentException is not passed on as its cause.
		try {
			SAXReader reader = new SAXReader();
			// 禁止解析外部实体
			try {
				// The features are set before read so that they apply to this parse. If the parser
				// rejects one, a warning is logged and parsing goes on with that parser's default.
				reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			} catch (SAXException e) {
				logger.warn("XML解析器不支持禁用外部实体", e);
			}
			// This replaces the empty document created at field initialisation.
			this.docMessage = reader.read(new StringReader(xml));
			// Any root name is accepted, but every XPath in this class starts at /Response, so
			// under another root the status, message and params all come back as not found.
			this.rootElement = this.docMessage.getRootElement();
		} catch (DocumentException exp) {
			logger.error("XML解析异常", exp);
			throw new WebServiceException("XML格式错误");
		}
	}

	/**
	 * 构造一个基本的响应消息
	 */
	public ResponseMessage(String status, String message) {
		this.rootElement = docMessage.addElement("Response");
		this.docMessage.setRootElement(rootElement);
		this.rootElement.addAttribute("status", status).addAttribute("message", message);
	}

	/**
	 * 增加一个简单参数，例如：<param name="xxx" value="xyz" />
	 */
	protected void addSimpleParameter(String paramName, String paramValue) {
		// paramName goes between single quotes in the XPath as it stands, so it must not itself
		// contain a single quote.
		String xpath = new StringBuilder("/Response/param[@name='").append(paramName).append("']/@value").toString();
		// 查询已有的参数节点，如果没有则创建
		Node paramNode = XmlUtils.getSimpleNode(getMessageDoc(), xpath);
		// The first call for a name appends <param name value>. A later call with the same name
		// finds that value attribute and overwrites it, so addSimpleParameter("id","1") followed
		// by ("id","2") leaves one param with value="2".
		if (paramNode == null) {
			getMessageDoc()
			.getRootElement()
			.addElement("param")
			.addAttribute("name", paramName)
			.addAttribute("value", paramValue);
		} else {
			// The node found is the value attribute itself, so setText changes the attribute's
			// value.
			paramNode.setText(paramValue);
		}
	}

	/**
	 * 增加一个参数，例如：<param name="xxxx" >
	 * 					<xxxx ...>
					 	</xxxx>
	 				   </param>
	 */
	protected Node addParameter(String paramName) {
		// Without the trailing /@value, the match is the param element, which is returned so the
		// caller can append children to it.
		String xpath = new StringBuilder("/Response/param[@name='").append(paramName).append("']").toString();
		// 查询已有的参数节点，如果没有则创建
		Node paramNode = XmlUtils.getSimpleNode(getMessageDoc(), xpath);
		// An existing param is returned unchanged, so children added on repeated calls build up
		// inside the one element.
		if (paramNode == null) {
			Element param = getMessageDoc().getRootElement().addElement("param");
			param.addAttribute("name", paramName);
			return param;
		} else {
			return paramNode;
		}
	}

	/**
	 * 获取一个简单参数，例如：<param name="xxx" value="xyz" />
	 */
	protected String getSimpleParameter(String paramName) {
		String xpath = new StringBuilder("/Response/param[@name='").append(paramName).append("']/@value").toString();
		return XmlUtils.getSimpleNodeText(getMessageDoc(), xpath);
	}

	/**
	 * 获取一个参数节点，例如：<param name="xxxx" >
	 * 					<xxxx ...>
					 	</xxxx>
	 				   </param>
	 */
	protected Node getParameter(String paramName) {
		String xpath = new StringBuilder("/Response/param[@name='").append(paramName).append("']").toString();
		return XmlUtils.getSimpleNode(getMessageDoc(), xpath);
	}
	
	/**
	 * 生成XML消息
	 */
	public String buildXML() {
		return getMessageDoc().asXML();
	}

	/**
	 * 获取消息的状态码
	 */
	public String getStatus() {
		return XmlUtils.getSimpleNodeText(getMessageDoc(), XPATH_STATUS);
	}

	/**
	 * 获取消息的说明，一般为操作的结果
	 */
	public String getMessage() {
		return XmlUtils.getSimpleNodeText(getMessageDoc(), XPATH_MESSAGE);
	}
	
	/**
	 * 判断请求消息是否处理成功
	 */
	public boolean isSucceed() {
		// Putting the constant first keeps a missing status from causing a NullPointerException,
		// should getStatus return null.
		return SUCCEED.equals(getStatus());
	}
	
	/**
	 * 判断请求消息是否处理失败
	 */
	public boolean isNotSucceed() {
		// Every status other than "0", a missing one included, counts as failure here.
		return !isSucceed();
	}

	/**
	 * 生成可直接处理的DOM文档对象
	 */
	protected Document getMessageDoc() {
		// All reads and writes in this class go through this accessor rather than the field.
		return this.docMessage;
	}

}
