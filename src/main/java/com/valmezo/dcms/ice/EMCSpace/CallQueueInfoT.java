/*
 * Describes one queued call as a value that can be compared, hashed, shallow-copied and
 * marshalled. It holds four strings for the session, the calling and called numbers and the group,
 * plus a start time and a wait length. __write and __read share one field order, four strings then
 * two longs, and both must change together.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Call Queue Infor
 *
 **/
public final class CallQueueInfoT implements Cloneable
{
    public CallQueueInfoT()
    {
    }

    public CallQueueInfoT(String SessionID, String ANI, String DNIS, String GroupID, long timeStart, long hourQueue)
    {
        this.SessionID = SessionID;
        this.ANI = ANI;
        this.DNIS = DNIS;
        this.GroupID = GroupID;
        this.timeStart = timeStart;
        this.hourQueue = hourQueue;
    }

    /**
     * Checks fields in declaration order and stops at the first difference; strings are compared
     * by reference first, then with equals when this object's value is not null.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A ClassCastException is swallowed, so an object of another type, like null, leaves _r
        // null and the method returns false.
        CallQueueInfoT _r = null;
        try
        {
            _r = (CallQueueInfoT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(SessionID != _r.SessionID && SessionID != null && !SessionID.equals(_r.SessionID))
            {
                return false;
            }
            if(ANI != _r.ANI && ANI != null && !ANI.equals(_r.ANI))
            {
                return false;
            }
            if(DNIS != _r.DNIS && DNIS != null && !DNIS.equals(_r.DNIS))
            {
                return false;
            }
            if(GroupID != _r.GroupID && GroupID != null && !GroupID.equals(_r.GroupID))
            {
                return false;
            }
            if(timeStart != _r.timeStart)
            {
                return false;
            }
            if(hourQueue != _r.hourQueue)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Null strings are skipped instead of contributing; each present field multiplies the running
     * hash by 5 before adding its own hash.
     */
    public int
    hashCode()
    {
        int __h = 0;
        if(SessionID != null)
        {
            __h = 5 * __h + SessionID.hashCode();
        }
        if(ANI != null)
        {
            __h = 5 * __h + ANI.hashCode();
        }
        if(DNIS != null)
        {
            __h = 5 * __h + DNIS.hashCode();
        }
        if(GroupID != null)
        {
            __h = 5 * __h + GroupID.hashCode();
        }
        // Both longs are cut to their low 32 bits; with all strings null, timeStart = 10 and
        // hourQueue = 3 give 10*5+3 = 53.
        __h = 5 * __h + (int)timeStart;
        __h = 5 * __h + (int)hourQueue;
        return __h;
    }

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
            assert false; // impossible
        }
        return o;
    }

    /**
     * Writes the layout __read expects, so reordering either method breaks decoding.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(this.SessionID);
        __os.writeString(this.ANI);
        __os.writeString(this.DNIS);
        __os.writeString(this.GroupID);
        __os.writeLong(this.timeStart);
        __os.writeLong(this.hourQueue);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        this.SessionID = __is.readString();
        this.ANI = __is.readString();
        this.DNIS = __is.readString();
        this.GroupID = __is.readString();
        this.timeStart = __is.readLong();
        this.hourQueue = __is.readLong();
    }

    /** 呼叫的唯一ID*/
    public String SessionID;

    /** 主叫号码*/
    public String ANI;

    /** 被叫号码*/
    public String DNIS;

    /** 技能组编号*/
    public String GroupID;

    /** 进队列时间*/
    public long timeStart;

    /** 等待时长*/
    public long hourQueue;
}
