/*
 * Holds one AgentStateInfoT reference in a public mutable field, which can be set at construction
 * or later.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* AO当前状态信息
* 
**/
public final class AgentStateInfoTHolder
{
    public
    AgentStateInfoTHolder()
    {
    }
    
    public
    AgentStateInfoTHolder(AgentStateInfoT __p)
    {
        value = __p;
    }
    
    public AgentStateInfoT value;
}
