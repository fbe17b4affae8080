/*
 * Mutable holder whose public field wraps an AgentStateCallInfoT array, so a callee can replace
 * the whole array.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class AgentStateCallListHolder
{
    public
    AgentStateCallListHolder()
    {
    }

    public
    AgentStateCallListHolder(AgentStateCallInfoT[] value)
    {
        this.value = value;
    }

    public AgentStateCallInfoT[] value;
}
