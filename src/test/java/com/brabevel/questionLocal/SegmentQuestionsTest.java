/*
 * Runs DataPro's two segmenting batches against SegRestStandIn's local REST server on port 8088.
 * It also checks SegWords both in process and over the network.
 */
package com.brabevel.questionLocal;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import com.brabevel.segword.SegWords;
import com.sun.net.httpserver.HttpServer;

import standin.SegRestStandIn;

public class SegmentQuestionsTest {

	@Test
	public void questionSetIsSegmentedByTheService() throws Exception {
		File dir = Files.createTempDirectory("datapro").toFile();
		File in = new File(dir, "in.txt"), out = new File(dir, "out.txt"), plain = new File(dir, "plain.txt");
		// The input holds the same line twice, yet each output has one line, so a repeated line is
		// written once.
		Files.write(in.toPath(), Arrays.asList("a###我想吃火锅", "a###我想吃火锅"), StandardCharsets.UTF_8);
		HttpServer server = SegRestStandIn.start(8088);
		try {
			new DataPro().getDataCi(in.getPath(), out.getPath());
			// Both batches run while the server is up; it stops in finally so the port is freed
			// even on failure.
			new DataPro().getDataNoCi(in.getPath(), plain.getPath());
		} finally {
			server.stop(0);
		}
		assertEquals(Arrays.asList("a###我/r 想/v 吃/v 火锅/n "), Files.readAllLines(out.toPath(), StandardCharsets.UTF_8));
		assertEquals(Arrays.asList("a###我 想 吃 火锅 "), Files.readAllLines(plain.toPath(), StandardCharsets.UTF_8));
	}

	@Test
	public void textIsSegmentedInProcessAndReportsAFailedService() {
		assertEquals("我/r 想/v 吃/v 火锅/n ", new SegWords().toSegWordsByLocality("我想吃火锅"));
		// Only the first 8 characters, the error marker, are compared.
		assertEquals("error---", new SegWords().toSegWordsByInternet("我想吃火锅").substring(0, 8));
	}
}
