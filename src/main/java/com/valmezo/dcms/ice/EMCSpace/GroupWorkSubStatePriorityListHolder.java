/*
 * Holds an array of GroupWorkSubStateInfoPriorityT in a public value field, storing the array
 * reference as given.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkSubStatePriorityListHolder
{
    public GroupWorkSubStatePriorityListHolder()
    {
    }

    public GroupWorkSubStatePriorityListHolder(GroupWorkSubStateInfoPriorityT[] value)
    {
        this.value = value;
    }

    public GroupWorkSubStateInfoPriorityT[] value;
}
