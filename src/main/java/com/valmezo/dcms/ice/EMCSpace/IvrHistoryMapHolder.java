/*
 * Holds a map from Integer to IvrHistoryInfoT in a public value field, kept by reference.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class IvrHistoryMapHolder
{
    public IvrHistoryMapHolder()
    {
    }

    public IvrHistoryMapHolder(java.util.Map<Integer, IvrHistoryInfoT> value)
    {
        this.value = value;
    }

    public java.util.Map<Integer, IvrHistoryInfoT> value;
}
