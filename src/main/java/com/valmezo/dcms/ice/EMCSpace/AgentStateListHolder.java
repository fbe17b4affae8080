/*
 * Holds an AgentStateInfoT array in a public mutable field; the constructor stores the array
 * reference it is given and does not copy it.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* AO当前所有的状态&倒计时信息列表
* 
**/
public final class AgentStateListHolder
{
    public
    AgentStateListHolder()
    {
    }
    
    public
    AgentStateListHolder(AgentStateInfoT[] __p)
    {
        value = __p;
    }
    
    public AgentStateInfoT[] value;
}
