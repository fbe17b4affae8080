/*
 * Wraps an Integer-to-Integer map in a public mutable field so a callee can replace the whole map
 * the caller sees.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for AwayMap
 *
 **/
public final class AwaysMapHolder
{
    public
    AwaysMapHolder()
    {
    }

    public
    AwaysMapHolder(java.util.Map<Integer, Integer> value)
    {
        this.value = value;
    }

    public java.util.Map<Integer, Integer> value;
}
