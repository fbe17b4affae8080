/*
 * Stand-in for a MongoDB server, which Debian does not serve: an in-memory
 * mongo-java-server on 127.0.0.1. Start it before the knowledge-base and crawler jobs:
 *   ./run standin.MongoStandIn [port...]     (default 11000)
 */
package standin;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {

	/** Binds one in-memory server on 127.0.0.1 at the port given. */
	public static MongoServer start(int port) {
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", port);
		return server;
	}

	public static void main(String[] args) {
		if (args.length == 0)
			args = new String[] { "11000" };
		for (String port : args) {
			start(Integer.parseInt(port));
			System.out.println("MongoDB stand-in on 127.0.0.1:" + port);
		}
	}
}
