package standin.soap;

import org.dom4j.Document;

/**
 * Stand-in for the manage-group servers (QueryManageGroup, QueryManageGroupAgentRela): doService
 * answers a Response holding the enterprise id it was sent.
 */
public class ManageGroupService {

	public String doService(String args0) {
		Document reply = BusinessService.response("0", "");
		reply.getRootElement().addElement("param").addAttribute("name", "entId").addAttribute("value", args0);
		return reply.asXML();
	}
}
