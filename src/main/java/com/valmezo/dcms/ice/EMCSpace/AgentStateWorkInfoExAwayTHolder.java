/*
 * Holds one AgentStateWorkInfoExAwayT reference in a public mutable field, which callers may read
 * or replace after construction.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 带详细外线九状态统计信息
* 
**/
public final class AgentStateWorkInfoExAwayTHolder
{
    public
    AgentStateWorkInfoExAwayTHolder()
    {
    }
    
    public
    AgentStateWorkInfoExAwayTHolder(AgentStateWorkInfoExAwayT __p)
    {
        value = __p;
    }
    
    public AgentStateWorkInfoExAwayT value;
}
