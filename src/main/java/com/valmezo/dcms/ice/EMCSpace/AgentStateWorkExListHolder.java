/*
 * Holds an AgentStateWorkInfoExT array in a public field and stores the array reference it is
 * passed as is.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 带详细外线状态统计信息(不带外线统计）
* 
**/
public final class AgentStateWorkExListHolder
{
    public
    AgentStateWorkExListHolder()
    {
    }
    
    public
    AgentStateWorkExListHolder(AgentStateWorkInfoExT[] __p)
    {
        value = __p;
    }
    
    public AgentStateWorkInfoExT[] value;
}
