/*
 * Base for services: subclasses report failures through one protected method that forwards them to
 * SystemLogUtils.Fail.
 */
package com.valmezo.cri.service;

import com.valmezo.cri.exception.BaseException;
import com.valmezo.cri.logger.SystemLogUtils;

public class BaseService {
	protected void logFail(String system, String operation, String object, BaseException e) {
		SystemLogUtils.Fail(system, operation, object, e);
	}
}
