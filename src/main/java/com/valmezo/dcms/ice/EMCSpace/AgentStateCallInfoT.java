/*
 * Value type for one agent's identity, current state and a set of call counters and time totals.
 * It has field-by-field equality, a matching hash, a shallow clone and a fixed-order binary
 * encoding through an IceInternal.BasicStream. __write and __read must visit the fields in the
 * same order and at the same widths: three strings, one int, then thirteen longs. A change to one
 * method must be mirrored in the other, or decoding shifts values onto the wrong fields. Equality
 * and hashing cover every field, so two records are equal only when every counter matches.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 * * Agent state callinfo t
 * 
 **/
public final class AgentStateCallInfoT implements Cloneable
{
    public String strAgentID;

    public String strAgentName;

    public String strAgentDN;

    public int iAgentState;

    public long lDuration;

    public long lCallinTalks;

    public long lCalloutTalks;

    public long lCallinnerTalks;

    public long lCallConsults;

    public long lCallAbandon;

    public long lLoginTime;

    public long lReadyTime;

    public long lBusyTime;

    public long lTalkTime;

    public long lAlertTime;

    public long lACWTime;

    public long lHoldTime;

    /**
     * Leaves the strings null and every number zero.
     */
    public AgentStateCallInfoT()
    {
    }

    /**
     * Copies each argument into the field of the same name; the parameter order matches the stream
     * order used by __write.
     */
    public AgentStateCallInfoT(String strAgentID, String strAgentName, String strAgentDN, int iAgentState, long lDuration, long lCallinTalks, long lCalloutTalks, long lCallinnerTalks, long lCallConsults, long lCallAbandon, long lLoginTime, long lReadyTime, long lBusyTime, long lTalkTime, long lAlertTime, long lACWTime, long lHoldTime)
    {
        this.strAgentID = strAgentID;
        this.strAgentName = strAgentName;
        this.strAgentDN = strAgentDN;
        this.iAgentState = iAgentState;
        this.lDuration = lDuration;
        this.lCallinTalks = lCallinTalks;
        this.lCalloutTalks = lCalloutTalks;
        this.lCallinnerTalks = lCallinnerTalks;
        this.lCallConsults = lCallConsults;
        this.lCallAbandon = lCallAbandon;
        this.lLoginTime = lLoginTime;
        this.lReadyTime = lReadyTime;
        this.lBusyTime = lBusyTime;
        this.lTalkTime = lTalkTime;
        this.lAlertTime = lAlertTime;
        this.lACWTime = lACWTime;
        this.lHoldTime = lHoldTime;
    }

    /**
     * Returns true for the same instance. Otherwise the argument is cast; null casts to null and a
     * wrong type is caught below, and both end in false. The fields are then compared in declared
     * order, stopping at the first difference.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        AgentStateCallInfoT _r = null;
        // A failed cast leaves _r null, which falls through to return false.
        try
        {
            _r = (AgentStateCallInfoT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Strings match when they are the same reference, including both null, or equal by
            // value; null on one side against non-null on the other is unequal.
            if(strAgentID != _r.strAgentID && (strAgentID == null || !strAgentID.equals(_r.strAgentID)))
            {
                return false;
            }
            if(strAgentName != _r.strAgentName && (strAgentName == null || !strAgentName.equals(_r.strAgentName)))
            {
                return false;
            }
            if(strAgentDN != _r.strAgentDN && (strAgentDN == null || !strAgentDN.equals(_r.strAgentDN)))
            {
                return false;
            }
            // Primitive fields are compared by plain value.
            if(iAgentState != _r.iAgentState)
            {
                return false;
            }
            if(lDuration != _r.lDuration)
            {
                return false;
            }
            if(lCallinTalks != _r.lCallinTalks)
            {
                return false;
            }
            if(lCalloutTalks != _r.lCalloutTalks)
            {
                return false;
            }
            if(lCallinnerTalks != _r.lCallinnerTalks)
            {
                return false;
            }
            if(lCallConsults != _r.lCallConsults)
            {
                return false;
            }
            if(lCallAbandon != _r.lCallAbandon)
            {
                return false;
            }
            if(lLoginTime != _r.lLoginTime)
            {
                return false;
            }
            if(lReadyTime != _r.lReadyTime)
            {
                return false;
            }
            if(lBusyTime != _r.lBusyTime)
            {
                return false;
            }
            if(lTalkTime != _r.lTalkTime)
            {
                return false;
            }
            if(lAlertTime != _r.lAlertTime)
            {
                return false;
            }
            if(lACWTime != _r.lACWTime)
            {
                return false;
            }
            if(lHoldTime != _r.lHoldTime)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Folds the fields into __h in declared order: for each one, multiply by 5 and add that
     * field's hash. Null strings are skipped entirely, not counted as zero. For example, with all
     * strings null, iAgentState 1, lDuration 3 and every other field zero, __h goes 1, then
     * 5*1+3=8, then is multiplied by 5 for each of the twelve remaining longs, wrapping in int
     * arithmetic.
     */
    public int
    hashCode()
    {
        int __h = 0;
        if(strAgentID != null)
        {
            __h = 5 * __h + strAgentID.hashCode();
        }
        if(strAgentName != null)
        {
            __h = 5 * __h + strAgentName.hashCode();
        }
        if(strAgentDN != null)
        {
            __h = 5 * __h + strAgentDN.hashCode();
        }
        __h = 5 * __h + iAgentState;
        // The int cast keeps only the low 32 bits of each long, so longs that differ only in their
        // high bits add the same amount; equals still compares the full values.
        __h = 5 * __h + (int)lDuration;
        __h = 5 * __h + (int)lCallinTalks;
        __h = 5 * __h + (int)lCalloutTalks;
        __h = 5 * __h + (int)lCallinnerTalks;
        __h = 5 * __h + (int)lCallConsults;
        __h = 5 * __h + (int)lCallAbandon;
        __h = 5 * __h + (int)lLoginTime;
        __h = 5 * __h + (int)lReadyTime;
        __h = 5 * __h + (int)lBusyTime;
        __h = 5 * __h + (int)lTalkTime;
        __h = 5 * __h + (int)lAlertTime;
        __h = 5 * __h + (int)lACWTime;
        __h = 5 * __h + (int)lHoldTime;
        return __h;
    }

    /**
     * Shallow copy through Object.clone: every number is copied and the three String references
     * are shared, which is harmless because String is immutable.
     */
    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Unreachable because the class implements Cloneable.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Writes the fields in declaration order, with no field names or counts, so the reader relies
     * entirely on __read using the identical sequence and types.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(strAgentID);
        __os.writeString(strAgentName);
        __os.writeString(strAgentDN);
        __os.writeInt(iAgentState);
        __os.writeLong(lDuration);
        __os.writeLong(lCallinTalks);
        __os.writeLong(lCalloutTalks);
        __os.writeLong(lCallinnerTalks);
        __os.writeLong(lCallConsults);
        __os.writeLong(lCallAbandon);
        __os.writeLong(lLoginTime);
        __os.writeLong(lReadyTime);
        __os.writeLong(lBusyTime);
        __os.writeLong(lTalkTime);
        __os.writeLong(lAlertTime);
        __os.writeLong(lACWTime);
        __os.writeLong(lHoldTime);
    }

    /**
     * Overwrites every field from the stream in exactly the order __write emits them; reordering
     * either method breaks round-tripping.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        strAgentID = __is.readString();
        strAgentName = __is.readString();
        strAgentDN = __is.readString();
        iAgentState = __is.readInt();
        lDuration = __is.readLong();
        lCallinTalks = __is.readLong();
        lCalloutTalks = __is.readLong();
        lCallinnerTalks = __is.readLong();
        lCallConsults = __is.readLong();
        lCallAbandon = __is.readLong();
        lLoginTime = __is.readLong();
        lReadyTime = __is.readLong();
        lBusyTime = __is.readLong();
        lTalkTime = __is.readLong();
        lAlertTime = __is.readLong();
        lACWTime = __is.readLong();
        lHoldTime = __is.readLong();
    }
}
