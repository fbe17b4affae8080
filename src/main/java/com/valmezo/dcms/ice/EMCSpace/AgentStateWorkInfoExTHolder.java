/*
 * Holds one AgentStateWorkInfoExT reference in a public mutable field that callers can set and
 * read back.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 带详细外线状态统计信息(不带外线统计）
* 
**/
public final class AgentStateWorkInfoExTHolder
{
    public
    AgentStateWorkInfoExTHolder()
    {
    }
    
    public
    AgentStateWorkInfoExTHolder(AgentStateWorkInfoExT __p)
    {
        value = __p;
    }
    
    public AgentStateWorkInfoExT value;
}
