/*
 * The same operations as the Ice.Current version, with every Ice.Current parameter dropped, for
 * implementations that never look at request details. The signatures otherwise match one for one,
 * holders and return types included.
 */
package com.valmezo.dcms.ice.EMCSpace;

public interface _EMCInterfaceOperationsNC
{
    /**
     * Results go into the holder's value field, since the method returns void.
     */
    void getCallSum(String strObjID, CallSumInfoTHolder callSumInfoHolder);

    void getCallIvrSum(String strObjID, CallIvrSumInfoTHolder callIvrSumInfoHolder);

    void getCallQueue(String strObjID, CallQueueListHolder callQueueListHolder);

    void getAgentStateSum(String strObjID, AgentStateSumInfoTHolder agentStateSumInfoHolder);

    void getAgentStateList(String strObjID, AgentStateListHolder agentStateListHolder);
    
    void getAgentStateCallList(String strObjID, AgentStateCallListHolder agentStateCallListHolder);

    /**
     * Shares AgentStateListHolder with getAgentStateList; groupId is the only extra input.
     */
    void getAgentStateListbyGroupID(String strObjID, String groupId, AgentStateListHolder agentStateListHolder);

    void getAgentWorkListbyGroupID(String strObjID, String groupId, AgentWorkListHolder agentWorkListHolder);

    void getAgentStateWorkListbyGroupID(String strObjID, String groupId, AgentStateWorkListHolder agentStateWorkListHolder);

    void getAgentStateWorkExListbyGroupID(String strObjID, String groupId, AgentStateWorkExListHolder agentStateWorkExListHolder);

    void getAgentStateWorkExListbyGroupIDPriority(String strObjID, String groupId, AgentStateWorkExListHolder agentStateWorkExListHolder);

    void getAgentStateWorkSubStateListbyGroupID(String strObjID, String groupId, AgentStateWorkSubStateListHolder agentStateWorkSubStateListHolder);

    /**
     * Same arguments and holder type as getAgentStateWorkSubStateListbyGroupID, differing only in
     * name.
     */
    void getAgentStateWorkSubStateListbyGroupIDPriority(String strObjID, String groupId, AgentStateWorkSubStateListHolder agentStateWorkSubStateListHolder);

    void getAgentStateWorkExAwayListbyGroupID(String strObjID, String groupId, AgentStateWorkExAwayListHolder agentStateWorkExAwayListHolder);

    void getGroupWorkList(String strObjID, GroupWorkListHolder groupWorkListHolder);

    void getGroupWorkListPriority(String strObjID, GroupWorkPriorityListHolder groupWorkPriorityListHolder);

    void getGroupWorkSubStateList(String strObjID, GroupWorkSubStateListHolder groupWorkSubStateListHolder);

    /**
     * Uses its own holder type, GroupWorkSubStatePriorityListHolder, unlike the agent Priority
     * methods.
     */
    void getGroupWorkSubStateListPriority(String strObjID, GroupWorkSubStatePriorityListHolder groupWorkSubStatePriorityListHolder);

    void getGroupWorkExList(String strObjID, GroupWorkExListHolder groupWorkExListHolder);

    void getEntpWork(String strObjID, EntpWorkInfoTHolder entpWorkInfoHolder);

    /**
     * Fills GroupWorkInfoExTHolder, not EntpWorkInfoTHolder.
     */
    void getEntpWorkEx(String strObjID, GroupWorkInfoExTHolder groupWorkInfoExHolder);

    void getIvrWork(String strObjID, IvrWorkInfoTHolder ivrWorkInfoHolder);

    /**
     * This method and getIvrWorkHistory fill map holders, where the other collection methods fill
     * list holders.
     */
    void getCallSumHistory(String strObjID, CallSumMapHolder callSumMapHolder);

    void getIvrWorkHistory(String strObjID, IvrHistoryMapHolder ivrHistoryMapHolder);

    /**
     * Returns an EMCInterfaceResultT and also sets the value list and a long count through its two
     * holders.
     */
    EMCInterfaceResultT getStatItem(String strObjID, String[] itemNames, int statType, String startTime, String endTime, StatItemValueListHolder statItemValueListHolder, Ice.LongHolder countHolder);

    /**
     * Adds subItemNames alongside itemNames and otherwise follows getStatItem.
     */
    EMCInterfaceResultT getStatItemEx(String strObjID, String[] itemNames, String[] subItemNames, int statType, String startTime, String endTime, StatItemValueExListHolder statItemValueExListHolder, Ice.LongHolder countHolder);

    /**
     * Takes several agent IDs at once as an array.
     */
    void getAgentInfoExList(String strObjID, String[] agentIds, AgentStateInfoExListHolder agentStateInfoExListHolder);
}
