/*
 * Holds an AgentStateWorkInfoExAwayT array in a public field; the constructor stores the given
 * array reference without copying it.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 带详细外线九状态统计信息
* 
**/
public final class AgentStateWorkExAwayListHolder
{
    public
    AgentStateWorkExAwayListHolder()
    {
    }
    
    public
    AgentStateWorkExAwayListHolder(AgentStateWorkInfoExAwayT[] __p)
    {
        value = __p;
    }
    
    public AgentStateWorkInfoExAwayT[] value;
}
