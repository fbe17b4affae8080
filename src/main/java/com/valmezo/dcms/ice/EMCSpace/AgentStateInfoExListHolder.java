/*
 * Mutable holder whose public field wraps an AgentStateInfoExT array, so a callee can replace the
 * whole array.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class AgentStateInfoExListHolder
{
    public
    AgentStateInfoExListHolder()
    {
    }

    public
    AgentStateInfoExListHolder(AgentStateInfoExT[] value)
    {
        this.value = value;
    }

    public AgentStateInfoExT[] value;
}
