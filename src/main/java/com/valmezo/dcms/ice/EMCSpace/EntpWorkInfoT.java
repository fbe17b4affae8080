/*
 * Carries two strings and ten long counters as one value that can be compared, hashed, copied and
 * sent over an Ice BasicStream. __write and __read walk the same twelve fields in the same order,
 * so an object written on one side is rebuilt field for field on the other.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class EntpWorkInfoT implements Cloneable
{
	public String id;
	
	public String name;
	
	public long CallIns;
	
	public long CallInTalks;
	
	public long CallInTalkings;
	
	public long CallQueuings;
	
	public long AgentReadys;
	
	public long AgentNoreadys;
	
	public long AgentAlterings;
	
	public long AgentTalkings;
	
	public long AgentACWs;
	
	public long AgentLockings;

	public EntpWorkInfoT()
	{
	}

	public EntpWorkInfoT(String id, String name, long CallIns, long CallInTalks, long CallInTalkings, long CallQueuings, long AgentReadys, long AgentNoreadys, long AgentAlterings, long AgentTalkings, long AgentACWs, long AgentLockings)
	{
		this.id = id;
		this.name = name;
		this.CallIns = CallIns;
		this.CallInTalks = CallInTalks;
		this.CallInTalkings = CallInTalkings;
		this.CallQueuings = CallQueuings;
		this.AgentReadys = AgentReadys;
		this.AgentNoreadys = AgentNoreadys;
		this.AgentAlterings = AgentAlterings;
		this.AgentTalkings = AgentTalkings;
		this.AgentACWs = AgentACWs;
		this.AgentLockings = AgentLockings;
	}

	/**
	 * Returns true only when rhs is an EntpWorkInfoT whose strings and counters all match,
	 * stopping at the first difference.
	 */
	public boolean equals(java.lang.Object rhs)
	{
		if(this == rhs)
		{
			return true;
		}
		EntpWorkInfoT _r = null;
		// A null rhs casts to null, and a foreign type throws ClassCastException, which is
		// swallowed; both leave _r null and end at return false.
		try
		{
			_r = (EntpWorkInfoT)rhs;
		}
		catch(ClassCastException ex)
		{
		}

		if(_r != null)
		{
			// Two nulls count as a match; a null against a non-null string is a mismatch.
			if(id != _r.id && (id == null || !id.equals(_r.id)))
			{
				return false;
			}
			if(name != _r.name && (name == null || !name.equals(_r.name)))
			{
				return false;
			}
			if(CallIns != _r.CallIns)
			{
				return false;
			}
			if(CallInTalks != _r.CallInTalks)
			{
				return false;
			}
			if(CallInTalkings != _r.CallInTalkings)
			{
				return false;
			}
			if(CallQueuings != _r.CallQueuings)
			{
				return false;
			}
			if(AgentReadys != _r.AgentReadys)
			{
				return false;
			}
			if(AgentNoreadys != _r.AgentNoreadys)
			{
				return false;
			}
			if(AgentAlterings != _r.AgentAlterings)
			{
				return false;
			}
			if(AgentTalkings != _r.AgentTalkings)
			{
				return false;
			}
			if(AgentACWs != _r.AgentACWs)
			{
				return false;
			}
			if(AgentLockings != _r.AgentLockings)
			{
				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * Each step multiplies by 5 and adds the next field, skipping null strings; with both strings
	 * null, CallIns = 1 and every other counter 0, the nine later steps give 5^9 = 1953125.
	 */
	public int hashCode()
	{
		int __h = 0;
		if(id != null)
		{
			__h = 5 * __h + id.hashCode();
		}
		if(name != null)
		{
			__h = 5 * __h + name.hashCode();
		}
		// The cast keeps only the low 32 bits of a counter, so values differing above that hash
		// alike, and int overflow wraps; equals still tells them apart.
		__h = 5 * __h + (int)CallIns;
		__h = 5 * __h + (int)CallInTalks;
		__h = 5 * __h + (int)CallInTalkings;
		__h = 5 * __h + (int)CallQueuings;
		__h = 5 * __h + (int)AgentReadys;
		__h = 5 * __h + (int)AgentNoreadys;
		__h = 5 * __h + (int)AgentAlterings;
		__h = 5 * __h + (int)AgentTalkings;
		__h = 5 * __h + (int)AgentACWs;
		__h = 5 * __h + (int)AgentLockings;
		return __h;
	}

	/**
	 * A shallow field copy; the strings it shares are immutable.
	 */
	public java.lang.Object clone()
	{
		java.lang.Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
			assert false; // impossible
		}
		return o;
	}

	/**
	 * This field order is the wire layout: __read must read the same types in the same order, so
	 * adding or moving a field means changing both methods alike.
	 */
	public void __write(IceInternal.BasicStream __os)
	{
		__os.writeString(id);
		__os.writeString(name);
		__os.writeLong(CallIns);
		__os.writeLong(CallInTalks);
		__os.writeLong(CallInTalkings);
		__os.writeLong(CallQueuings);
		__os.writeLong(AgentReadys);
		__os.writeLong(AgentNoreadys);
		__os.writeLong(AgentAlterings);
		__os.writeLong(AgentTalkings);
		__os.writeLong(AgentACWs);
		__os.writeLong(AgentLockings);
	}

	/**
	 * Reading out of step with __write would put counts into the wrong fields.
	 */
	public void __read(IceInternal.BasicStream __is)
	{
		id = __is.readString();
		name = __is.readString();
		CallIns = __is.readLong();
		CallInTalks = __is.readLong();
		CallInTalkings = __is.readLong();
		CallQueuings = __is.readLong();
		AgentReadys = __is.readLong();
		AgentNoreadys = __is.readLong();
		AgentAlterings = __is.readLong();
		AgentTalkings = __is.readLong();
		AgentACWs = __is.readLong();
		AgentLockings = __is.readLong();
	}
}
