package standin.soap;

import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Stand-in for the GLS business server's doService: answers a Response built from the request XML
 * (status 0 with the request params copied, -4 without params, -1 for XML that does not parse).
 */
public class BusinessService {

	public String doService(String wsDesp, String param) {
		Document request;
		try {
			request = DocumentHelper.parseText(param);
		} catch (DocumentException e) {
			return response("-1", "XML格式错误").asXML();
		}
		java.util.List params = request.selectNodes("/Request/param");
		if (params.isEmpty()) {
			return response("-4", "请求参数为空异常").asXML();
		}
		Document reply = response("0", wsDesp);
		for (Iterator it = params.iterator(); it.hasNext();) {
			Element p = (Element) it.next();
			reply.getRootElement().addElement("param").addAttribute("name", p.attributeValue("name"))
					.addAttribute("value", p.attributeValue("value"));
		}
		return reply.asXML();
	}

	static Document response(String status, String message) {
		Document doc = DocumentHelper.createDocument();
		doc.addElement("Response").addAttribute("status", status).addAttribute("message", message);
		return doc;
	}
}
