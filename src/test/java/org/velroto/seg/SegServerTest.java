/*
 * Exercises the MaxSeg and MinSeg clients against the SegServer that SegServerOnce starts on port
 * 10000. It also covers clients made while an unreachable host is configured, and the server
 * closing a finished connection. Config is shared by the whole JVM, so the failing-start test
 * restores the default file in a finally block before connecting for real.
 */
package org.velroto.seg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.velroto.util.Config;

public class SegServerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void clientsGetOneLinePerRequest() throws Exception {
		SegServerOnce.ensure();
		// MIN mode brackets a compound's parts and puts the compound's tag after the bracket.
		assertEquals("[北京/ns 大学/n]/nt ", MinSeg.getInstance().seg("北京大学"));
		// The newline separates two words, yet both come back on one result line.
		assertEquals("北京大学/nt 位于/v ", MaxSeg.getInstance().seg("北京大学\n位于"));
		assertEquals("三个/mq 人/n ", MaxSeg.getInstance().seg("三个人"));
		// Empty input gives null rather than an empty string.
		assertNull(MaxSeg.getInstance().seg(""));
		MaxSeg.getInstance().close();
		MinSeg.getInstance().close();
	}

	/** A client made while the server cannot be reached is not kept, so a later getInstance connects. */
	@Test
	public void clientsConnectAgainAfterAFailedStart() throws Exception {
		File conf = tmp.newFile("conf");
		// The .invalid top-level domain never resolves, so both clients fail to connect.
		Files.write(conf.toPath(), "segIp=nohost.invalid\n".getBytes("UTF-8"));
		Config.configure(conf.getPath());
		try {
			assertNull(MaxSeg.getInstance().seg("北京大学"));
			assertNull(MinSeg.getInstance().seg("北京大学"));
		} finally {
			// Restored before ensure, so the next getInstance uses the configured host.
			Config.configure("/yebol/conf/knowledgebase.properties");
		}
		SegServerOnce.ensure();
		assertEquals("北京大学/nt ", MaxSeg.getInstance().seg("北京大学"));
		assertEquals("[北京/ns 大学/n]/nt ", MinSeg.getInstance().seg("北京大学"));
		MaxSeg.getInstance().close();
		MinSeg.getInstance().close();
	}

	/** The server closes a connection once its client has finished sending. */
	@Test
	public void serverClosesTheConnectionWhenTheClientEnds() throws Exception {
		SegServerOnce.ensure();
		try (Socket s = new Socket("127.0.0.1", 10000)) {
			// Only an object stream header is sent, and shutdownOutput then ends the stream.
			// Reading -1 within the 5 s timeout shows the server closed its side; a timeout would
			// throw instead.
			new ObjectOutputStream(s.getOutputStream()).flush();
			s.shutdownOutput();
			s.setSoTimeout(5000);
			assertEquals(-1, s.getInputStream().read());
		}
	}
}
