/*
 * Holds one GroupWorkSubStateInfoPriorityT in a public value field; the no-argument constructor
 * leaves it null.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkSubStateInfoPriorityTHolder
{
    public GroupWorkSubStateInfoPriorityTHolder()
    {
    }

    public GroupWorkSubStateInfoPriorityTHolder(GroupWorkSubStateInfoPriorityT value)
    {
        this.value = value;
    }

    public GroupWorkSubStateInfoPriorityT value;
}
