/*
 * Bundles two strings, eleven long counters and a map of Integer to Integer into one value that
 * can be compared, hashed, cloned and carried over an Ice BasicStream. The counters go out as
 * plain longs, the map is handed to AwaysMapHelper after them, and __read mirrors that order
 * exactly.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkInfoExT implements Cloneable
{
	public String id;
	
	public String name;
	
	public long CallIns;
	
	public long CallInTalks;
	
	public long CallInTalkings;
	
	public long CallQueuings;
	
	public long AgentReadies;
	
	public long AgentNoreadys;
	
	public long AgentAlterings;
	
	public long AgentTalkings;
	
	public long AgentACWs;
	
	public long AgentLockings;
	
	public long AgentAways;
	
	public java.util.Map<Integer, Integer> mAways;

	public GroupWorkInfoExT()
	{
	}

	public GroupWorkInfoExT(String id, String name, long CallIns, long CallInTalks, long CallInTalkings, long CallQueuings, long AgentReadies, long AgentNoreadys, long AgentAlterings, long AgentTalkings, long AgentACWs, long AgentLockings, long AgentAways, java.util.Map<Integer, Integer> mAways)
	{
		this.id = id;
		this.name = name;
		this.CallIns = CallIns;
		this.CallInTalks = CallInTalks;
		this.CallInTalkings = CallInTalkings;
		this.CallQueuings = CallQueuings;
		this.AgentReadies = AgentReadies;
		this.AgentNoreadys = AgentNoreadys;
		this.AgentAlterings = AgentAlterings;
		this.AgentTalkings = AgentTalkings;
		this.AgentACWs = AgentACWs;
		this.AgentLockings = AgentLockings;
		this.AgentAways = AgentAways;
		this.mAways = mAways;
	}

	/**
	 * Compares field by field in declaration order, the map last, and returns false as soon as a
	 * check fails; passing every check returns true.
	 */
	public boolean equals(java.lang.Object rhs)
	{
		if(this == rhs)
		{
			return true;
		}
		GroupWorkInfoExT _r = null;
		// A null or differently typed rhs leaves _r null, since the ClassCastException is caught,
		// so the method returns false.
		try
		{
			_r = (GroupWorkInfoExT)rhs;
		}
		catch(ClassCastException ex)
		{
		}

		if(_r != null)
		{
			if(id != _r.id && id != null && !id.equals(_r.id))
			{
				return false;
			}
			if(name != _r.name && name != null && !name.equals(_r.name))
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
			if(AgentReadies != _r.AgentReadies)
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
			if(AgentAways != _r.AgentAways)
			{
				return false;
			}
			// When mAways is non-null the check uses Map.equals, so two distinct maps holding the
			// same key and value pairs match.
			if(mAways != _r.mAways && mAways != null && !mAways.equals(_r.mAways))
			{
				return false;
			}

			return true;
		}

		return false;
	}

	/**
	 * Multiplies by 5 and adds each field in order, skipping null strings and a null map. With
	 * strings and map null, CallIns = 1 and other counters 0, the ten later steps give 5^10 =
	 * 9765625.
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
		// Only the low 32 bits of each counter enter the hash, and int arithmetic wraps on
		// overflow.
		__h = 5 * __h + (int)CallIns;
		__h = 5 * __h + (int)CallInTalks;
		__h = 5 * __h + (int)CallInTalkings;
		__h = 5 * __h + (int)CallQueuings;
		__h = 5 * __h + (int)AgentReadies;
		__h = 5 * __h + (int)AgentNoreadys;
		__h = 5 * __h + (int)AgentAlterings;
		__h = 5 * __h + (int)AgentTalkings;
		__h = 5 * __h + (int)AgentACWs;
		__h = 5 * __h + (int)AgentLockings;
		__h = 5 * __h + (int)AgentAways;
		if(mAways != null)
		{
			// Map.hashCode is the sum of its entries' hashes, so the order of entries does not
			// change the result.
			__h = 5 * __h + mAways.hashCode();
		}
		return __h;
	}

	/**
	 * Shallow copy: the clone shares the same mAways map, so changing its entries shows through
	 * both objects; assign a new map to the clone to keep them apart.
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
	 * The map is written last, after all eleven longs; __read depends on this exact order.
	 */
	public void __write(IceInternal.BasicStream __os)
	{
		__os.writeString(id);
		__os.writeString(name);
		__os.writeLong(CallIns);
		__os.writeLong(CallInTalks);
		__os.writeLong(CallInTalkings);
		__os.writeLong(CallQueuings);
		__os.writeLong(AgentReadies);
		__os.writeLong(AgentNoreadys);
		__os.writeLong(AgentAlterings);
		__os.writeLong(AgentTalkings);
		__os.writeLong(AgentACWs);
		__os.writeLong(AgentLockings);
		__os.writeLong(AgentAways);
		AwaysMapHelper.write(__os, mAways);
	}

	public void __read(IceInternal.BasicStream __is)
	{
		id = __is.readString();
		name = __is.readString();
		CallIns = __is.readLong();
		CallInTalks = __is.readLong();
		CallInTalkings = __is.readLong();
		CallQueuings = __is.readLong();
		AgentReadies = __is.readLong();
		AgentNoreadys = __is.readLong();
		AgentAlterings = __is.readLong();
		AgentTalkings = __is.readLong();
		AgentACWs = __is.readLong();
		AgentLockings = __is.readLong();
		AgentAways = __is.readLong();
		// mAways is replaced by whatever AwaysMapHelper.read returns, dropping any earlier map
		// reference.
		mAways = AwaysMapHelper.read(__is);
	}
}
