/*
 * Mutable box for a GroupWorkInfoPriorityT array, stored as given without copying.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkPriorityListHolder
{
	public GroupWorkPriorityListHolder()
	{
	}

	public GroupWorkPriorityListHolder(GroupWorkInfoPriorityT[] value)
	{
		this.value = value;
	}

	public GroupWorkInfoPriorityT[] value;
}
