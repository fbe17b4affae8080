/*
 * Reads usboss-config.xml from the classpath once, as the class loads, into one shared instance,
 * and serves named parameters from it by XPath. The public constants are parameter names to pass
 * to getParameter. If the file cannot be parsed, an empty document is used instead, so every
 * lookup then returns an empty string.
 */
package com.melritra.qframe.utils;

import com.melritra.qframe.common.BaseObject;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public class UsbossConfigUtil extends BaseObject {
	public static final String ACTION_PARAMETER = "ACTION_PARAMETER";
	public static final String REPORT_TEMPLATE_URL = "REPORT_TEMPLATE_URL";

	public static final String BILLING_TRANSFORM_UNIT = "BILLING_TRANSFORM_UNIT";

	public static final String AUTHER_CENTER_URL = "AUTHER_CENTER_URL";

	public static final String BLACK_SYSTEM_URL = "BLACK_SYSTEM_URL";
	
	public static final String PRIVILAGE_EXCLUDE = "PRIVILAGE_EXCLUDE";
	
	public static final String AUTO_REG_PRIVILAGE = "AUTO_REG_PRIVILAGE";
	
	public static final String IP_FILTER_TYPE = "IP_FILTER_TYPE";
	
	public static final String IP_LIST = "IP_LIST";
	
	public static final String USER_BAOYUE_STATUS = "USER_BAOYUE_STATUS";

	private final static String CONFIG_FILE_NAME = "/usboss-config.xml";
	
	private Document configDocument;

	private static UsbossConfigUtil instance = new UsbossConfigUtil();

	private UsbossConfigUtil() {
		init();
	}

	public static String getParameter(String name) {
		// Finds a param element under the usboss-configs root by its name attribute and takes its
		// value attribute, e.g. IP_LIST matches a param whose name is IP_LIST.
		String xpath = "/usboss-configs/param[@name='" + name + "']/@value";
		Node node = instance.configDocument.selectSingleNode(xpath);
		if (node == null) {
			instance.logger.warn("配置参数[" + name + "]不存在");
			// A missing parameter is logged and comes back as an empty string rather than null.
			return "";
		} else {
			return node.getText();
		}
	}

	private void init() {
		SAXReader reader = new SAXReader();
		try {
			configDocument = reader.read(UsbossConfigUtil.class.getResourceAsStream(CONFIG_FILE_NAME));
		} catch (DocumentException exp) {
			logger.warn(CONFIG_FILE_NAME + "文件读取错误");
			configDocument=DocumentHelper.createDocument();   
			configDocument.addElement("usboss-config");
		}
	}
}
