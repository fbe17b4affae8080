/*
 * Holds three IVR call counts as a value object that can be compared, hashed, shallow-copied and
 * moved over an Ice stream; __write and __read use the same fixed order: ins, outs, callins.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * 呼叫Ivr信息
 *
 **/
public final class CallIvrSumInfoT implements Cloneable
{
    public CallIvrSumInfoT()
    {
    }

    public CallIvrSumInfoT(long ins, long outs, long callins)
    {
        this.ins = ins;
        this.outs = outs;
        this.callins = callins;
    }

    /**
     * Equal only to another CallIvrSumInfoT with the same three counts; a null or other-typed
     * argument leaves _r null and yields false.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        CallIvrSumInfoT _r = null;
        try
        {
            _r = (CallIvrSumInfoT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(ins != _r.ins)
            {
                return false;
            }
            if(outs != _r.outs)
            {
                return false;
            }
            if(callins != _r.callins)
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
        int __h = 0;
        // Each count is truncated to int and folded in with a factor of 5: ins = 1, outs = 2,
        // callins = 3 gives 1, then 7, then 38.
        __h = 5 * __h + (int)ins;
        __h = 5 * __h + (int)outs;
        __h = 5 * __h + (int)callins;
        return __h;
    }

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
            assert false; // impossible
        }
        return o;
    }

    /**
     * The field order here is the wire layout and must match __read.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeLong(this.ins);
        __os.writeLong(this.outs);
        __os.writeLong(this.callins);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        this.ins = __is.readLong();
        this.outs = __is.readLong();
        this.callins = __is.readLong();
    }

    /** IvrIn*/
    public long ins;

    /** IvrOut*/
    public long outs;

    /** TranAgent*/
    public long callins;
}
