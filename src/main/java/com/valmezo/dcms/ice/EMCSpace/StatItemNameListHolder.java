/*
 * Holds a String array in a public value field, kept by reference.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class StatItemNameListHolder
{
    public StatItemNameListHolder()
    {
    }

    public StatItemNameListHolder(String[] value)
    {
        this.value = value;
    }

    public String[] value;
}
