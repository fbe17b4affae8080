/*
 * Value type for one agent's current status: id, name, dn, state and call state. It provides
 * equality, hashing, shallow cloning and a fixed-order stream encoding of three strings followed
 * by two ints. __write and __read must keep that same order.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 * * Agent state t
 * 
 **/
public final class AgentStateInfoT implements Cloneable
{
    public String id;

    public String name;

    public String dn;

    public int state;

    public int callState;

    /**
     * Leaves the strings null and both ints zero.
     */
    public AgentStateInfoT()
    {
    }

    public AgentStateInfoT(String id, String name, String dn, int state, int callState)
    {
        this.id = id;
        this.name = name;
        this.dn = dn;
        this.state = state;
        this.callState = callState;
    }

    /**
     * The same instance gives true. A null or foreign argument leaves _r null and gives false.
     * Otherwise the fields are checked in order, and the first difference returns false.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        AgentStateInfoT _r = null;
        try
        {
            _r = (AgentStateInfoT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(id != _r.id && id != null && !id.equals(_r.id))
            {
                return false;
            }
            if(name != _r.name && name != null && !name.equals(_r.name))
            {
                return false;
            }
            if(dn != _r.dn && dn != null && !dn.equals(_r.dn))
            {
                return false;
            }
            // Both int fields must match exactly.
            if(state != _r.state)
            {
                return false;
            }
            if(callState != _r.callState)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Multiply-by-5-and-add over the fields in order, skipping null strings. For example, id "a",
     * name "b", dn null, state 1 and callState 0 give 97, then 5*97+98=583, then 5*583+1=2916,
     * then 5*2916+0=14580. Because nulls are skipped, a record with only id "x" hashes the same as
     * one with only name "x".
     */
    public int
    hashCode()
    {
        int __h = 0;
        if(id != null)
        {
            __h = 5 * __h + id.hashCode();
        }
        if(name != null)
        {
            __h = 5 * __h + name.hashCode();
        }
        if(dn != null)
        {
            __h = 5 * __h + dn.hashCode();
        }
        __h = 5 * __h + state;
        __h = 5 * __h + callState;
        return __h;
    }

    /**
     * Shallow copy: the ints are copied and the String references are shared.
     */
    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            // Unreachable because the class implements Cloneable.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Emits three strings and then two ints, in declaration order.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(dn);
        __os.writeInt(state);
        __os.writeInt(callState);
    }

    /**
     * Reads back in the exact order __write uses; changing one side without the other misassigns
     * the fields.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        dn = __is.readString();
        state = __is.readInt();
        callState = __is.readInt();
    }
}
