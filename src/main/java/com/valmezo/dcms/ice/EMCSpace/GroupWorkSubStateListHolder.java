/*
 * Holds an array of GroupWorkSubStateInfoT in a public value field; the array reference is kept as
 * given.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkSubStateListHolder
{
    public GroupWorkSubStateListHolder()
    {
    }

    public GroupWorkSubStateListHolder(GroupWorkSubStateInfoT[] value)
    {
        this.value = value;
    }

    public GroupWorkSubStateInfoT[] value;
}
