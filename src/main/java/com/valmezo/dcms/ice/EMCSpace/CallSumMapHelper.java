/*
 * Marshals a map from int keys to CallSumInfoT: write emits a size followed by key and value
 * pairs, and read rebuilds a HashMap from that same layout.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Helper for 呼叫总数信息key为开始时间 内容可能为空Map
 *
 **/
public final class CallSumMapHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.Map<Integer, CallSumInfoT> __v)
    {
        if(__v != null)
        {
            __os.writeSize(__v.size());
            for(java.util.Map.Entry<Integer, CallSumInfoT> __e : __v.entrySet())
            {
                __os.writeInt(__e.getKey());
                __e.getValue().__write(__os);
            }
        }
        else
        {
            // A null map is written as size 0, so read returns an empty map, and null and empty
            // cannot be told apart after a round trip.
            __os.writeSize(0);
        }
    }

    public static java.util.Map<Integer, CallSumInfoT>
    read(IceInternal.BasicStream __is)
    {
        java.util.Map<Integer, CallSumInfoT> __v;
        __v = new java.util.HashMap<Integer, CallSumInfoT>();
        final int __sz0 = __is.readSize();
        for(int __i0 = 0; __i0 < __sz0; __i0++)
        {
            final int __key = __is.readInt();
            CallSumInfoT __value = new CallSumInfoT();
            __value.__read(__is);
            // A key repeated in the stream overwrites the earlier entry.
            __v.put(__key, __value);
        }
        return __v;
    }
}
