/*
 * Holds an array of StatItemValueT in a public value field, kept by reference.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class StatItemValueListHolder
{
    public StatItemValueListHolder()
    {
    }

    public StatItemValueListHolder(StatItemValueT[] value)
    {
        this.value = value;
    }

    public StatItemValueT[] value;
}
