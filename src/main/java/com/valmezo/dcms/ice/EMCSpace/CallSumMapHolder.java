/*
 * Wraps the int-to-CallSumInfoT map so getCallSumHistory can return the whole map through a
 * parameter.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 *
 * Holder class for 呼叫总数信息key为开始时间 内容可能为空Map
 *
 **/
public final class CallSumMapHolder
{
    public
    CallSumMapHolder()
    {
    }

    public
    CallSumMapHolder(java.util.Map<Integer, CallSumInfoT> value)
    {
        this.value = value;
    }

    public java.util.Map<Integer, CallSumInfoT> value;
}
