package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for Agent Work List
 *
 **/
public final class AgentWorkListHolder
{
    public
    AgentWorkListHolder()
    {
    }

    public
    AgentWorkListHolder(AgentWorkInfoT[] value)
    {
        this.value = value;
    }

    /**
     * Slot for the agent work array an operation hands back; starts null.
     */
    public AgentWorkInfoT[] value;
}
