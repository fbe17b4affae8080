/*
 * Holds an AgentStateWorkInfoT array in a public field; the constructor keeps the caller's array
 * reference as is.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 普通九状态统计信息
* 
**/
public final class AgentStateWorkListHolder
{
    public
    AgentStateWorkListHolder()
    {
    }
    
    public
    AgentStateWorkListHolder(AgentStateWorkInfoT[] __p)
    {
        value = __p;
    }
    
    public AgentStateWorkInfoT[] value;
}
