/*
 * Pairs an object id and an item name with one long value, and supports equality, hashing, shallow
 * cloning and stream encoding. The two strings and then the long are encoded in the same order by
 * __write and __read.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class StatItemValueExT implements Cloneable
{
    public StatItemValueExT()
    {
    }

    public StatItemValueExT(String strObjID, String strItemName, long lValue)
    {
        this.strObjID = strObjID;
        this.strItemName = strItemName;
        this.lValue = lValue;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        StatItemValueExT _r = null;
        try
        {
            _r = (StatItemValueExT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        // A null rhs or another type leaves _r null and gives false. The strings are compared by
        // reference before equals is tried.
        if(_r != null)
        {
            if(strObjID != _r.strObjID && strObjID != null && !strObjID.equals(_r.strObjID))
            {
                return false;
            }
            if(strItemName != _r.strItemName && strItemName != null && !strItemName.equals(_r.strItemName))
            {
                return false;
            }
            if(lValue != _r.lValue)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // Null strings add no term. Example: both null and lValue 3 gives 3; lValue 4294967299
        // also gives 3, because the cast keeps only the low 32 bits.
        int __h = 0;
        if(strObjID != null)
        {
            __h = 5 * __h + strObjID.hashCode();
        }
        if(strItemName != null)
        {
            __h = 5 * __h + strItemName.hashCode();
        }
        __h = 5 * __h + (int)lValue;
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
        // __read expects strObjID, strItemName, lValue in exactly this order.
        __os.writeString(strObjID);
        __os.writeString(strItemName);
        __os.writeLong(lValue);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        strObjID = __is.readString();
        strItemName = __is.readString();
        lValue = __is.readLong();
    }

    public String strObjID;

    public String strItemName;

    public long lValue;
}
