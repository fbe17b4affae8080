/*
 * Mutable box for a GroupWorkInfoExT array; the constructor keeps the given array itself.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkExListHolder
{
	public GroupWorkExListHolder()
	{
	}

	public GroupWorkExListHolder(GroupWorkInfoExT[] value)
	{
		this.value = value;
	}

	public GroupWorkInfoExT[] value;
}
