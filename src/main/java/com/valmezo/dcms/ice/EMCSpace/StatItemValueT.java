/*
 * Value pair of an object ID string and a long. It gives field-wise equality and hashing, a
 * shallow clone, and Ice stream marshalling of both fields.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class StatItemValueT implements Cloneable
{
    public String strObjID;

    
    public long lValue;

    public StatItemValueT()
    {
    }

    public StatItemValueT(String strObjID, long lValue)
    {
        this.strObjID = strObjID;
        this.lValue = lValue;
    }

    /**
     * A failed cast leaves _r null. A null or non-StatItemValueT argument therefore returns false
     * instead of throwing.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        StatItemValueT _r = null;
        try
        {
            _r = (StatItemValueT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(strObjID != _r.strObjID && strObjID != null && !strObjID.equals(_r.strObjID))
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

    /**
     * With ID hash h and lValue 7 the result is 5*h + 7. The int cast keeps only the low 32 bits
     * of lValue.
     */
    public int
    hashCode()
    {
        int __h = 0;
        if(strObjID != null)
        {
            __h = 5 * __h + strObjID.hashCode();
        }
        __h = 5 * __h + (int)lValue;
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
            assert false;
        }
        return o;
    }

    /**
     * The field order here must match __read, which reads the string first and then the long.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(strObjID);
        __os.writeLong(lValue);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        strObjID = __is.readString();
        lValue = __is.readLong();
    }
}
