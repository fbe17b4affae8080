/*
 * Carries eight long counters as one value that can be compared, hashed, shallow-cloned, and
 * written to or read from an Ice BasicStream. __write and __read move the fields as longs in one
 * fixed order with nothing between them, so the two methods must stay in step. A stream written by
 * __write is read correctly only by a __read that lists the fields in the same sequence. equals
 * and hashCode cover the same eight fields, so equal objects get equal hashes.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
* 坐席状态汇总统计信息结构
* 
**/
public final class AgentStateSumInfoT implements Cloneable
{
    public long all;

    public long logins;

    public long idles;

    public long busys;

    public long locks;

    public long alerts;

    public long works;

    public long acws;

    public AgentStateSumInfoT()
    {
    }

    public AgentStateSumInfoT(long all, long logins, long idles, long busys, long locks, long alerts, long works, long acws)
    {
        this.all = all;
        this.logins = logins;
        this.idles = idles;
        this.busys = busys;
        this.locks = locks;
        this.alerts = alerts;
        this.works = works;
        this.acws = acws;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        // A null or non-AgentStateSumInfoT argument leaves _r null and ends in false: casting null
        // succeeds and gives null, and a failed cast is caught and ignored.
        if(this == rhs)
        {
            return true;
        }
        AgentStateSumInfoT _r = null;
        try
        {
            _r = (AgentStateSumInfoT)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(all != _r.all)
            {
                return false;
            }
            if(logins != _r.logins)
            {
                return false;
            }
            if(idles != _r.idles)
            {
                return false;
            }
            if(busys != _r.busys)
            {
                return false;
            }
            if(locks != _r.locks)
            {
                return false;
            }
            if(alerts != _r.alerts)
            {
                return false;
            }
            if(works != _r.works)
            {
                return false;
            }
            if(acws != _r.acws)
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
        // Folds in each counter by multiplying the running hash by 5 and adding the counter's low
        // 32 bits. With all=2, logins=1 and every other field 0, the steps give 2, 11, 55, 275,
        // 1375, 6875, 34375 and 171875, which is the result. Counters that differ only above bit
        // 31 add the same amount.
        int __h = 0;
        __h = 5 * __h + (int)all;
        __h = 5 * __h + (int)logins;
        __h = 5 * __h + (int)idles;
        __h = 5 * __h + (int)busys;
        __h = 5 * __h + (int)locks;
        __h = 5 * __h + (int)alerts;
        __h = 5 * __h + (int)works;
        __h = 5 * __h + (int)acws;
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies all eight longs into a new instance, and because the class
            // implements Cloneable the catch is not reached.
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
        // This order defines the wire layout, so reordering it or adding a field needs the same
        // change in __read.
        __os.writeLong(all);
        __os.writeLong(logins);
        __os.writeLong(idles);
        __os.writeLong(busys);
        __os.writeLong(locks);
        __os.writeLong(alerts);
        __os.writeLong(works);
        __os.writeLong(acws);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        all = __is.readLong();
        logins = __is.readLong();
        idles = __is.readLong();
        busys = __is.readLong();
        locks = __is.readLong();
        alerts = __is.readLong();
        works = __is.readLong();
        acws = __is.readLong();
    }
}
