package org.velroto.seg;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * Starts one SegServer (port 10000) per test JVM, in a daemon thread; ensure() returns once it
 * accepts connections. Tests of other areas may call it too.
 */
public class SegServerOnce {
	private static boolean started;

	public static synchronized void ensure() throws InterruptedException {
		if (started) {
			return;
		}
		Thread t = new Thread() {
			public void run() {
				new SegServer().server();
			}
		};
		t.setDaemon(true);
		t.start();
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket("127.0.0.1", 10000)) {
				// a stream header, so the server's thread ends quietly at end of stream
				new ObjectOutputStream(s.getOutputStream()).flush();
				started = true;
				return;
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("SegServer did not start on port 10000");
	}
}
