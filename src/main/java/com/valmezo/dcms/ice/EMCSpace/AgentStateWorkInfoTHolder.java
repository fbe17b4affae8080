/*
 * Holds one AgentStateWorkInfoT reference in a public mutable field, which callers may read or
 * replace.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 普通九状态 含滚动时长计费
* 
**/
public final class AgentStateWorkInfoTHolder
{
    public
    AgentStateWorkInfoTHolder()
    {
    }

    public
    AgentStateWorkInfoTHolder(AgentStateWorkInfoT __p)
    {
        value = __p;
    }

    public AgentStateWorkInfoT value;
}
