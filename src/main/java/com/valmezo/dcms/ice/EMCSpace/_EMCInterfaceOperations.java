/*
 * Server-side counterpart of the delegate calls, with the same operations and the same holder
 * arguments. Each takes an Ice.Current describing the incoming request in place of a context map,
 * and none declares a checked exception. An implementation produces results by setting the
 * holders' value fields, and the two statistics operations also return an EMCInterfaceResultT.
 */
package com.valmezo.dcms.ice.EMCSpace;

public interface _EMCInterfaceOperations
{
    /**
     * Ice.Current carries the request's details, including its context map, for implementations
     * that need them.
     */
    void getCallSum(String strObjID, CallSumInfoTHolder callSumInfoHolder, Ice.Current __current);

    void getCallIvrSum(String strObjID, CallIvrSumInfoTHolder callIvrSumInfoHolder, Ice.Current __current);

    void getCallQueue(String strObjID, CallQueueListHolder callQueueListHolder, Ice.Current __current);

    void getAgentStateSum(String strObjID, AgentStateSumInfoTHolder agentStateSumInfoHolder, Ice.Current __current);

    void getAgentStateList(String strObjID, AgentStateListHolder agentStateListHolder, Ice.Current __current);
    
    void getAgentStateCallList(String strObjID, AgentStateCallListHolder agentStateCallListHolder, Ice.Current __current);

    void getAgentStateListbyGroupID(String strObjID, String groupId, AgentStateListHolder agentStateListHolder, Ice.Current __current);

    void getAgentWorkListbyGroupID(String strObjID, String groupId, AgentWorkListHolder agentWorkListHolder, Ice.Current __current);

    void getAgentStateWorkListbyGroupID(String strObjID, String groupId, AgentStateWorkListHolder agentStateWorkListHolder, Ice.Current __current);

    void getAgentStateWorkExListbyGroupID(String strObjID, String groupId, AgentStateWorkExListHolder agentStateWorkExListHolder, Ice.Current __current);

    /**
     * Declared with the same arguments and holder type as getAgentStateWorkExListbyGroupID, so an
     * implementation can tell the two apart only by which method was called.
     */
    void getAgentStateWorkExListbyGroupIDPriority(String strObjID, String groupId, AgentStateWorkExListHolder agentStateWorkExListHolder, Ice.Current __current);

    void getAgentStateWorkSubStateListbyGroupID(String strObjID, String groupId, AgentStateWorkSubStateListHolder agentStateWorkSubStateListHolder, Ice.Current __current);

    void getAgentStateWorkSubStateListbyGroupIDPriority(String strObjID, String groupId, AgentStateWorkSubStateListHolder agentStateWorkSubStateListHolder, Ice.Current __current);

    void getAgentStateWorkExAwayListbyGroupID(String strObjID, String groupId, AgentStateWorkExAwayListHolder agentStateWorkExAwayListHolder, Ice.Current __current);

    void getGroupWorkList(String strObjID, GroupWorkListHolder groupWorkListHolder, Ice.Current __current);

    void getGroupWorkListPriority(String strObjID, GroupWorkPriorityListHolder groupWorkPriorityListHolder, Ice.Current __current);

    void getGroupWorkSubStateList(String strObjID, GroupWorkSubStateListHolder groupWorkSubStateListHolder, Ice.Current __current);

    void getGroupWorkSubStateListPriority(String strObjID, GroupWorkSubStatePriorityListHolder groupWorkSubStatePriorityListHolder, Ice.Current __current);

    void getGroupWorkExList(String strObjID, GroupWorkExListHolder groupWorkExListHolder, Ice.Current __current);

    void getEntpWork(String strObjID, EntpWorkInfoTHolder entpWorkInfoHolder, Ice.Current __current);
    
    /**
     * Fills a GroupWorkInfoExTHolder, not the EntpWorkInfoTHolder used by getEntpWork.
     */
    void getEntpWorkEx(String strObjID, GroupWorkInfoExTHolder groupWorkInfoExHolder, Ice.Current __current);

    void getIvrWork(String strObjID, IvrWorkInfoTHolder ivrWorkInfoHolder, Ice.Current __current);

    void getCallSumHistory(String strObjID, CallSumMapHolder callSumMapHolder, Ice.Current __current);

    void getIvrWorkHistory(String strObjID, IvrHistoryMapHolder ivrHistoryMapHolder, Ice.Current __current);

    /**
     * Gives three outputs per call: the returned EMCInterfaceResultT, the value list in
     * statItemValueListHolder, and the count in countHolder.
     */
    EMCInterfaceResultT getStatItem(String strObjID, String[] itemNames, int statType, String startTime, String endTime, StatItemValueListHolder statItemValueListHolder, Ice.LongHolder countHolder, Ice.Current __current);
    
    /**
     * Like getStatItem, with subItemNames as a second name array and an Ex list holder for the
     * values.
     */
    EMCInterfaceResultT getStatItemEx(String strObjID, String[] itemNames, String[] subItemNames, int statType, String startTime, String endTime, StatItemValueExListHolder statItemValueExListHolder, Ice.LongHolder countHolder, Ice.Current __current);

    /**
     * agentIds arrives as an array, so one call can cover several agents and fill a single list
     * holder.
     */
    void getAgentInfoExList(String strObjID, String[] agentIds, AgentStateInfoExListHolder agentStateInfoExListHolder, Ice.Current __current);
}
