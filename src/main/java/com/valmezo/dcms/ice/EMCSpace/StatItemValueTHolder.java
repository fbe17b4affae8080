/*
 * Mutable box around a StatItemValueT; any code holding it can read or replace value.
 */
package com.valmezo.dcms.ice.EMCSpace;

final public class StatItemValueTHolder extends java.lang.Object
{
    public
    StatItemValueTHolder()
    {
    }

    public
    StatItemValueTHolder(StatItemValueT value)
    {
        this.value = value;
    }

    public StatItemValueT value;
}
