/*
 * ServiceException subtype whose four constructors forward a message, a cause, both or neither
 * unchanged to the parent, so callers can keep the underlying error as the cause.
 */
package com.melritra.qframe.exception.service;

import com.melritra.qframe.exception.ServiceException;

/**
 * 表/视图/函数/存储过程不存在
 */
public class TableNotExistException  extends ServiceException {
	  public TableNotExistException() {
	        super();
	    }

	    public TableNotExistException(String message) {
	        super(message);
	    }

	    public TableNotExistException(String message, Throwable cause) {
	        super(message, cause);
	    }

	    public TableNotExistException(Throwable cause) {
	        super(cause);
	    }
}
