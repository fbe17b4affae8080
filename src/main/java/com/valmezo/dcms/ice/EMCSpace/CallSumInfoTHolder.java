/*
 * Wraps a CallSumInfoT so getCallSum can deliver its result through a parameter.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for 呼叫总数信息
 *
 **/
public final class CallSumInfoTHolder
{
    public
    CallSumInfoTHolder()
    {
    }

    public
    CallSumInfoTHolder(CallSumInfoT value)
    {
        this.value = value;
    }

    public CallSumInfoT value;
}
