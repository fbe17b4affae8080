/*
 * Value type for one agent's extended status: id and name, a login figure, inbound and outbound
 * call counts with their time totals, a state, a reason and a state figure. It provides equality,
 * hashing, shallow cloning and a fixed-order stream encoding. __write and __read share one field
 * order that mixes int and long widths. Any change to either method, or to a field's type, must be
 * made in both, or decoding misaligns every later field.
 */
package com.valmezo.dcms.ice.EMCSpace;

public final class AgentStateInfoExT implements Cloneable
{
    public String id;

    public String name;

    public long hourLogin;

    public int callInNum;

    public long callInTime;

    public int callOutNum;

    public long callOutTime;

    public int state;

    public int reason;

    public long hourState;

    /**
     * Leaves the strings null and every number zero.
     */
    public AgentStateInfoExT()
    {
    }

    /**
     * Parameter order follows the field order that __write and __read use.
     */
    public AgentStateInfoExT(String id, String name, long hourLogin, int callInNum, long callInTime, int callOutNum, long callOutTime, int state, int reason, long hourState)
    {
        this.id = id;
        this.name = name;
        this.hourLogin = hourLogin;
        this.callInNum = callInNum;
        this.callInTime = callInTime;
        this.callOutNum = callOutNum;
        this.callOutTime = callOutTime;
        this.state = state;
        this.reason = reason;
        this.hourState = hourState;
    }

    /**
     * The same instance gives true. A null argument, or one of another type, leaves _r null and
     * gives false. Otherwise the fields are checked in declared order, and the first difference
     * returns false.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        AgentStateInfoExT _r = null;
        try
        {
            _r = (AgentStateInfoExT)rhs;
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
            // Numeric fields, int and long alike, are compared by value.
            if(hourLogin != _r.hourLogin)
            {
                return false;
            }
            if(callInNum != _r.callInNum)
            {
                return false;
            }
            if(callInTime != _r.callInTime)
            {
                return false;
            }
            if(callOutNum != _r.callOutNum)
            {
                return false;
            }
            if(callOutTime != _r.callOutTime)
            {
                return false;
            }
            if(state != _r.state)
            {
                return false;
            }
            if(reason != _r.reason)
            {
                return false;
            }
            if(hourState != _r.hourState)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Starts at 0, skips null strings, and for each remaining field multiplies by 5 and adds. Int
     * fields go in directly; longs are cut to their low 32 bits. For example, id "a" (hash 97)
     * with name null and all numbers zero gives 97 times 5 to the eighth power, which is 37890625.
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
        __h = 5 * __h + (int)hourLogin;
        __h = 5 * __h + callInNum;
        __h = 5 * __h + (int)callInTime;
        __h = 5 * __h + callOutNum;
        __h = 5 * __h + (int)callOutTime;
        __h = 5 * __h + state;
        __h = 5 * __h + reason;
        __h = 5 * __h + (int)hourState;
        return __h;
    }

    /**
     * Shallow copy: numbers are copied and the two String references are shared.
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
     * Order on the stream: string, string, long, int, long, int, long, int, int, long; __read must
     * match it type for type.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(id);
        __os.writeString(name);
        __os.writeLong(hourLogin);
        __os.writeInt(callInNum);
        __os.writeLong(callInTime);
        __os.writeInt(callOutNum);
        __os.writeLong(callOutTime);
        __os.writeInt(state);
        __os.writeInt(reason);
        __os.writeLong(hourState);
    }

    /**
     * Reads in the same order and at the same widths as __write; reading an int where a long was
     * written would desynchronize every later field.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        id = __is.readString();
        name = __is.readString();
        hourLogin = __is.readLong();
        callInNum = __is.readInt();
        callInTime = __is.readLong();
        callOutNum = __is.readInt();
        callOutTime = __is.readLong();
        state = __is.readInt();
        reason = __is.readInt();
        hourState = __is.readLong();
    }
}
