/*
 * Mutable box whose value field holds one GroupWorkInfoExT, or null.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkInfoExTHolder
{
	public GroupWorkInfoExTHolder()
	{
	}

	public GroupWorkInfoExTHolder(GroupWorkInfoExT value)
	{
		this.value = value;
	}

	public GroupWorkInfoExT value;
}
