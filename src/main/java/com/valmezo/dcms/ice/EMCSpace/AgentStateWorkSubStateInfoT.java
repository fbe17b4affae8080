/*
 * Bundles three strings, six hour counters, the int fields state and reason, two longs and an
 * Integer-to-Integer map mAways into one record with value equality, hashing, shallow cloning and
 * Ice stream encoding. The scalar fields go to and from a BasicStream in declaration order. The
 * map is handed to AwaysMapHelper last, in both __write and __read, so that helper's read and
 * write must agree with each other. equals and hashCode include the map through the Map contract,
 * which compares and hashes by entries.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 按次小状态滚动时长计费
* 
**/
public final class AgentStateWorkSubStateInfoT implements Cloneable
{
    public String id;
    
    public String name;
    
    public String dn;
    
    public long hourLogin;
    
    public long hourIdle;
    
    public long hourBusy;
    
    public long hourWork;
    
    public long hourAlter;
    
    public long hourACW;
    
    public int state;
    
    public int reason;
    
    public long lStateStartTime;
    
    public long lDuration;
    
    /**
     * This map takes part in equals and hashCode through Map.equals and Map.hashCode, so two
     * records whose maps hold the same entries compare equal whatever the map implementation.
     */
    public java.util.Map<java.lang.Integer, java.lang.Integer> mAways;
    
    public AgentStateWorkSubStateInfoT()
    {
    }
    
    public AgentStateWorkSubStateInfoT(String id, String name, String dn, long hourLogin, long hourIdle, long hourBusy, long hourWork, long hourAlter, long hourACW, int state, int reason, long lStateStartTime, long lDuration, java.util.Map<java.lang.Integer, java.lang.Integer> mAways)
    {
        this.id = id;
        this.name = name;
        this.dn = dn;
        this.hourLogin = hourLogin;
        this.hourIdle = hourIdle;
        this.hourBusy = hourBusy;
        this.hourWork = hourWork;
        this.hourAlter = hourAlter;
        this.hourACW = hourACW;
        this.state = state;
        this.reason = reason;
        this.lStateStartTime = lStateStartTime;
        this.lDuration = lDuration;
        this.mAways = mAways;
    }
    
    public boolean
    equals(java.lang.Object rhs)
    {
        // Compares the thirteen scalar fields first and then the map, returning false at the first
        // mismatch; null or foreign-type arguments return false through the cast path.
        if(this == rhs)
        {
            return true;
        }
        AgentStateWorkSubStateInfoT _r = null;
        try
        {
            _r = (AgentStateWorkSubStateInfoT)rhs;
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
            if(dn != _r.dn && dn != null && !dn.equals(_r.dn))
            {
                return false;
            }
            if(hourLogin != _r.hourLogin)
            {
                return false;
            }
            if(hourIdle != _r.hourIdle)
            {
                return false;
            }
            if(hourBusy != _r.hourBusy)
            {
                return false;
            }
            if(hourWork != _r.hourWork)
            {
                return false;
            }
            if(hourAlter != _r.hourAlter)
            {
                return false;
            }
            if(hourACW != _r.hourACW)
            {
                return false;
            }
            if(state != _r.state)
            {
                return false;
            }
            if(reason != _r.reason)
            {
                return false;
            }
            if(lStateStartTime != _r.lStateStartTime)
            {
                return false;
            }
            if(lDuration != _r.lDuration)
            {
                return false;
            }
            // When the two references differ and this side is non-null, mAways is compared entry
            // by entry with Map.equals.
            if(mAways != _r.mAways && mAways != null && !mAways.equals(_r.mAways))
            {
                return false;
            }
            
            return true;
        }
        
        return false;
    }
    
    public int
    hashCode()
    {
        // Uses the same multiply-by-5-then-add scheme as the scalar records: null strings are
        // skipped, longs add their low 32 bits, and ints are added directly.
        int __h = 0;
        if(id != null)
        {
            __h = 5 * __h + id.hashCode();
        }
        if(name != null)
        {
            __h = 5 * __h + name.hashCode();
        }
        if(dn != null)
        {
            __h = 5 * __h + dn.hashCode();
        }
        __h = 5 * __h + (int)hourLogin;
        __h = 5 * __h + (int)hourIdle;
        __h = 5 * __h + (int)hourBusy;
        __h = 5 * __h + (int)hourWork;
        __h = 5 * __h + (int)hourAlter;
        __h = 5 * __h + (int)hourACW;
        __h = 5 * __h + state;
        __h = 5 * __h + reason;
        __h = 5 * __h + (int)lStateStartTime;
        __h = 5 * __h + (int)lDuration;
        // The map's hash is added last and only when the map is non-null. Map.hashCode sums the
        // entry hashes, so the order in which entries were inserted does not change it.
        if(mAways != null)
        {
            __h = 5 * __h + mAways.hashCode();
        }
        return __h;
    }
    
    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies the mAways reference and not the map, so the clone and the
            // original share one map and a change made through either is seen by both.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }
    
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(dn);
        __os.writeLong(hourLogin);
        __os.writeLong(hourIdle);
        __os.writeLong(hourBusy);
        __os.writeLong(hourWork);
        __os.writeLong(hourAlter);
        __os.writeLong(hourACW);
        __os.writeInt(state);
        __os.writeInt(reason);
        __os.writeLong(lStateStartTime);
        __os.writeLong(lDuration);
        // The map is written after lDuration through AwaysMapHelper, and __read calls
        // AwaysMapHelper.read at the same position.
        AwaysMapHelper.write(__os, mAways);
    }
    
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        dn = __is.readString();
        hourLogin = __is.readLong();
        hourIdle = __is.readLong();
        hourBusy = __is.readLong();
        hourWork = __is.readLong();
        hourAlter = __is.readLong();
        hourACW = __is.readLong();
        state = __is.readInt();
        reason = __is.readInt();
        lStateStartTime = __is.readLong();
        lDuration = __is.readLong();
        // Replaces mAways with the map that AwaysMapHelper.read returns instead of filling the
        // existing map, so a map held by an earlier clone is left untouched.
        mAways = AwaysMapHelper.read(__is);
    }
}
