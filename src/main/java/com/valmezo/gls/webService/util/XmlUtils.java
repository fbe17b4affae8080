/*
 * Static XPath helpers over dom4j documents; getSimpleNodeText builds on getSimpleNode and returns
 * null when nothing matches.
 */
package com.valmezo.gls.webService.util;

import org.dom4j.Document;
import org.dom4j.Node;

/**
 * XML消息的XPath查询工具类
 */
public class XmlUtils {

	/**
	 * 查询XPath对应的第一个节点，没有时返回null
	 */
	public static Node getSimpleNode(Document doc, String xpath) {
		return doc.selectSingleNode(xpath);
	}

	/**
	 * 查询XPath对应的第一个节点的文本，没有节点时返回null
	 */
	public static String getSimpleNodeText(Document doc, String xpath) {
		Node node = getSimpleNode(doc, xpath);
		return node == null ? null : node.getText();
	}

	/**
	 * The constructor is private because both methods are static.
	 */
	private XmlUtils() {
	}
}
