package com.valmezo.dcms.ice.EMCSpace;

/**
 * Writes and reads sequences of GroupWorkInfoT: a size, then each element's fields. A null array goes out as
 * size 0.
 */
public final class GroupWorkListHelper
{
    public static void
    write(IceInternal.BasicStream __os, GroupWorkInfoT[] __v)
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

    public static GroupWorkInfoT[]
    read(IceInternal.BasicStream __is)
    {
        final int __len0 = __is.readSize();
        GroupWorkInfoT[] __v = new GroupWorkInfoT[__len0];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            __v[__i0] = new GroupWorkInfoT();
            __v[__i0].__read(__is);
        }
        return __v;
    }
}
