/*
 * Wraps an EMCInterfacePrx in a public mutable field so a proxy can be returned through a
 * parameter.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for EMCInterfacePrx.
 *
 **/
public final class EMCInterfacePrxHolder
{
    public
    EMCInterfacePrxHolder()
    {
    }

    public
    EMCInterfacePrxHolder(EMCInterfacePrx value)
    {
        this.value = value;
    }

    public EMCInterfacePrx value;
}
