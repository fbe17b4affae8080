/*
 * Static logging over commons-logging; Fail logs at error level, joining system, operation and
 * object with spaces and attaching the exception's stack trace.
 */
package com.valmezo.cri.logger;

import com.valmezo.cri.exception.BaseException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SystemLogUtils {
	private static final Log log = LogFactory.getLog(SystemLogUtils.class);

	public static void Debug(String message) {
		log.debug(message);
	}

	public static void Fail(String system, String operation, String object, BaseException e) {
		log.error(system + " " + operation + " " + object, e);
	}
}
