/*
 * Mutable holder with a public string-array field, so a called method can replace the array the
 * caller sees.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class AgentIDListHolder
{
    public
    AgentIDListHolder()
    {
    }

    public
    AgentIDListHolder(String[] value)
    {
        this.value = value;
    }

    public String[] value;
}
