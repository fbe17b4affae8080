/*
 * First-in first-out queue on a Vector: sendMessage appends at the end, and recvMessage takes from
 * index 0.
 */
package com.melritra.qframe.utils;

import java.util.Vector;

/**
 * 队列机制
 * 
 * @param <T>
 */
public class QFrameQueue<T> extends Vector<T> {
	/*
	 * 向队列中插入新的数据
	 */
	public synchronized void sendMessage(T element) {
		super.addElement(element);
	}

	/*
	 * 从队列中返回获取一条数据
	 */
	public synchronized T recvMessage() throws QFrameEmptyQueueException {
		// Checked under the same lock as the removal, so another thread cannot empty the queue in
		// between.
		if (isEmpty())
			throw new QFrameEmptyQueueException();
		return super.remove(0);
	}

	/*
	 * 清空队列
	 */
	@Override
	public synchronized void clear() {
		super.removeAllElements();
	}

	/*
	 * 查找数据项element在队列中的位置
	 */
	public int search(T element) {
		return super.indexOf(element);
	}
}
