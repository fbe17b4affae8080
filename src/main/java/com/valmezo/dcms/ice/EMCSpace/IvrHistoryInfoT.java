/*
 * Holds five long counters (Licenses and call in/out tallies) with field-by-field equality, a
 * hash, shallow cloning and stream encoding. __write and __read must list the five longs in the
 * same order.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class IvrHistoryInfoT implements Cloneable
{
    public IvrHistoryInfoT()
    {
    }

    public IvrHistoryInfoT(long Licenses, long CallIns, long CallInTalks, long CallOuts, long CallOutTalks)
    {
        this.Licenses = Licenses;
        this.CallIns = CallIns;
        this.CallInTalks = CallInTalks;
        this.CallOuts = CallOuts;
        this.CallOutTalks = CallOutTalks;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        IvrHistoryInfoT _r = null;
        try
        {
            _r = (IvrHistoryInfoT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        // All five fields are primitives, so equality is plain numeric comparison of each.
        if(_r != null)
        {
            if(Licenses != _r.Licenses)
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
            if(CallOuts != _r.CallOuts)
            {
                return false;
            }
            if(CallOutTalks != _r.CallOutTalks)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // Example: Licenses 1, CallIns 2, others 0 gives h 1, then 7, then three more multiplies
        // by 5 for 875. Each value is first truncated to its low 32 bits.
        int __h = 0;
        __h = 5 * __h + (int)Licenses;
        __h = 5 * __h + (int)CallIns;
        __h = 5 * __h + (int)CallInTalks;
        __h = 5 * __h + (int)CallOuts;
        __h = 5 * __h + (int)CallOutTalks;
        return __h;
    }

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

    public void __write(IceInternal.BasicStream __os)
    {
        // The write order is the layout __read expects; swapping two lines silently exchanges
        // their values after a round trip.
        __os.writeLong(Licenses);
        __os.writeLong(CallIns);
        __os.writeLong(CallInTalks);
        __os.writeLong(CallOuts);
        __os.writeLong(CallOutTalks);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        Licenses = __is.readLong();
        CallIns = __is.readLong();
        CallInTalks = __is.readLong();
        CallOuts = __is.readLong();
        CallOutTalks = __is.readLong();
    }

    public long Licenses;

    public long CallIns;

    public long CallInTalks;

    public long CallOuts;

    public long CallOutTalks;
}
