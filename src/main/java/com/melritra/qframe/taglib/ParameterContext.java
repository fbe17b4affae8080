package com.melritra.qframe.taglib;

/**
 * An empty class with no fields or methods of its own.
 */
public class ParameterContext {
}
