/*
 * Server-side skeleton for the EMCSpace::EMCInterface Ice interface: it turns an incoming Ice
 * request into a call on the servant and writes back the reply. __dispatch looks up the operation
 * name in the sorted __all table, and the index found selects a static ___ helper. That helper
 * checks the operation mode, reads the in-parameters from the request stream in declared order,
 * creates empty holders for the out-parameters, calls the servant's Current-taking method, and
 * writes the filled holders to the reply stream. The public final overloads without an Ice.Current
 * let local code reach the same servant methods with a null Current.
 */
package com.valmezo.dcms.ice.EMCSpace;

/**
 * Abstract because every operation that takes an Ice.Current is left to the concrete servant. This
 * class only does the wire handling and forwards the Current-less calls.
 */
public abstract class _EMCInterfaceDisp extends Ice.ObjectImpl implements EMCInterface
{
    /**
     * Always throws CloneNotSupportedException, so the state of a servant of this type can never
     * be copied in from another Ice object.
     */
    protected void
    ice_copyStateFrom(Ice.Object __obj)
        throws java.lang.CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

    /**
     * Type IDs this servant answers to. They must stay in ascending string order because ice_isA
     * searches them with Arrays.binarySearch. '::EMCSpace::EMCInterface' sorts before
     * '::Ice::Object' because 'E' comes before 'I', which also keeps the interface's own ID at
     * index 0 for ice_id. A new ID must go in at its sorted position, or lookups can miss and
     * ice_id can change.
     */
    public static final String[] __ids =
    {
        "::EMCSpace::EMCInterface",
        "::Ice::Object"
    };

    /**
     * Returns true only when s matches one of the IDs exactly. The binary search gives a
     * non-negative index on a hit and a negative insertion point on a miss: '::Ice::Object' yields
     * 1, while an unknown ID yields a value below zero.
     */
    public boolean
    ice_isA(String s)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Same test as the one-argument form; the Current is ignored, so the answer never depends on
     * the request.
     */
    public boolean
    ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    /**
     * Returns the static array itself, not a copy, so callers must treat it as read-only. Writing
     * into it would change the IDs seen by every instance and could break the sorted order that
     * ice_isA relies on.
     */
    public String[]
    ice_ids()
    {
        return __ids;
    }

    /**
     * Current-taking form used when the IDs are requested remotely; it hands out the same shared
     * array.
     */
    public String[]
    ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    /**
     * The most-derived type ID, read from index 0 of the sorted table.
     */
    public String
    ice_id()
    {
        return __ids[0];
    }

    /**
     * Remote form of ice_id; the Current has no effect on the result.
     */
    public String
    ice_id(Ice.Current __current)
    {
        return __ids[0];
    }

    /**
     * Static access to the same ID, for code that needs the type ID without holding an instance.
     */
    public static String
    ice_staticId()
    {
        return __ids[0];
    }

    /**
     * Local entry point: forwards to the servant's overload with a null Ice.Current, so
     * implementations called this way must not dereference the Current. Being final, this overload
     * cannot be redefined, so a local call reaches the same implementation as a remote one.
     */
    public final void
    getAgentInfoExList(String enterpriseId, String[] lstAgentID, AgentStateInfoExListHolder agentStateInfoList)
    {
        getAgentInfoExList(enterpriseId, lstAgentID, agentStateInfoList, null);
    }

    /**
     * The caller supplies the holder; the implementation fills its value field and the caller
     * reads it back after the call.
     */
    public final void
    getAgentStateCallList(String EnterpriseID, AgentStateCallListHolder lstAgentStateCall)
    {
        getAgentStateCallList(EnterpriseID, lstAgentStateCall, null);
    }

    /**
     * Passes the enterprise ID through unchanged; any filtering of agents happens in the
     * implementation.
     */
    public final void
    getAgentStateList(String EnterpriseID, AgentStateListHolder lstAgentState)
    {
        getAgentStateList(EnterpriseID, lstAgentState, null);
    }

    /**
     * Both IDs are forwarded in the same positions as the four-argument overload, so swapping
     * EnterpriseID and SkillGroupID here would silently query the wrong group.
     */
    public final void
    getAgentStateListbyGroupID(String EnterpriseID, String SkillGroupID, AgentStateListHolder lstAgentState)
    {
        getAgentStateListbyGroupID(EnterpriseID, SkillGroupID, lstAgentState, null);
    }

    public final void
    getAgentStateSum(String EnterpriseID, AgentStateSumInfoTHolder infoAgentStateSum)
    {
        getAgentStateSum(EnterpriseID, infoAgentStateSum, null);
    }

    public final void
    getAgentStateWorkExAwayListbyGroupID(String EnterpriseID, String SkillGroupID, AgentStateWorkExAwayListHolder lstAgentStateWorkExAway)
    {
        getAgentStateWorkExAwayListbyGroupID(EnterpriseID, SkillGroupID, lstAgentStateWorkExAway, null);
    }

    public final void
    getAgentStateWorkExListbyGroupID(String EnterpriseID, String SkillGroupID, AgentStateWorkExListHolder lstAgentStateWorkEx)
    {
        getAgentStateWorkExListbyGroupID(EnterpriseID, SkillGroupID, lstAgentStateWorkEx, null);
    }

    /**
     * Same parameter types as the non-Priority variant; only the implementation method reached
     * differs.
     */
    public final void
    getAgentStateWorkExListbyGroupIDPriority(String EnterpriseID, String SkillGroupID, AgentStateWorkExListHolder lstAgentStateWorkEx)
    {
        getAgentStateWorkExListbyGroupIDPriority(EnterpriseID, SkillGroupID, lstAgentStateWorkEx, null);
    }

    public final void
    getAgentStateWorkListbyGroupID(String EnterpriseID, String SkillGroupID, AgentStateWorkListHolder lstAgentStateWork)
    {
        getAgentStateWorkListbyGroupID(EnterpriseID, SkillGroupID, lstAgentStateWork, null);
    }

    /**
     * The str-prefixed parameter names do not change behaviour; the forwarding is identical to the
     * other group-scoped calls.
     */
    public final void
    getAgentStateWorkSubStateListbyGroupID(String strEnterpriseID, String strSkillGroupID, AgentStateWorkSubStateListHolder lstAgentStateWorkSubState)
    {
        getAgentStateWorkSubStateListbyGroupID(strEnterpriseID, strSkillGroupID, lstAgentStateWorkSubState, null);
    }

    public final void
    getAgentStateWorkSubStateListbyGroupIDPriority(String strEnterpriseID, String strSkillGroupID, AgentStateWorkSubStateListHolder lstAgentStateWorkSubState)
    {
        getAgentStateWorkSubStateListbyGroupIDPriority(strEnterpriseID, strSkillGroupID, lstAgentStateWorkSubState, null);
    }

    public final void
    getAgentWorkListbyGroupID(String EnterpriseID, String SkillGroupID, AgentWorkListHolder lstAgentWork)
    {
        getAgentWorkListbyGroupID(EnterpriseID, SkillGroupID, lstAgentWork, null);
    }

    /**
     * Single-struct result: after the call, the holder's value carries the summary the
     * implementation produced.
     */
    public final void
    getCallIvrSum(String EnterpriseID, CallIvrSumInfoTHolder infoCallIvrSum)
    {
        getCallIvrSum(EnterpriseID, infoCallIvrSum, null);
    }

    public final void
    getCallQueue(String EnterpriseID, CallQueueListHolder lstCallQueue)
    {
        getCallQueue(EnterpriseID, lstCallQueue, null);
    }

    public final void
    getCallSum(String EnterpriseID, CallSumInfoTHolder infoCallSum)
    {
        getCallSum(EnterpriseID, infoCallSum, null);
    }

    /**
     * The holder carries a map rather than a list; it is forwarded untouched for the
     * implementation to fill.
     */
    public final void
    getCallSumHistory(String EnterpriseID, CallSumMapHolder mapCallSum)
    {
        getCallSumHistory(EnterpriseID, mapCallSum, null);
    }

    public final void
    getEntpWork(String EnterpriseID, EntpWorkInfoTHolder infoEntpWork)
    {
        getEntpWork(EnterpriseID, infoEntpWork, null);
    }

    public final void
    getEntpWorkEx(String EnterpriseID, GroupWorkInfoExTHolder infoEntpWorkEx)
    {
        getEntpWorkEx(EnterpriseID, infoEntpWorkEx, null);
    }

    public final void
    getGroupWorkExList(String EnterpriseID, GroupWorkExListHolder lstGroupWorkEx)
    {
        getGroupWorkExList(EnterpriseID, lstGroupWorkEx, null);
    }

    public final void
    getGroupWorkList(String EnterpriseID, GroupWorkListHolder lstGroupWork)
    {
        getGroupWorkList(EnterpriseID, lstGroupWork, null);
    }

    public final void
    getGroupWorkListPriority(String EnterpriseID, GroupWorkPriorityListHolder lstGroupWorkPriority)
    {
        getGroupWorkListPriority(EnterpriseID, lstGroupWorkPriority, null);
    }

    public final void
    getGroupWorkSubStateList(String strEnterpriseID, GroupWorkSubStateListHolder lstGroupWorkSubState)
    {
        getGroupWorkSubStateList(strEnterpriseID, lstGroupWorkSubState, null);
    }

    public final void
    getGroupWorkSubStateListPriority(String strEnterpriseID, GroupWorkSubStatePriorityListHolder lstGroupWorkSubStatePriority)
    {
        getGroupWorkSubStateListPriority(strEnterpriseID, lstGroupWorkSubStatePriority, null);
    }

    public final void
    getIvrWork(String EnterpriseID, IvrWorkInfoTHolder infoIvrWork)
    {
        getIvrWork(EnterpriseID, infoIvrWork, null);
    }

    public final void
    getIvrWorkHistory(String EnterpriseID, IvrHistoryMapHolder mapIvrWork)
    {
        getIvrWorkHistory(EnterpriseID, mapIvrWork, null);
    }

    /**
     * Unlike the void forwarders, this one returns the implementation's EMCInterfaceResultT and
     * fills two out-parameters: the value-list holder and lTimeStamp. The caller must pass both
     * holders, because the implementation writes into their value fields.
     */
    public final EMCInterfaceResultT
    getStatItem(String strEnterpriseID, String[] lstStatItemName, int iTimeLevel, String strSkillID, String strAreaID, StatItemValueListHolder lstStatItemValueList, Ice.LongHolder lTimeStamp)
    {
        return getStatItem(strEnterpriseID, lstStatItemName, iTimeLevel, strSkillID, strAreaID, lstStatItemValueList, lTimeStamp, null);
    }

    /**
     * Adds lstAgentID between the stat item names and the time level. Every argument is
     * positional, so the order must match the eight-argument overload exactly.
     */
    public final EMCInterfaceResultT
    getStatItemEx(String strEnterpriseID, String[] lstStatItemName, String[] lstAgentID, int iTimeLevel, String strSkillID, String strAreaID, StatItemValueExListHolder lstStatItemValueExList, Ice.LongHolder lTimeStamp)
    {
        return getStatItemEx(strEnterpriseID, lstStatItemName, lstAgentID, iTimeLevel, strSkillID, strAreaID, lstStatItemValueExList, lTimeStamp, null);
    }

    /**
     * getCallSum dispatch: reads one string, the enterprise ID, from the request and lets the
     * servant fill a fresh holder. It then writes the struct in that holder to the reply. The
     * holder starts empty, so the servant must assign its value before returning, since __write is
     * called on it directly.
     */
    public static IceInternal.DispatchStatus
    ___getCallSum(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        // Checks the request's invocation mode against the Normal mode this operation is declared
        // with, before any parameter bytes are consumed.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        // Both streams belong to this one Incoming request: parameters come from is() and the
        // reply goes to os().
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        // Parameters must be read in exactly the order the client wrote them; reading one out of
        // order would misread every byte that follows.
        EnterpriseID = __is.readString();
        CallSumInfoTHolder infoCallSum = new CallSumInfoTHolder();
        __obj.getCallSum(EnterpriseID, infoCallSum, __current);
        // Struct results are written through their own __write method, whereas the sequence and
        // dictionary results below go through a Helper class.
        infoCallSum.value.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getCallIvrSum follows the getCallSum pattern, with a CallIvrSumInfoT struct as its single
     * out-parameter.
     */
    public static IceInternal.DispatchStatus
    ___getCallIvrSum(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        CallIvrSumInfoTHolder infoCallIvrSum = new CallIvrSumInfoTHolder();
        __obj.getCallIvrSum(EnterpriseID, infoCallIvrSum, __current);
        infoCallIvrSum.value.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getCallQueue returns a sequence, so its result is written with CallQueueListHelper, which is
     * given the holder's value, rather than with a member __write.
     */
    public static IceInternal.DispatchStatus
    ___getCallQueue(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        CallQueueListHolder lstCallQueue = new CallQueueListHolder();
        __obj.getCallQueue(EnterpriseID, lstCallQueue, __current);
        CallQueueListHelper.write(__os, lstCallQueue.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentStateSum returns one summary struct for the enterprise, written with the struct's
     * own __write.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateSum(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        AgentStateSumInfoTHolder infoAgentStateSum = new AgentStateSumInfoTHolder();
        __obj.getAgentStateSum(EnterpriseID, infoAgentStateSum, __current);
        infoAgentStateSum.value.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentStateList takes only the enterprise ID and replies with an AgentStateList sequence.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateList(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        AgentStateListHolder lstAgentState = new AgentStateListHolder();
        __obj.getAgentStateList(EnterpriseID, lstAgentState, __current);
        AgentStateListHelper.write(__os, lstAgentState.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentStateCallList follows the same enterprise-only pattern, replying with an
     * AgentStateCallList sequence.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateCallList(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        AgentStateCallListHolder lstAgentStateCall = new AgentStateCallListHolder();
        __obj.getAgentStateCallList(EnterpriseID, lstAgentStateCall, __current);
        AgentStateCallListHelper.write(__os, lstAgentStateCall.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * First helper with two in-parameters, read strictly in declared order. A request carrying
     * 'E1' then 'G7' yields EnterpriseID 'E1' and SkillGroupID 'G7'; reversing the two reads would
     * swap them.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateListbyGroupID(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        String SkillGroupID;
        SkillGroupID = __is.readString();
        AgentStateListHolder lstAgentState = new AgentStateListHolder();
        __obj.getAgentStateListbyGroupID(EnterpriseID, SkillGroupID, lstAgentState, __current);
        AgentStateListHelper.write(__os, lstAgentState.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentWorkListbyGroupID: enterprise then skill group in, an AgentWorkList sequence out.
     */
    public static IceInternal.DispatchStatus
    ___getAgentWorkListbyGroupID(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        String SkillGroupID;
        SkillGroupID = __is.readString();
        AgentWorkListHolder lstAgentWork = new AgentWorkListHolder();
        __obj.getAgentWorkListbyGroupID(EnterpriseID, SkillGroupID, lstAgentWork, __current);
        AgentWorkListHelper.write(__os, lstAgentWork.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentStateWorkListbyGroupID: same two string inputs, replying with an AgentStateWorkList
     * sequence.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateWorkListbyGroupID(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        String SkillGroupID;
        SkillGroupID = __is.readString();
        AgentStateWorkListHolder lstAgentStateWork = new AgentStateWorkListHolder();
        __obj.getAgentStateWorkListbyGroupID(EnterpriseID, SkillGroupID, lstAgentStateWork, __current);
        AgentStateWorkListHelper.write(__os, lstAgentStateWork.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentStateWorkExListbyGroupID shares its list type and helper with the Priority variant
     * that follows.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateWorkExListbyGroupID(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        String SkillGroupID;
        SkillGroupID = __is.readString();
        AgentStateWorkExListHolder lstAgentStateWorkEx = new AgentStateWorkExListHolder();
        __obj.getAgentStateWorkExListbyGroupID(EnterpriseID, SkillGroupID, lstAgentStateWorkEx, __current);
        AgentStateWorkExListHelper.write(__os, lstAgentStateWorkEx.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * Reads and writes exactly the same types as getAgentStateWorkExListbyGroupID. Only the
     * servant method called differs, so any difference in ordering or content comes from the
     * implementation.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateWorkExListbyGroupIDPriority(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        String SkillGroupID;
        SkillGroupID = __is.readString();
        AgentStateWorkExListHolder lstAgentStateWorkEx = new AgentStateWorkExListHolder();
        __obj.getAgentStateWorkExListbyGroupIDPriority(EnterpriseID, SkillGroupID, lstAgentStateWorkEx, __current);
        AgentStateWorkExListHelper.write(__os, lstAgentStateWorkEx.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * The str-prefixed locals carry the same two strings in the same wire order as the other
     * group-scoped helpers.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateWorkSubStateListbyGroupID(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String strEnterpriseID;
        strEnterpriseID = __is.readString();
        String strSkillGroupID;
        strSkillGroupID = __is.readString();
        AgentStateWorkSubStateListHolder lstAgentStateWorkSubState = new AgentStateWorkSubStateListHolder();
        __obj.getAgentStateWorkSubStateListbyGroupID(strEnterpriseID, strSkillGroupID, lstAgentStateWorkSubState, __current);
        AgentStateWorkSubStateListHelper.write(__os, lstAgentStateWorkSubState.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * Priority counterpart of the sub-state helper above, with identical wire types.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateWorkSubStateListbyGroupIDPriority(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String strEnterpriseID;
        strEnterpriseID = __is.readString();
        String strSkillGroupID;
        strSkillGroupID = __is.readString();
        AgentStateWorkSubStateListHolder lstAgentStateWorkSubState = new AgentStateWorkSubStateListHolder();
        __obj.getAgentStateWorkSubStateListbyGroupIDPriority(strEnterpriseID, strSkillGroupID, lstAgentStateWorkSubState, __current);
        AgentStateWorkSubStateListHelper.write(__os, lstAgentStateWorkSubState.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentStateWorkExAwayListbyGroupID uses its own list type and helper; the input layout is
     * again enterprise then skill group.
     */
    public static IceInternal.DispatchStatus
    ___getAgentStateWorkExAwayListbyGroupID(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        String SkillGroupID;
        SkillGroupID = __is.readString();
        AgentStateWorkExAwayListHolder lstAgentStateWorkExAway = new AgentStateWorkExAwayListHolder();
        __obj.getAgentStateWorkExAwayListbyGroupID(EnterpriseID, SkillGroupID, lstAgentStateWorkExAway, __current);
        AgentStateWorkExAwayListHelper.write(__os, lstAgentStateWorkExAway.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getGroupWorkList: enterprise ID in, a GroupWorkList sequence out.
     */
    public static IceInternal.DispatchStatus
    ___getGroupWorkList(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        GroupWorkListHolder lstGroupWork = new GroupWorkListHolder();
        __obj.getGroupWorkList(EnterpriseID, lstGroupWork, __current);
        GroupWorkListHelper.write(__os, lstGroupWork.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * Unlike the agent-level Priority helpers, this one uses a distinct list type,
     * GroupWorkPriorityList, so it is written with a different helper from getGroupWorkList.
     */
    public static IceInternal.DispatchStatus
    ___getGroupWorkListPriority(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        GroupWorkPriorityListHolder lstGroupWorkPriority = new GroupWorkPriorityListHolder();
        __obj.getGroupWorkListPriority(EnterpriseID, lstGroupWorkPriority, __current);
        GroupWorkPriorityListHelper.write(__os, lstGroupWorkPriority.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getGroupWorkSubStateList: enterprise ID in, a GroupWorkSubStateList sequence out.
     */
    public static IceInternal.DispatchStatus
    ___getGroupWorkSubStateList(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String strEnterpriseID;
        strEnterpriseID = __is.readString();
        GroupWorkSubStateListHolder lstGroupWorkSubState = new GroupWorkSubStateListHolder();
        __obj.getGroupWorkSubStateList(strEnterpriseID, lstGroupWorkSubState, __current);
        GroupWorkSubStateListHelper.write(__os, lstGroupWorkSubState.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * Uses the separate GroupWorkSubStatePriorityList type and helper, unlike its non-Priority
     * sibling.
     */
    public static IceInternal.DispatchStatus
    ___getGroupWorkSubStateListPriority(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String strEnterpriseID;
        strEnterpriseID = __is.readString();
        GroupWorkSubStatePriorityListHolder lstGroupWorkSubStatePriority = new GroupWorkSubStatePriorityListHolder();
        __obj.getGroupWorkSubStateListPriority(strEnterpriseID, lstGroupWorkSubStatePriority, __current);
        GroupWorkSubStatePriorityListHelper.write(__os, lstGroupWorkSubStatePriority.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getGroupWorkExList: enterprise ID in, a GroupWorkExList sequence out.
     */
    public static IceInternal.DispatchStatus
    ___getGroupWorkExList(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        GroupWorkExListHolder lstGroupWorkEx = new GroupWorkExListHolder();
        __obj.getGroupWorkExList(EnterpriseID, lstGroupWorkEx, __current);
        GroupWorkExListHelper.write(__os, lstGroupWorkEx.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getEntpWork replies with a single EntpWorkInfoT struct, so the holder's value must be set by
     * the servant before __write runs.
     */
    public static IceInternal.DispatchStatus
    ___getEntpWork(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        EntpWorkInfoTHolder infoEntpWork = new EntpWorkInfoTHolder();
        __obj.getEntpWork(EnterpriseID, infoEntpWork, __current);
        infoEntpWork.value.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getEntpWorkEx writes a GroupWorkInfoExT struct, the same type used for group work, and not
     * an EntpWork type.
     */
    public static IceInternal.DispatchStatus
    ___getEntpWorkEx(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        GroupWorkInfoExTHolder infoEntpWorkEx = new GroupWorkInfoExTHolder();
        __obj.getEntpWorkEx(EnterpriseID, infoEntpWorkEx, __current);
        infoEntpWorkEx.value.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getIvrWork replies with one IvrWorkInfoT struct written through its own __write.
     */
    public static IceInternal.DispatchStatus
    ___getIvrWork(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        IvrWorkInfoTHolder infoIvrWork = new IvrWorkInfoTHolder();
        __obj.getIvrWork(EnterpriseID, infoIvrWork, __current);
        infoIvrWork.value.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * CallSumMap is a dictionary type, written by its helper from the holder's value.
     */
    public static IceInternal.DispatchStatus
    ___getCallSumHistory(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        CallSumMapHolder mapCallSum = new CallSumMapHolder();
        __obj.getCallSumHistory(EnterpriseID, mapCallSum, __current);
        CallSumMapHelper.write(__os, mapCallSum.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getIvrWorkHistory mirrors getCallSumHistory, with an IvrHistoryMap dictionary as its result.
     */
    public static IceInternal.DispatchStatus
    ___getIvrWorkHistory(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String EnterpriseID;
        EnterpriseID = __is.readString();
        IvrHistoryMapHolder mapIvrWork = new IvrHistoryMapHolder();
        __obj.getIvrWorkHistory(EnterpriseID, mapIvrWork, __current);
        IvrHistoryMapHelper.write(__os, mapIvrWork.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getStatItem reads five in-parameters in this order: the enterprise ID string, the stat item
     * name sequence, an int time level, then the skill and area ID strings. It then writes two
     * out-parameters and a return value.
     */
    public static IceInternal.DispatchStatus
    ___getStatItem(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String strEnterpriseID;
        strEnterpriseID = __is.readString();
        String[] lstStatItemName;
        // Sequences are read through their helper, which consumes the element count and elements
        // before the next field is read.
        lstStatItemName = StatItemNameListHelper.read(__is);
        int iTimeLevel;
        iTimeLevel = __is.readInt();
        String strSkillID;
        strSkillID = __is.readString();
        String strAreaID;
        strAreaID = __is.readString();
        StatItemValueListHolder lstStatItemValueList = new StatItemValueListHolder();
        // The timestamp holder is created here, so unless the servant sets it, the value sent back
        // is the holder's initial value.
        Ice.LongHolder lTimeStamp = new Ice.LongHolder();
        EMCInterfaceResultT __ret = __obj.getStatItem(strEnterpriseID, lstStatItemName, iTimeLevel, strSkillID, strAreaID, lstStatItemValueList, lTimeStamp, __current);
        // Reply order is fixed: the value list, then the timestamp as a long, then the return
        // value last. The client reads in this same order, so reordering these writes would
        // corrupt the reply.
        StatItemValueListHelper.write(__os, lstStatItemValueList.value);
        __os.writeLong(lTimeStamp.value);
        // __write is invoked directly on the returned result, so the servant must return a
        // non-null EMCInterfaceResultT.
        __ret.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getStatItemEx matches getStatItem, except that an AgentIDList sequence is read between the
     * stat item names and the time level.
     */
    public static IceInternal.DispatchStatus
    ___getStatItemEx(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String strEnterpriseID;
        strEnterpriseID = __is.readString();
        String[] lstStatItemName;
        lstStatItemName = StatItemNameListHelper.read(__is);
        String[] lstAgentID;
        lstAgentID = AgentIDListHelper.read(__is);
        int iTimeLevel;
        iTimeLevel = __is.readInt();
        String strSkillID;
        strSkillID = __is.readString();
        String strAreaID;
        strAreaID = __is.readString();
        StatItemValueExListHolder lstStatItemValueExList = new StatItemValueExListHolder();
        Ice.LongHolder lTimeStamp = new Ice.LongHolder();
        EMCInterfaceResultT __ret = __obj.getStatItemEx(strEnterpriseID, lstStatItemName, lstAgentID, iTimeLevel, strSkillID, strAreaID, lstStatItemValueExList, lTimeStamp, __current);
        // Same reply layout as getStatItem, with the Ex value list in the first position.
        StatItemValueExListHelper.write(__os, lstStatItemValueExList.value);
        __os.writeLong(lTimeStamp.value);
        __ret.__write(__os);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * getAgentInfoExList reads the enterprise ID and then an AgentIDList sequence, and replies
     * with an AgentStateInfoExList.
     */
    public static IceInternal.DispatchStatus
    ___getAgentInfoExList(EMCInterface __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = __inS.is();
        IceInternal.BasicStream __os = __inS.os();
        String enterpriseId;
        enterpriseId = __is.readString();
        String[] lstAgentID;
        lstAgentID = AgentIDListHelper.read(__is);
        AgentStateInfoExListHolder agentStateInfoList = new AgentStateInfoExListHolder();
        __obj.getAgentInfoExList(enterpriseId, lstAgentID, agentStateInfoList, __current);
        AgentStateInfoExListHelper.write(__os, agentStateInfoList.value);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    /**
     * Operation names in ascending order. Each name's index is its case number in __dispatch:
     * 'getCallSum' sits at index 14 and is handled by case 14. Adding an operation means inserting
     * its name at its sorted position and renumbering every case after it. The four ice_ names
     * sort last because 'i' follows 'g'.
     */
    private static final String[] __all =
    {
        "getAgentInfoExList",
        "getAgentStateCallList",
        "getAgentStateList",
        "getAgentStateListbyGroupID",
        "getAgentStateSum",
        "getAgentStateWorkExAwayListbyGroupID",
        "getAgentStateWorkExListbyGroupID",
        "getAgentStateWorkExListbyGroupIDPriority",
        "getAgentStateWorkListbyGroupID",
        "getAgentStateWorkSubStateListbyGroupID",
        "getAgentStateWorkSubStateListbyGroupIDPriority",
        "getAgentWorkListbyGroupID",
        "getCallIvrSum",
        "getCallQueue",
        "getCallSum",
        "getCallSumHistory",
        "getEntpWork",
        "getEntpWorkEx",
        "getGroupWorkExList",
        "getGroupWorkList",
        "getGroupWorkListPriority",
        "getGroupWorkSubStateList",
        "getGroupWorkSubStateListPriority",
        "getIvrWork",
        "getIvrWorkHistory",
        "getStatItem",
        "getStatItemEx",
        "ice_id",
        "ice_ids",
        "ice_isA",
        "ice_ping"
    };

    public IceInternal.DispatchStatus
    __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // Binary search over the sorted names. Any name that is absent, including one differing
        // only in letter case, gives a negative insertion point.
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        // An unknown operation such as 'getFoo' is reported back as a status value rather than
        // thrown.
        if(pos < 0)
        {
            return IceInternal.DispatchStatus.DispatchOperationNotExist;
        }

        // Each case passes this as the servant to the static helper, so the subclass's
        // implementations handle the call.
        switch(pos)
        {
            case 0:
            {
                return ___getAgentInfoExList(this, in, __current);
            }
            case 1:
            {
                return ___getAgentStateCallList(this, in, __current);
            }
            case 2:
            {
                return ___getAgentStateList(this, in, __current);
            }
            case 3:
            {
                return ___getAgentStateListbyGroupID(this, in, __current);
            }
            case 4:
            {
                return ___getAgentStateSum(this, in, __current);
            }
            case 5:
            {
                return ___getAgentStateWorkExAwayListbyGroupID(this, in, __current);
            }
            case 6:
            {
                return ___getAgentStateWorkExListbyGroupID(this, in, __current);
            }
            case 7:
            {
                return ___getAgentStateWorkExListbyGroupIDPriority(this, in, __current);
            }
            case 8:
            {
                return ___getAgentStateWorkListbyGroupID(this, in, __current);
            }
            case 9:
            {
                return ___getAgentStateWorkSubStateListbyGroupID(this, in, __current);
            }
            case 10:
            {
                return ___getAgentStateWorkSubStateListbyGroupIDPriority(this, in, __current);
            }
            case 11:
            {
                return ___getAgentWorkListbyGroupID(this, in, __current);
            }
            case 12:
            {
                return ___getCallIvrSum(this, in, __current);
            }
            case 13:
            {
                return ___getCallQueue(this, in, __current);
            }
            case 14:
            {
                return ___getCallSum(this, in, __current);
            }
            case 15:
            {
                return ___getCallSumHistory(this, in, __current);
            }
            case 16:
            {
                return ___getEntpWork(this, in, __current);
            }
            case 17:
            {
                return ___getEntpWorkEx(this, in, __current);
            }
            case 18:
            {
                return ___getGroupWorkExList(this, in, __current);
            }
            case 19:
            {
                return ___getGroupWorkList(this, in, __current);
            }
            case 20:
            {
                return ___getGroupWorkListPriority(this, in, __current);
            }
            case 21:
            {
                return ___getGroupWorkSubStateList(this, in, __current);
            }
            case 22:
            {
                return ___getGroupWorkSubStateListPriority(this, in, __current);
            }
            case 23:
            {
                return ___getIvrWork(this, in, __current);
            }
            case 24:
            {
                return ___getIvrWorkHistory(this, in, __current);
            }
            case 25:
            {
                return ___getStatItem(this, in, __current);
            }
            case 26:
            {
                return ___getStatItemEx(this, in, __current);
            }
            // Indices 27 to 30 are the built-in Ice operations. Their ___ helpers are inherited
            // from Ice.ObjectImpl.
            case 27:
            {
                return ___ice_id(this, in, __current);
            }
            case 28:
            {
                return ___ice_ids(this, in, __current);
            }
            case 29:
            {
                return ___ice_isA(this, in, __current);
            }
            case 30:
            {
                return ___ice_ping(this, in, __current);
            }
        }

        // Reachable only if __all holds more names than the switch has cases. The assert flags
        // that when assertions are enabled, and the return still gives a valid status when they
        // are disabled.
        assert(false);
        return IceInternal.DispatchStatus.DispatchOperationNotExist;
    }
}
