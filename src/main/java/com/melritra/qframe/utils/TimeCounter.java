/*
 * Measures elapsed milliseconds: call start, then end, then getTime; start and end each log at
 * debug level with the counter's name.
 */
package com.melritra.qframe.utils;

import com.melritra.qframe.common.BaseObject;

/**
 * 计时器，记录开始与结束之间的耗时
 */
public class TimeCounter extends BaseObject {

	private long startTime = 0;
	private long endTime = 0;
	private String name;

	/**
	 * @param name 计时器名称
	 */
	public TimeCounter(String name) {
		this.name = name;
	}

	public void start() {
		startTime = System.currentTimeMillis();
		logger.debug("[" + name + "]计时开始");
	}

	public void end() {
		endTime = System.currentTimeMillis();
		logger.debug("[" + name + "]计时结束");
	}

	public long getTime() {
		// Only meaningful after end; after start alone, endTime is still 0 and the result is
		// negative.
		return endTime - startTime;
	}
}
