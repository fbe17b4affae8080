/*
 * Annotation giving a type a display name, description and integer version number.
 */
package com.melritra.qframe.annotation;

public @interface ActionType {
    String cnName();

    String description();

    int version();//版本
}
