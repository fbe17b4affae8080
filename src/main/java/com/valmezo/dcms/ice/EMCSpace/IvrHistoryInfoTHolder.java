/*
 * Holds one IvrHistoryInfoT in a public value field, null after the no-argument constructor.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class IvrHistoryInfoTHolder
{
    public IvrHistoryInfoTHolder()
    {
    }

    public IvrHistoryInfoTHolder(IvrHistoryInfoT value)
    {
        this.value = value;
    }

    public IvrHistoryInfoT value;
}
