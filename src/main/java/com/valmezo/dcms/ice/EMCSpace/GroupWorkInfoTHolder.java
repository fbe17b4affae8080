/*
 * Mutable box whose value field holds one GroupWorkInfoT, or null.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkInfoTHolder
{
	public GroupWorkInfoTHolder()
	{
	}

	public GroupWorkInfoTHolder(GroupWorkInfoT value)
	{
		this.value = value;
	}

	public GroupWorkInfoT value;
}
