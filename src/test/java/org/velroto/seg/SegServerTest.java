package org.velroto.seg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SegServerTest {

	@Test
	public void clientsGetOneLinePerRequest() throws Exception {
		SegServerOnce.ensure();
		assertEquals("[北京/ns 大学/n]/nt ", MinSeg.getInstance().seg("北京大学"));
		assertEquals("北京大学/nt 位于/v ", MaxSeg.getInstance().seg("北京大学\n位于"));
		assertEquals("三个/mq 人/n ", MaxSeg.getInstance().seg("三个人"));
		assertNull(MaxSeg.getInstance().seg(""));
		MaxSeg.getInstance().close();
		MinSeg.getInstance().close();
	}
}
