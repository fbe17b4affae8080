/*
 * Report base class: processReport is the public entry point and passes the engine straight to the
 * subclass's doProcessReport. The logger is named after the runtime subclass.
 */
package com.melritra.qframe.reort;

import com.melritra.qframe.exception.ServiceException;
import com.ming.webreport.MREngine;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 报表类基类；<br>
 * 报表类实现类需要继承并实现以下方法:
 * doProcessReport(MREngine engine), 报表主处理过程；<br>
 * 
 * 
 */

public abstract class BaseMrReport {
	protected final transient Log logger = LogFactory.getLog(getClass());

	public void processReport(MREngine engine)
			throws ServiceException {
		doProcessReport(engine);
	}

	protected abstract void doProcessReport(MREngine engine)
			throws ServiceException;
}
