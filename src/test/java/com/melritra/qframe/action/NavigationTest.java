/*
 * Checks how navigation data iterates its steps. A subclass fills stepIterator in its init hook,
 * and one step is marked as current. Walking the steps should report isCurrentStep as true only
 * while that step is the one last returned. A subclass whose init hook leaves the iterator unset
 * is expected to throw ServiceException on its first hasNext call.
 */
package com.melritra.qframe.action;

import static org.junit.Assert.*;

import com.melritra.qframe.action.navagation.BaseNavagationData;
import com.melritra.qframe.action.navagation.BaseNavagationStep;
import com.melritra.qframe.action.navagation.INavagationStep;
import com.melritra.qframe.exception.ServiceException;

import java.util.Arrays;

import org.junit.Test;

public class NavigationTest {
	/**
	 * Empty anonymous bodies give concrete step objects whose descriptions are the strings passed
	 * in.
	 */
	static final INavagationStep S1 = new BaseNavagationStep("s1") {}, S2 = new BaseNavagationStep("s2") {},
			S3 = new BaseNavagationStep("s3") {};

	@Test
	public void onlyTheCurrentStepIsCurrent() {
		BaseNavagationData data = new BaseNavagationData() {
			protected void initNavatagionData() {
				stepIterator = Arrays.asList(S1, S2, S3).iterator();
			}
		};
		data.setCurrentStep(S2);
		// No step has been returned yet, so even a marked step does not count as current.
		assertFalse(data.isCurrentStep());
		StringBuilder seen = new StringBuilder();
		while (data.hasNext()) {
			seen.append(data.nextStep().getStepDescription()).append(data.isCurrentStep()).append(' ');
		}
		assertEquals("s1false s2true s3false ", seen.toString());
	}

	@Test(expected = ServiceException.class)
	public void uninitialisedDataThrows() {
		new BaseNavagationData() {
			protected void initNavatagionData() {
			}
		}.hasNext();
	}
}
