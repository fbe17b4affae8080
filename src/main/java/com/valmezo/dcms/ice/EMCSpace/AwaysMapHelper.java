package com.valmezo.dcms.ice.EMCSpace;

/**
 * Writes and reads maps from int keys to int values: a size, then each key and value. A null map
 * goes out as size 0.
 */
public final class AwaysMapHelper
{
    public static void
    write(IceInternal.BasicStream __os, java.util.Map<Integer, Integer> __v)
    {
        if(__v != null)
        {
            __os.writeSize(__v.size());
            for(java.util.Map.Entry<Integer, Integer> __e : __v.entrySet())
            {
                __os.writeInt(__e.getKey());
                __os.writeInt(__e.getValue());
            }
        }
        else
        {
            __os.writeSize(0);
        }
    }

    public static java.util.Map<Integer, Integer>
    read(IceInternal.BasicStream __is)
    {
        java.util.Map<Integer, Integer> __v = new java.util.HashMap<Integer, Integer>();
        final int __sz0 = __is.readSize();
        for(int __i0 = 0; __i0 < __sz0; __i0++)
        {
            final int __key = __is.readInt();
            __v.put(__key, __is.readInt());
        }
        return __v;
    }
}
