/*
 * Client-side delegate contract for one remote interface. Each call takes a string object ID,
 * writes its result into a holder argument instead of returning it, and passes a per-call context
 * map of string pairs. Only the two statistics queries also return an EMCInterfaceResultT,
 * alongside a count set through a LongHolder. Each method declares the checked
 * LocalExceptionWrapper, so every call site must catch or rethrow it.
 */
package com.valmezo.dcms.ice.EMCSpace;

public interface _EMCInterfaceDel
    extends Ice._ObjectDel
{
    /**
     * The result is left in callSumInfoHolder.value, so callers pass a holder and read it
     * afterwards instead of using a return value.
     */
    void getCallSum(String strObjID, CallSumInfoTHolder callSumInfoHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getCallIvrSum(String strObjID, CallIvrSumInfoTHolder callIvrSumInfoHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getCallQueue(String strObjID, CallQueueListHolder callQueueListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentStateSum(String strObjID, AgentStateSumInfoTHolder agentStateSumInfoHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentStateList(String strObjID, AgentStateListHolder agentStateListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
        
    void getAgentStateCallList(String strObjID, AgentStateCallListHolder agentStateCallListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * Takes groupId in addition to strObjID. It fills the same AgentStateListHolder type as
     * getAgentStateList, so both results share one shape.
     */
    void getAgentStateListbyGroupID(String strObjID, String groupId, AgentStateListHolder agentStateListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentWorkListbyGroupID(String strObjID, String groupId, AgentWorkListHolder agentWorkListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentStateWorkListbyGroupID(String strObjID, String groupId, AgentStateWorkListHolder agentStateWorkListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentStateWorkExListbyGroupID(String strObjID, String groupId, AgentStateWorkExListHolder agentStateWorkExListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * This Priority variant takes the same arguments and holder type as
     * getAgentStateWorkExListbyGroupID above, so the two differ only in operation name.
     */
    void getAgentStateWorkExListbyGroupIDPriority(String strObjID, String groupId, AgentStateWorkExListHolder agentStateWorkExListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentStateWorkSubStateListbyGroupID(String strObjID, String groupId, AgentStateWorkSubStateListHolder agentStateWorkSubStateListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentStateWorkSubStateListbyGroupIDPriority(String strObjID, String groupId, AgentStateWorkSubStateListHolder agentStateWorkSubStateListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getAgentStateWorkExAwayListbyGroupID(String strObjID, String groupId, AgentStateWorkExAwayListHolder agentStateWorkExAwayListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void getGroupWorkList(String strObjID, GroupWorkListHolder groupWorkListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * Unlike the agent Priority calls, this one uses a holder type distinct from
     * getGroupWorkList's, GroupWorkPriorityListHolder.
     */
    void getGroupWorkListPriority(String strObjID, GroupWorkPriorityListHolder groupWorkPriorityListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;



void getGroupWorkSubStateList(String strObjID, GroupWorkSubStateListHolder groupWorkSubStateListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

void getGroupWorkSubStateListPriority(String strObjID, GroupWorkSubStatePriorityListHolder groupWorkSubStatePriorityListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

void getGroupWorkExList(String strObjID, GroupWorkExListHolder groupWorkExListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

void getEntpWork(String strObjID, EntpWorkInfoTHolder entpWorkInfoHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

/**
 * Fills a GroupWorkInfoExTHolder, not the EntpWorkInfoTHolder used by getEntpWork.
 */
void getEntpWorkEx(String strObjID, GroupWorkInfoExTHolder groupWorkInfoExHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

void getIvrWork(String strObjID, IvrWorkInfoTHolder ivrWorkInfoHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

/**
 * This method and getIvrWorkHistory fill map holders, where the other collection calls fill list
 * holders.
 */
void getCallSumHistory(String strObjID, CallSumMapHolder callSumMapHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

void getIvrWorkHistory(String strObjID, IvrHistoryMapHolder ivrHistoryMapHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

/**
 * Takes the item names as an array, an int statType, and start and end times as strings. Besides
 * the returned EMCInterfaceResultT, it sets the value list and a long count through two holders.
 */
EMCInterfaceResultT getStatItem(String strObjID, String[] itemNames, int statType, String startTime, String endTime, StatItemValueListHolder statItemValueListHolder, Ice.LongHolder countHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

/**
 * Same shape as getStatItem, plus a second name array, subItemNames, and an Ex value list holder.
 */
EMCInterfaceResultT getStatItemEx(String strObjID, String[] itemNames, String[] subItemNames, int statType, String startTime, String endTime, StatItemValueExListHolder statItemValueExListHolder, Ice.LongHolder countHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

/**
 * Takes agentIds as an array, so several IDs go in one call and the results come back in one list
 * holder.
 */
void getAgentInfoExList(String strObjID, String[] agentIds, AgentStateInfoExListHolder agentStateInfoExListHolder, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
