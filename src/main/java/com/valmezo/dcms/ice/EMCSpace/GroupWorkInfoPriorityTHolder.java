/*
 * Mutable box whose public value field holds a single GroupWorkInfoPriorityT, or null.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkInfoPriorityTHolder
{
	public GroupWorkInfoPriorityTHolder()
	{
	}

	public GroupWorkInfoPriorityTHolder(GroupWorkInfoPriorityT value)
	{
		this.value = value;
	}

	public GroupWorkInfoPriorityT value;
}
