/*
 * Wraps an EMCInterfaceResultT in a public mutable field so an outcome can be passed back through
 * a parameter.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for Operation Result
 *
 **/
public final class EMCInterfaceResultTHolder
{
    public
    EMCInterfaceResultTHolder()
    {
    }

    public
    EMCInterfaceResultTHolder(EMCInterfaceResultT value)
    {
        this.value = value;
    }

    public EMCInterfaceResultT value;
}
