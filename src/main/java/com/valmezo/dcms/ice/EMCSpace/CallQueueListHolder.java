package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for Call Queue List
 *
 **/
public final class CallQueueListHolder
{
    public
    CallQueueListHolder()
    {
    }

    public
    CallQueueListHolder(CallQueueInfoT[] value)
    {
        this.value = value;
    }

    /**
     * Slot for the queue array an operation hands back; starts null.
     */
    public CallQueueInfoT[] value;
}
