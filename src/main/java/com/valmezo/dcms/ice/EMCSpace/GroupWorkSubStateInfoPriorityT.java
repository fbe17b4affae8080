/*
 * Holds one group's counters (an id, a name, eleven long call and agent tallies, and an
 * Integer-to-Integer map mAways) with value equality, hashing, shallow cloning and stream
 * encoding. __write and __read move the fields through an IceInternal.BasicStream in one fixed
 * order: two strings, then the longs, then the map via AwaysMapHelper. The two methods must stay
 * in step. It matches GroupWorkSubStateInfoT except for AgentLogins, which sits between
 * AgentLockings and mAways.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class GroupWorkSubStateInfoPriorityT implements Cloneable
{
    public GroupWorkSubStateInfoPriorityT()
    {
    }

    /**
     * The map reference is stored as passed, so later changes to the caller's map show through
     * this object.
     */
    public GroupWorkSubStateInfoPriorityT(String id, String name, long CallIns, long CallInTalks, long CallInTalkings, long CallQueuings, long AgentReadys, long AgentNoreadys, long AgentAlterings, long AgentTalkings, long AgentACWs, long AgentLockings, long AgentLogins, java.util.Map<Integer, Integer> mAways)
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
        this.AgentLogins = AgentLogins;
        this.mAways = mAways;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A failed cast leaves _r null, so an object of another type yields false. A null rhs
        // casts to null and also yields false.
        GroupWorkSubStateInfoPriorityT _r = null;
        try
        {
            _r = (GroupWorkSubStateInfoPriorityT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Strings and the map are compared by reference first, and equals runs only when this
            // side's value is non-null.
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
            if(AgentLogins != _r.AgentLogins)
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
        // Each part folds in as h = 5*h + part, starting from 0; a null id, name or mAways adds
        // nothing and skips its multiply. Example: id null, name hash 7, all longs 0, mAways null
        // gives 7 times 5 to the eleventh, which is 341796875.
        int __h = 0;
        if(id != null)
        {
            __h = 5 * __h + id.hashCode();
        }
        if(name != null)
        {
            __h = 5 * __h + name.hashCode();
        }
        // The (int) cast keeps only the low 32 bits, so a CallIns of 4294967297 hashes the same as
        // 1.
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
        __h = 5 * __h + (int)AgentLogins;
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
            // Object.clone copies fields one by one, so the clone shares the same mAways map as
            // this object.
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
        // This order is the encoded layout. Moving or adding a field here without the same change
        // in __read misaligns every later value.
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
        __os.writeLong(AgentLogins);
        AwaysMapHelper.write(__os, mAways);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        // Every field is overwritten in the same order __write used, so no value from an earlier
        // state survives a read.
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
        AgentLogins = __is.readLong();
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

    public long AgentLogins;

    public java.util.Map<Integer, Integer> mAways;
}
