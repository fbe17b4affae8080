/*
 * Holds one StatItemValueExT in a public value field, null after the no-argument constructor.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class StatItemValueExTHolder
{
    public StatItemValueExTHolder()
    {
    }

    public StatItemValueExTHolder(StatItemValueExT value)
    {
        this.value = value;
    }

    public StatItemValueExT value;
}
