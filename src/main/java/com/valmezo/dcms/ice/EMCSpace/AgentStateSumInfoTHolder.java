/*
 * Holds one AgentStateSumInfoT reference in a public mutable field, which callers may read or
 * replace.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 坐席状态汇总统计信息结构
* 
**/
public final class AgentStateSumInfoTHolder
{
    public
    AgentStateSumInfoTHolder()
    {
    }
    
    public
    AgentStateSumInfoTHolder(AgentStateSumInfoT __p)
    {
        value = __p;
    }
    
    public AgentStateSumInfoT value;
}
