/*
 * Holds an array of StatItemValueExT in a public value field, storing the array reference as
 * given.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class StatItemValueExListHolder
{
    public StatItemValueExListHolder()
    {
    }

    public StatItemValueExListHolder(StatItemValueExT[] value)
    {
        this.value = value;
    }

    public StatItemValueExT[] value;
}
