/*
 * Wraps an array of AgentStateWorkSubStateInfoT in a public mutable field so
 * getAgentStateWorkSubStateListbyGroupID can hand the list back through a parameter.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for AgentStateWorkSubState List
 *
 **/
public final class AgentStateWorkSubStateListHolder
{
    public
    AgentStateWorkSubStateListHolder()
    {
    }

    public
    AgentStateWorkSubStateListHolder(AgentStateWorkSubStateInfoT[] value)
    {
        this.value = value;
    }

    public AgentStateWorkSubStateInfoT[] value;
}
