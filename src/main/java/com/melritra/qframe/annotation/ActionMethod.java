/*
 * Annotation marking a method with a display name, description, allowed roles and logging flag.
 */
package com.melritra.qframe.annotation;

public @interface ActionMethod {
	String cnName();

	String description();

	String[] userRoles();

	boolean isLogger();
}
