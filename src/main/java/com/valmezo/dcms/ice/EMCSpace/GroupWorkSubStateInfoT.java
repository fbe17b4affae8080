/*
 * Holds one group's counters (an id, a name, ten long call and agent tallies, and an
 * Integer-to-Integer map mAways) with value equality, hashing, shallow cloning and stream
 * encoding. __write and __read use the same fixed order on an IceInternal.BasicStream: strings,
 * then longs, then the map through AwaysMapHelper. Any change to one must be mirrored in the
 * other. It has no AgentLogins field, so its layout ends with AgentLockings and then mAways.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkSubStateInfoT implements Cloneable
{
    public GroupWorkSubStateInfoT()
    {
    }

    /**
     * The map is kept by reference, not copied, so the caller and this object see the same
     * entries.
     */
    public GroupWorkSubStateInfoT(String id, String name, long CallIns, long CallInTalks, long CallInTalkings, long CallQueuings, long AgentReadys, long AgentNoreadys, long AgentAlterings, long AgentTalkings, long AgentACWs, long AgentLockings, java.util.Map<Integer, Integer> mAways)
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
        this.mAways = mAways;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A ClassCastException is swallowed and leaves _r null, which falls through to false. A
        // null rhs also ends there.
        GroupWorkSubStateInfoT _r = null;
        try
        {
            _r = (GroupWorkSubStateInfoT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Reference equality is tried before equals, and equals is only called when this
            // object's value is non-null.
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
            if(mAways != _r.mAways && mAways != null && !mAways.equals(_r.mAways))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // The hash starts at 0 and each present field applies h = 5*h + part; null strings or a
        // null map contribute no step. Example: id null, name hash 7, longs 0, map null gives 7
        // times 5 to the tenth, which is 68359375.
        int __h = 0;
        if(id != null)
        {
            __h = 5 * __h + id.hashCode();
        }
        if(name != null)
        {
            __h = 5 * __h + name.hashCode();
        }
        // Casting a long to int drops the high 32 bits, so counts differing only above bit 31 hash
        // alike.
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
        if(mAways != null)
        {
            __h = 5 * __h + mAways.hashCode();
        }
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            // The copy is shallow; the clone and the original refer to one mAways map.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void __write(IceInternal.BasicStream __os)
    {
        // This sequence defines the encoded layout, and __read relies on it value for value.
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
        AwaysMapHelper.write(__os, mAways);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        // Fields are read in exactly the order __write emits them, replacing whatever the instance
        // held.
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
        mAways = AwaysMapHelper.read(__is);
    }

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

    public java.util.Map<Integer, Integer> mAways;
}
