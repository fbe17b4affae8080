/*
 * Wraps a single AgentWorkInfoT in a public mutable field so it can be passed and replaced by
 * reference.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for AgentWork Information
 *
 **/
public final class AgentWorkInfoTHolder
{
    public
    AgentWorkInfoTHolder()
    {
    }

    public
    AgentWorkInfoTHolder(AgentWorkInfoT value)
    {
        this.value = value;
    }

    public AgentWorkInfoT value;
}
