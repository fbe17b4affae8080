/*
 * Carries one agent's work figures, an id and name plus six long durations, as a value that can be
 * compared, hashed, shallow-copied and sent over an Ice stream. __write and __read walk the fields
 * in the same fixed order, two strings then six longs, so the two methods must be changed
 * together. equals and hashCode both cover all eight fields.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Agent Work Information
 *
 **/
public final class AgentWorkInfoT implements Cloneable
{
    public AgentWorkInfoT()
    {
    }

    public AgentWorkInfoT(String id, String name, long hourLogin, long hourIdle, long hourBusy, long hourWork, long hourAlter, long hourACW)
    {
        this.id = id;
        this.name = name;
        this.hourLogin = hourLogin;
        this.hourIdle = hourIdle;
        this.hourBusy = hourBusy;
        this.hourWork = hourWork;
        this.hourAlter = hourAlter;
        this.hourACW = hourACW;
    }

    /**
     * Compares field by field and returns false at the first mismatch; strings are checked by
     * reference first, then with equals when this object's value is not null, and longs are
     * compared by value.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A failed cast is swallowed, so _r stays null for any object of another type; a null rhs
        // also casts to null, and both cases end in false.
        AgentWorkInfoT _r = null;
        try
        {
            _r = (AgentWorkInfoT)rhs;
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

            return true;
        }

        return false;
    }

    /**
     * Folds each field into the running hash by multiplying by 5 and adding; a null string is
     * skipped entirely rather than contributing.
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
        // Casting each long to int keeps only its low 32 bits; with both strings null and only
        // hourLogin = 2, the hash goes 2, 10, 50, 250, 1250, 6250.
        __h = 5 * __h + (int)hourLogin;
        __h = 5 * __h + (int)hourIdle;
        __h = 5 * __h + (int)hourBusy;
        __h = 5 * __h + (int)hourWork;
        __h = 5 * __h + (int)hourAlter;
        __h = 5 * __h + (int)hourACW;
        return __h;
    }

    /**
     * Returns a shallow copy from Object.clone: the longs are copied and the copy shares the same
     * String references.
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
            // The class implements Cloneable, so super.clone does not throw here and the assert
            // only marks the branch.
            assert false; // impossible
        }
        return o;
    }

    /**
     * Writes the wire form as id, name, then the six durations in declaration order; __read must
     * consume exactly this order.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(this.id);
        __os.writeString(this.name);
        __os.writeLong(this.hourLogin);
        __os.writeLong(this.hourIdle);
        __os.writeLong(this.hourBusy);
        __os.writeLong(this.hourWork);
        __os.writeLong(this.hourAlter);
        __os.writeLong(this.hourACW);
    }

    /**
     * Overwrites every field from the stream in the order __write produced them, so it expects
     * data written by a matching __write.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        this.id = __is.readString();
        this.name = __is.readString();
        this.hourLogin = __is.readLong();
        this.hourIdle = __is.readLong();
        this.hourBusy = __is.readLong();
        this.hourWork = __is.readLong();
        this.hourAlter = __is.readLong();
        this.hourACW = __is.readLong();
    }

    /** 坐席工号*/
    public String id;

    /** 坐席姓名*/
    public String name;

    /** 登陆时长*/
    public long hourLogin;

    /** 空闲时长*/
    public long hourIdle;

    /** 通话时长*/
    public long hourBusy;

    /** 工作时长*/
    public long hourWork;

    /** 离开时长*/
    public long hourAlter;

    /** 事后整理时长 AfterWorkTime*/
    public long hourACW;
}
