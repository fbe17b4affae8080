package com.valmezo.gls.webService;

import static org.junit.Assert.*;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valmezo.custom.webservice.client.QueryManageGroupAgentRelaServiceHelper;
import com.valmezo.custom.webservice.client.QueryManageGroupServiceHelper;
import com.valmezo.gls.webService.agent.utils.ResponseMessage;
import com.valmezo.gls.webService.agent.utils.WebServiceException;
import com.melritra.qframe.taglib.ConstantsRepository;
import com.valmezo.gls.webService.client.WebServiceHelper;
import com.valmezo.gls.webService.util.RequestMessage;

import standin.soap.SoapStandInServer;

public class SoapClientTest {
	private static final String BASE = "http://127.0.0.1:8081";
	private static SimpleAxisServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = SoapStandInServer.start(8081, true);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void businessCallSucceeds() throws Exception {
		RequestMessage m = new RequestMessage("queryUser");
		m.addSimpleParameter("id", "1");
		// The id parameter is added twice; the expected response holds only the later value 42.
		m.addSimpleParameter("id", "42");
		ResponseMessage r = WebServiceHelper.doService(BASE + "/usboss40/webservice/business", m);
		assertTrue(r.isSucceed());
		assertEquals("queryUser", r.getMessage());
		// The whole XML is the assertion message, so a failure shows what came back.
		assertTrue(r.buildXML(), r.buildXML().endsWith("<Response status=\"0\" message=\"queryUser\"><param name=\"id\" value=\"42\"/></Response>"));
	}

	@Test
	public void businessCallFailureStatus() throws Exception {
		// This endpoint answers with status -4, which isSucceed reads as failure.
		ResponseMessage r = WebServiceHelper.doService(BASE + "/axis/services/business", new RequestMessage("queryUser"));
		assertEquals("-4", r.getStatus());
		assertFalse(r.isSucceed());
		assertEquals("传入参数不能为空", WebServiceHelper.doService("http://127.0.0.1:1/none", null).getMessage());
	}

	@Test
	public void responseMessageBuildAndParse() {
		// Builds XML from a status and a message, then parses it back through the String
		// constructor.
		ResponseMessage r = new ResponseMessage(new ResponseMessage("00", "业务").buildXML());
		assertEquals("00", r.getStatus());
		assertEquals("业务", r.getMessage());
		// Status 00 is not read as success; only the exact status 0 in the first test is.
		assertFalse(r.isSucceed());
		try {
			// Truncated XML makes the constructor throw WebServiceException with the format-error
			// message.
			new ResponseMessage("<Response");
			fail();
		} catch (WebServiceException e) {
			assertEquals("XML格式错误", e.getMessage());
		}
	}

	@Test
	public void statusDescriptions() {
		String[] codes = { "0", "-1", "-2", "-3", "-4" };
		// Paired with codes by index, so both arrays must keep the same order.
		String[] descs = { "业务处理成功", "业务逻辑处理异常", "建立Webservcie接口连接异常", "请求参数为空异常", "其它异常" };
		for (int i = 0; i < codes.length; i++)
			assertEquals(descs[i], ConstantsRepository.getInstance().getConstantsDesc(
					"com.valmezo.gls.webService.agent.utils.WebServiceConstants", "WebServiceMessage", codes[i]));
	}

	@Test
	public void manageGroupHelpers() throws Exception {
		assertTrue(QueryManageGroupServiceHelper.doService(BASE + "/axis/services/QueryManageGroup", "E1")
				.contains("<param name=\"entId\" value=\"E1\"/>"));
		assertTrue(QueryManageGroupAgentRelaServiceHelper.doService(BASE + "/axis/services/QueryManageGroupAgentRela", "E2")
				.contains("<param name=\"entId\" value=\"E2\"/>"));
	}
}
