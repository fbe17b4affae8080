/*
 * Mutable box whose public value field holds one EntpWorkInfoT, or null.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class EntpWorkInfoTHolder
{
	public EntpWorkInfoTHolder()
	{
	}

	public EntpWorkInfoTHolder(EntpWorkInfoT value)
	{
		this.value = value;
	}

	public EntpWorkInfoT value;
}
