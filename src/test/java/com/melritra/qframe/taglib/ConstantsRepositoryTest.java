/*
 * Looks up code descriptions by constants class name and group. Code 2 of Status has a
 * description, code "3" has none, and an unknown group gives no map.
 */
package com.melritra.qframe.taglib;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConstantsRepositoryTest {
	@Test
	public void describesRegisteredCodes() {
		String type = "com.melritra.qframe.batch.CfgBatchOperationStatusConstants";
		assertEquals("失败", ConstantsRepository.getInstance().getConstantsDesc(type, "Status", 2));
		assertNull(ConstantsRepository.getInstance().getConstantsDesc(type, "Status", "3"));
		assertNull(ConstantsRepository.getInstance().getConstantsMap(type, "NoSuch"));
	}
}
