/*
 * Wraps a CallIvrSumInfoT so getCallIvrSum can return its result through a parameter.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for 呼叫Ivr信息
 *
 **/
public final class CallIvrSumInfoTHolder
{
    public
    CallIvrSumInfoTHolder()
    {
    }

    public
    CallIvrSumInfoTHolder(CallIvrSumInfoT value)
    {
        this.value = value;
    }

    public CallIvrSumInfoT value;
}
