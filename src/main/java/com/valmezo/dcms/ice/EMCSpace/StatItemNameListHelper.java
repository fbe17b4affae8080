package com.valmezo.dcms.ice.EMCSpace;

/**
 * Writes and reads a sequence of strings; a null array goes out as size 0.
 */
public final class StatItemNameListHelper
{
    public static void
    write(IceInternal.BasicStream __os, String[] __v)
    {
        __os.writeStringSeq(__v);
    }

    public static String[]
    read(IceInternal.BasicStream __is)
    {
        return __is.readStringSeq();
    }
}
