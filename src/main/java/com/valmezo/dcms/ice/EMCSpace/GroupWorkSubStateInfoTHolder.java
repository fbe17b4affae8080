/*
 * Holds one GroupWorkSubStateInfoT in a public value field, which is null after the no-argument
 * constructor.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkSubStateInfoTHolder
{
    public GroupWorkSubStateInfoTHolder()
    {
    }

    public GroupWorkSubStateInfoTHolder(GroupWorkSubStateInfoT value)
    {
        this.value = value;
    }

    public GroupWorkSubStateInfoT value;
}
