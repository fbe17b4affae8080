/*
 * Copies bean properties by name from source onto target through PropertyUtils, with no type
 * conversion. Getter exceptions and missing methods are rethrown unchecked.
 */
package com.melritra.qframe.utils;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 对象属性复制
 */
public class ConvertUtil {
	/**
	 * Copies the properties readable on source and writable on target.
	 */
	public static void convert(Object source, Object target) throws IllegalAccessException, InstantiationException {
		try {
			// PropertyUtils takes the destination first, hence the swapped order.
			PropertyUtils.copyProperties(target, source);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getTargetException());
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}
}
