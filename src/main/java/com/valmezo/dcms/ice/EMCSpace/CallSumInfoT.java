/*
 * Holds inbound and outbound call counts as a value object with field-wise equals and hashCode and
 * a shallow clone; it is marshalled on an Ice stream in the order ins, then outs.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * 呼叫总数信息
 *
 **/
public final class CallSumInfoT implements Cloneable
{
    public CallSumInfoT()
    {
    }

    public CallSumInfoT(long ins, long outs)
    {
        this.ins = ins;
        this.outs = outs;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // Any argument that is not a CallSumInfoT, including null, leaves _r null and gives a
        // false result.
        CallSumInfoT _r = null;
        try
        {
            _r = (CallSumInfoT)rhs;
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

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        int __h = 0;
        // Example: ins = 3 and outs = 4 give 0*5+3 = 3, then 3*5+4 = 19; each long is truncated to
        // int first.
        __h = 5 * __h + (int)ins;
        __h = 5 * __h + (int)outs;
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

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeLong(this.ins);
        __os.writeLong(this.outs);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // Reads the two longs in the order __write wrote them.
        this.ins = __is.readLong();
        this.outs = __is.readLong();
    }

    /** 呼入数*/
    public long ins;

    /** 呼出数*/
    public long outs;
}
