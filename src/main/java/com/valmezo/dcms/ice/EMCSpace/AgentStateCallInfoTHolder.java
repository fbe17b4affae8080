/*
 * Mutable holder whose public value field wraps one AgentStateCallInfoT, so a called method can
 * replace the instance the caller sees.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 * * Agent state callinfo t
 * 
 **/
public final class AgentStateCallInfoTHolder
{
    public
    AgentStateCallInfoTHolder()
    {
    }

    public
    AgentStateCallInfoTHolder(AgentStateCallInfoT value)
    {
        this.value = value;
    }

    public AgentStateCallInfoT value;
}
