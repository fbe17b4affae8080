/*
 * Checks SplitDate's zero padding of year, month and day for range queries, and SplitNum's split
 * of one number from the text that follows it.
 */
package org.velroto.splitanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class SplitDateNumTest {

	@Test
	public void datesArePaddedForRangeQueries() {
		// A missing day becomes 00.
		assertEquals("1973年06月00日", SplitDate.splitDate("1973年6月"));
		assertEquals("0073年05月09日", SplitDate.splitDate("73年5月9日"));
		// Without a year the result is null.
		assertNull(SplitDate.splitDate("6月"));
	}

	@Test
	public void oneNumberIsSplitFromItsUnit() {
		assertEquals(Arrays.asList("5.54", "上的"), SplitNum.splitNum("5.54上的"));
		assertEquals(Arrays.asList("1200", "米"), SplitNum.splitNum("1,200米"));
		// Two numbers in the text give null.
		assertNull(SplitNum.splitNum("3和4"));
	}
}
