/*
 * Maps three operation outcomes to the ints 0 to 2, which travel on an Ice stream as a single
 * byte. The __values table, filled in declaration order, turns a number back into its constant.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Operation Result
 *
 **/
public enum EMCInterfaceResultT
{
    ResultSuccess(0),
    ResultGeneralFailure(1),
    ResultInvalidParameters(2);

    public static final int _ResultSuccess = 0;
    public static final int _ResultGeneralFailure = 1;
    public static final int _ResultInvalidParameters = 2;

    public static EMCInterfaceResultT
    convert(int val)
    {
        // Each index equals the constant's value, so convert(1) returns ResultGeneralFailure; with
        // assertions off, a value outside 0 to 2 fails on the array access.
        assert val < 3;
        return __values[val];
    }

    public static EMCInterfaceResultT
    convert(String val)
    {
        // Matches on the constant's name, not its number; with no match and assertions disabled,
        // the method returns null.
        for(int __i = 0; __i < __values.length; ++__i)
        {
            if(__values[__i].toString().equals(val))
            {
                return __values[__i];
            }
        }
        assert false;
        return null;
    }

    public int
    value()
    {
        return __value;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeByte((byte)__value);
    }

    public static EMCInterfaceResultT
    __read(IceInternal.BasicStream __is)
    {
        int __v = __is.readByte();
        // Bytes outside 0 to 2 are rejected here, before convert indexes __values.
        if(__v < 0 || __v >= 3)
        {
            throw new Ice.MarshalException();
        }
        return convert(__v);
    }

    private EMCInterfaceResultT(int val)
    {
        __value = val;
    }

    private int __value;
    private static EMCInterfaceResultT[] __values = new EMCInterfaceResultT[3];

    static
    {
        __values[0] = ResultSuccess;
        __values[1] = ResultGeneralFailure;
        __values[2] = ResultInvalidParameters;
    }
}
