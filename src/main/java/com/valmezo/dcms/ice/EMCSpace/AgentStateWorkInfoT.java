/*
 * Bundles three strings, six hour counters and an int state into a single record with value
 * equality, hashing, shallow cloning and Ice stream encoding. __write and __read handle the ten
 * fields in declaration order, and state comes last on the stream. The two methods must list the
 * fields identically for a written record to be read back. equals and hashCode use the same ten
 * fields, so equal records hash alike.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 普通九状态 含滚动时长计费
* 
**/
public final class AgentStateWorkInfoT implements Cloneable
{
    public String id;

    public String name;

    public String dn;

    public long hourLogin;

    public long hourIdle;

    public long hourBusy;

    public long hourWork;

    public long hourAlter;

    public long hourACW;

    public int  state;

    public AgentStateWorkInfoT()
    {
    }

    public AgentStateWorkInfoT(String id, String name, String dn, long hourLogin, long hourIdle, long hourBusy, long hourWork, long hourAlter, long hourACW, int state)
    {
        this.id = id;
        this.name = name;
        this.dn = dn;
        this.hourLogin = hourLogin;
        this.hourIdle = hourIdle;
        this.hourBusy = hourBusy;
        this.hourWork = hourWork;
        this.hourAlter = hourAlter;
        this.hourACW = hourACW;
        this.state = state;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        // Any argument that is null or not an AgentStateWorkInfoT leaves _r null and produces
        // false. Otherwise each field is checked in declaration order and the method returns at
        // the first mismatch.
        if(this == rhs)
        {
            return true;
        }
        AgentStateWorkInfoT _r = null;
        try
        {
            _r = (AgentStateWorkInfoT)rhs;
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
            if(hourLogin != _r.hourLogin)
            {
                return false;
            }
            if(hourIdle != _r.hourIdle)
            {
                return false;
            }
            if(hourBusy != _r.hourBusy)
            {
                return false;
            }
            if(hourWork != _r.hourWork)
            {
                return false;
            }
            if(hourAlter != _r.hourAlter)
            {
                return false;
            }
            if(hourACW != _r.hourACW)
            {
                return false;
            }
            if(state != _r.state)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        // Multiplies the running value by 5 and then adds each field. A null string is skipped, a
        // long adds its low 32 bits, and state is added directly. With null strings, hourACW=3,
        // state=2 and the other counters 0, the value is 3 after hourACW and 5*3+2=17 after state.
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
        __h = 5 * __h + (int)hourLogin;
        __h = 5 * __h + (int)hourIdle;
        __h = 5 * __h + (int)hourBusy;
        __h = 5 * __h + (int)hourWork;
        __h = 5 * __h + (int)hourAlter;
        __h = 5 * __h + (int)hourACW;
        __h = 5 * __h + state;
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // The clone shares the three String references and copies the seven primitive fields.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        // state is the last value written. A reader that expects lStateStartTime and lDuration
        // after it, as the __read of AgentStateWorkInfoExT does, would read past the end of this
        // record.
        __os.writeString(id);
        __os.writeString(name);
        __os.writeString(dn);
        __os.writeLong(hourLogin);
        __os.writeLong(hourIdle);
        __os.writeLong(hourBusy);
        __os.writeLong(hourWork);
        __os.writeLong(hourAlter);
        __os.writeLong(hourACW);
        __os.writeInt(state);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        // Fills this instance from the stream in the exact order __write produced, overwriting all
        // ten fields.
        id = __is.readString();
        name = __is.readString();
        dn = __is.readString();
        hourLogin = __is.readLong();
        hourIdle = __is.readLong();
        hourBusy = __is.readLong();
        hourWork = __is.readLong();
        hourAlter = __is.readLong();
        hourACW = __is.readLong();
        state = __is.readInt();
    }
}
