/*
 * Mutable box for a GroupWorkInfoT array, stored as given without copying.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkListHolder
{
	public GroupWorkListHolder()
	{
	}

	public GroupWorkListHolder(GroupWorkInfoT[] value)
	{
		this.value = value;
	}

	public GroupWorkInfoT[] value;
}
