/*
 * Holds one IvrWorkInfoT in a public value field, null until set.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class IvrWorkInfoTHolder
{
    public IvrWorkInfoTHolder()
    {
    }

    public IvrWorkInfoTHolder(IvrWorkInfoT value)
    {
        this.value = value;
    }

    public IvrWorkInfoT value;
}
