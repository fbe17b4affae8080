package standin.soap;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the GLS business SOAP server and the manage-group SOAP servers: Axis 1.4's
 * SimpleAxisServer on 127.0.0.1 deploying /standin/soap/deploy.wsdd (services business,
 * QueryManageGroup, QueryManageGroupAgentRela). main serves on port 8081 until killed.
 */
public class SoapStandInServer {

	public static SimpleAxisServer start(int port, boolean daemon) throws Exception {
		SimpleAxisServer server = new SimpleAxisServer();
		server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
		server.setMyConfig(new FileProvider(SoapStandInServer.class.getResourceAsStream("/standin/soap/deploy.wsdd")));
		server.start(daemon);
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(8081, false);
	}
}
