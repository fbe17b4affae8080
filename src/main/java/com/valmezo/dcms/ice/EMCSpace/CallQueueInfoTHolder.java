package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for Call Queue Infor
 *
 **/
public final class CallQueueInfoTHolder
{
    public
    CallQueueInfoTHolder()
    {
    }

    public
    CallQueueInfoTHolder(CallQueueInfoT value)
    {
        this.value = value;
    }

    /**
     * Slot for the struct an operation hands back; starts null.
     */
    public CallQueueInfoT value;
}
