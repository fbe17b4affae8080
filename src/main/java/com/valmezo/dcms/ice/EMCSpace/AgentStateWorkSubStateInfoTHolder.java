/*
 * Holds one AgentStateWorkSubStateInfoT reference in a public mutable field, which callers may
 * read or replace after construction.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 按次小状态滚动时长计费
* 
**/
public final class AgentStateWorkSubStateInfoTHolder
{
    public
    AgentStateWorkSubStateInfoTHolder()
    {
    }
    
    public
    AgentStateWorkSubStateInfoTHolder(AgentStateWorkSubStateInfoT __p)
    {
        value = __p;
    }
    
    public AgentStateWorkSubStateInfoT value;
}
