/*
 * Mutable holder whose public value field wraps one AgentStateInfoExT, so a callee can replace it.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class AgentStateInfoExTHolder
{
    public
    AgentStateInfoExTHolder()
    {
    }

    public
    AgentStateInfoExTHolder(AgentStateInfoExT value)
    {
        this.value = value;
    }

    public AgentStateInfoExT value;
}
