/*
 * Checked exception thrown by QFrameQueue.recvMessage when the queue is empty.
 */
package com.melritra.qframe.utils;

/**
 * QFrame自带错误，队列为空，却要取数据时出现Exception
 */
public class QFrameEmptyQueueException extends Exception {

	public QFrameEmptyQueueException() {
	}
}
