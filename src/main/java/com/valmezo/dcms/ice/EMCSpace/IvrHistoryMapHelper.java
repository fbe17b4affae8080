/*
 * Encodes and decodes a map from int keys to IvrHistoryInfoT as a size followed by key-value
 * pairs, each value through its own __write and __read.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class IvrHistoryMapHelper
{
    public static void write(IceInternal.BasicStream __os, java.util.Map<Integer, IvrHistoryInfoT> __v)
    {
        // A null map is written as size 0, so it reads back as an empty map, not null. Every value
        // must be non-null, since __write is called on it.
        if(__v != null)
        {
            __os.writeSize(__v.size());
            for(java.util.Map.Entry<Integer, IvrHistoryInfoT> __e : __v.entrySet())
            {
                __os.writeInt(__e.getKey());
                __e.getValue().__write(__os);
            }
        }
        else
        {
            __os.writeSize(0);
        }
    }

    public static java.util.Map<Integer, IvrHistoryInfoT> read(IceInternal.BasicStream __is)
    {
        java.util.Map<Integer, IvrHistoryInfoT> __v;
        __v = new java.util.HashMap<Integer, IvrHistoryInfoT>();
        int __sz0 = __is.readSize();
        for(int __i0 = 0; __i0 < __sz0; __i0++)
        {
            int __key;
            __key = __is.readInt();
            IvrHistoryInfoT __value;
            __value = new IvrHistoryInfoT();
            __value.__read(__is);
            // A repeated key in the input replaces the earlier entry, so the result can hold fewer
            // entries than the size read.
            __v.put(__key, __value);
        }
        return __v;
    }
}
