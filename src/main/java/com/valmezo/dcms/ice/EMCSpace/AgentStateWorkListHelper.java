package com.valmezo.dcms.ice.EMCSpace;

/**
 * Writes and reads sequences of AgentStateWorkInfoT: a size, then each element's fields. A null array goes out as
 * size 0.
 */
public final class AgentStateWorkListHelper
{
    public static void
    write(IceInternal.BasicStream __os, AgentStateWorkInfoT[] __v)
    {
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.length);
            for(int __i0 = 0; __i0 < __v.length; __i0++)
            {
                __v[__i0].__write(__os);
            }
        }
    }

    public static AgentStateWorkInfoT[]
    read(IceInternal.BasicStream __is)
    {
        final int __len0 = __is.readSize();
        AgentStateWorkInfoT[] __v = new AgentStateWorkInfoT[__len0];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            __v[__i0] = new AgentStateWorkInfoT();
            __v[__i0].__read(__is);
        }
        return __v;
    }
}
