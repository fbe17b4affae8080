/*
 * Builds the XML request body: a Request root holding one param element per name, each with a
 * value attribute, serialised to a string by buildXML.
 */
package com.valmezo.gls.webService.util;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;

/**
 * 客户端请求的XML消息，例如：<Request><param name="id" value="42"/></Request>
 * 业务标识wsName不在XML中，作为接口参数wsDesp传递
 */
public class RequestMessage {

	// 待执行的业务标识
	private String wsName;
	// 请求消息的XML对象
	protected Document docMessage = DocumentHelper.createDocument();

	public RequestMessage(String wsName) {
		this.wsName = wsName;
		// The root must exist before addSimpleParameter runs, because both its XPath and its
		// addElement call assume it.
		this.docMessage.addElement("Request");
	}

	public String getWsName() {
		return wsName;
	}

	/**
	 * 增加一个简单参数，例如：<param name="xxx" value="xyz" />，已有同名参数时替换其值
	 */
	public void addSimpleParameter(String paramName, String paramValue) {
		String xpath = new StringBuilder("/Request/param[@name='").append(paramName).append("']/@value").toString();
		Node paramNode = XmlUtils.getSimpleNode(docMessage, xpath);
		// No match adds a new param element, and a match overwrites only the value attribute, so
		// each name stays unique; for example, adding id=1 and then id=2 leaves one param whose
		// value is 2.
		if (paramNode == null) {
			Element param = docMessage.getRootElement().addElement("param");
			param.addAttribute("name", paramName).addAttribute("value", paramValue);
		} else {
			paramNode.setText(paramValue);
		}
	}

	/**
	 * 生成XML消息
	 */
	public String buildXML() {
		return docMessage.asXML();
	}
}
