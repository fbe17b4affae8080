/*
 * Sends two queryUser requests to the business service, one with id and name parameters and one
 * with none, and prints each response's status, message, success flag and XML. It then calls the
 * two manage-group services with E1 and prints their string results. Every URL is built from one
 * base, taken from the first program argument or the localhost default.
 */
package example.soap;

import com.valmezo.custom.webservice.client.QueryManageGroupAgentRelaServiceHelper;
import com.valmezo.custom.webservice.client.QueryManageGroupServiceHelper;
import com.valmezo.gls.webService.agent.utils.ResponseMessage;
import com.valmezo.gls.webService.client.WebServiceHelper;
import com.valmezo.gls.webService.util.RequestMessage;

/**
 * Calls the GLS business service and both manage-group services at a base URL
 * (default http://localhost:8081, where standin.soap.SoapStandInServer listens).
 */
public class SoapClientExample {

	public static void main(String[] args) throws Exception {
		String base = args.length > 0 ? args[0] : "http://localhost:8081";

		RequestMessage m = new RequestMessage("queryUser");
		m.addSimpleParameter("id", "42");
		m.addSimpleParameter("name", "张三");
		print(WebServiceHelper.doService(base + "/usboss40/webservice/business", m));
		print(WebServiceHelper.doService(base + "/usboss40/webservice/business", new RequestMessage("queryUser")));

		System.out.println(QueryManageGroupServiceHelper.doService(base + "/axis/services/QueryManageGroup", "E1"));
		System.out.println(QueryManageGroupAgentRelaServiceHelper.doService(base + "/axis/services/QueryManageGroupAgentRela", "E1"));
	}

	private static void print(ResponseMessage r) {
		System.out.println("status=" + r.getStatus() + " message=" + r.getMessage() + " succeed=" + r.isSucceed());
		System.out.println(r.buildXML());
	}
}
