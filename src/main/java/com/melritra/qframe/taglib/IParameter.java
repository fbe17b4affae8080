/*
 * Contract for objects that contribute a parameter to a ParameterContext.
 */
package com.melritra.qframe.taglib;

interface IParameter {
    void addParameter(ParameterContext context);
}
