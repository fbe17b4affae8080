package com.valmezo.dcms.ice.EMCSpace;

import Ice.LongHolder;

/**
 *
 * EMC IceInterface
 *
 **/
public interface EMCInterfacePrx extends Ice.ObjectPrx
{
    /**
     *
     * get Call All Summary
     *
     * @param id, groupID=-1 if get All
     *
     * @param callSum, Call All Summary
     *
     **/
    public void getCallSum(String id, CallSumInfoTHolder callSum);

    /**
     *
     * get Call All Summary
     *
     * @param id, groupID=-1 if get All
     *
     * @param callSum, Call All Summary
     *
     **/
    public void getCallSum(String id, CallSumInfoTHolder callSum, java.util.Map<String, String> __ctx);

    /**
     *
     * 呼叫Ivr信息
     *
     * @param id, groupID=-1 if get All
     *
     * @param callIvrSum, 呼叫Ivr信息
     *
     **/
    public void getCallIvrSum(String id, CallIvrSumInfoTHolder callIvrSum);

    /**
     *
     * 呼叫Ivr信息
     *
     * @param id, groupID=-1 if get All
     *
     * @param callIvrSum, 呼叫Ivr信息
     *
     **/
    public void getCallIvrSum(String id, CallIvrSumInfoTHolder callIvrSum, java.util.Map<String, String> __ctx);

    /**
     *
     * 呼叫排队信息
     *
     * @param id, groupID=-1 if get All
     *
     * @param callQueue, 呼叫排队信息
     *
     **/
    public void getCallQueue(String id, CallQueueListHolder callQueue);

    /**
     *
     * 呼叫排队信息
     *
     * @param id, groupID=-1 if get All
     *
     * @param callQueue, 呼叫排队信息
     *
     **/
    public void getCallQueue(String id, CallQueueListHolder callQueue, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent Summary
     *
     * @param id, groupID=-1 if get All
     *
     * @param agentStateSum, Agent Summary
     *
     **/
    public void getAgentStateSum(String id, AgentStateSumInfoTHolder agentStateSum);

    /**
     *
     * get Agent Summary
     *
     * @param id, groupID=-1 if get All
     *
     * @param agentStateSum, Agent Summary
     *
     **/
    public void getAgentStateSum(String id, AgentStateSumInfoTHolder agentStateSum, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State information with GroupID
     *
     * @param id, groupID=-1 if get All
     *
     * @param agentState, Agent State information
     *
     **/
    public void getAgentStateList(String id, AgentStateListHolder agentState);

    /**
     *
     * get Agent State information with GroupID
     *
     * @param id, groupID=-1 if get All
     *
     * @param agentState, Agent State information
     *
     **/
    public void getAgentStateList(String id, AgentStateListHolder agentState, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent Call information
     *
     * @param id, groupID=-1 if get All
     *
     * @param agentState, Agent Call information
     *
     **/
    public void getAgentStateCallList(String id, AgentStateCallListHolder agentState);

    /**
     *
     * get Agent Call information
     *
     * @param id, groupID=-1 if get All
     *
     * @param agentState, Agent Call information
     *
     **/
    public void getAgentStateCallList(String id, AgentStateCallListHolder agentState, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State information with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentState Agent State information
     *
     **/
    public void getAgentStateListbyGroupID(String id, String groupID, AgentStateListHolder agentState);

    /**
     *
     * get Agent State information with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentState Agent State information
     *
     **/
    public void getAgentStateListbyGroupID(String id, String groupID, AgentStateListHolder agentState, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent Work information with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentWorkList Agent Work information
     *
     **/
    public void getAgentWorkListbyGroupID(String id, String groupID, AgentWorkListHolder agentWorkList);

    /**
     *
     * get Agent Work information with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentWorkList Agent Work information
     *
     **/
    public void getAgentWorkListbyGroupID(String id, String groupID, AgentWorkListHolder agentWorkList, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State and Work information with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkList Agent State and Work information
     *
     **/
    public void getAgentStateWorkListbyGroupID(String id, String groupID, AgentStateWorkListHolder agentAndWorkList);

    /**
     *
     * get Agent State and Work information with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkList Agent State and Work information
     *
     **/
    public void getAgentStateWorkListbyGroupID(String id, String groupID, AgentStateWorkListHolder agentAndWorkList, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State and Work information and LoginTime with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkExList Agent State and Work information
     *
     **/
    public void getAgentStateWorkExListbyGroupID(String id, String groupID, AgentStateWorkExListHolder agentAndWorkExList);

    /**
     *
     * get Agent State and Work information and LoginTime with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkExList Agent State and Work information
     *
     **/
    public void getAgentStateWorkExListbyGroupID(String id, String groupID, AgentStateWorkExListHolder agentAndWorkExList, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State and Work information and LoginTime and CallPriority with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkExList Agent State and Work information
     *
     **/
    public void getAgentStateWorkExListbyGroupIDPriority(String id, String groupID, AgentStateWorkExListHolder agentAndWorkExList);

    /**
     *
     * get Agent State and Work information and LoginTime and CallPriority with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkExList Agent State and Work information
     *
     **/
    public void getAgentStateWorkExListbyGroupIDPriority(String id, String groupID, AgentStateWorkExListHolder agentAndWorkExList, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State and Work information and LoginTime and Sub Work State with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkSubState Agent State and Work information
     *
     **/
    public void getAgentStateWorkSubStateListbyGroupID(String id, String groupID, AgentStateWorkSubStateListHolder agentAndWorkSubState);

    /**
     *
     * get Agent State and Work information and LoginTime and Sub Work State with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkSubState Agent State and Work information
     *
     **/
    public void getAgentStateWorkSubStateListbyGroupID(String id, String groupID, AgentStateWorkSubStateListHolder agentAndWorkSubState, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State and Work information and LoginTime and Sub Work State with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkSubState Agent State and Work information
     *
     **/
    public void getAgentStateWorkSubStateListbyGroupIDPriority(String id, String groupID, AgentStateWorkSubStateListHolder agentAndWorkSubState);

    /**
     *
     * get Agent State and Work information and LoginTime and Sub Work State with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkSubState Agent State and Work information
     *
     **/
    public void getAgentStateWorkSubStateListbyGroupIDPriority(String id, String groupID, AgentStateWorkSubStateListHolder agentAndWorkSubState, java.util.Map<String, String> __ctx);

    /**
     *
     * get Agent State and Work and Away information and LoginTime with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkExAwayList Agent State and Work and Away information
     *
     **/
    public void getAgentStateWorkExAwayListbyGroupID(String id, String groupID, AgentStateWorkExAwayListHolder agentAndWorkExAwayList);

    /**
     *
     * get Agent State and Work and Away information and LoginTime with GroupID
     *
     * @param groupID GroupID
     *
     * @param agentAndWorkExAwayList Agent State and Work and Away information
     *
     **/
    public void getAgentStateWorkExAwayListbyGroupID(String id, String groupID, AgentStateWorkExAwayListHolder agentAndWorkExAwayList, java.util.Map<String, String> __ctx);

    /**
     *
     * Get GroupWork information with GroupID
     *
     * @param id groupID
     *
     * @param groupWorkList GroupWork information
     *
     **/
    public void getGroupWorkList(String id, GroupWorkListHolder groupWorkList);

    /**
     *
     * Get GroupWork information with GroupID
     *
     * @param id groupID
     *
     * @param groupWorkList GroupWork information
     *
     **/
    public void getGroupWorkList(String id, GroupWorkListHolder groupWorkList, java.util.Map<String, String> __ctx);

    /**
     *
     * Get GroupWork information with GroupID and Call Priority
     *
     * @param id groupID
     *
     * @param groupWorkPriority GroupWork information
     *
     **/
    public void getGroupWorkListPriority(String id, GroupWorkPriorityListHolder groupWorkPriority);

    /**
     *
     * Get GroupWork information with GroupID and Call Priority
     *
     * @param id groupID
     *
     * @param groupWorkPriority GroupWork information
     *
     **/
    public void getGroupWorkListPriority(String id, GroupWorkPriorityListHolder groupWorkPriority, java.util.Map<String, String> __ctx);

    /**
     *
     * Get GroupWork information with GroupID and Agent State
     *
     * @param id groupID
     *
     * @param groupWorkSub GroupWork information
     *
     **/
    public void getGroupWorkSubStateList(String id, GroupWorkSubStateListHolder groupWorkSub);

    /**
     *
     * Get GroupWork information with GroupID and Agent State
     *
     * @param id groupID
     *
     * @param groupWorkSub GroupWork information
     *
     **/
    public void getGroupWorkSubStateList(String id, GroupWorkSubStateListHolder groupWorkSub, java.util.Map<String, String> __ctx);

    /**
     *
     * Get GroupWork information with GroupID and Priority and Agent State
     *
     * @param id groupID
     *
     * @param groupWorkSubPriority GroupWork information
     *
     **/
    public void getGroupWorkSubStateListPriority(String id, GroupWorkSubStatePriorityListHolder groupWorkSubPriority);

    /**
     *
     * Get GroupWork information with GroupID and Priority and Agent State
     *
     * @param id groupID
     *
     * @param groupWorkSubPriority GroupWork information
     *
     **/
    public void getGroupWorkSubStateListPriority(String id, GroupWorkSubStatePriorityListHolder groupWorkSubPriority, java.util.Map<String, String> __ctx);

    /**
     *
     * Get GroupWork with AgentWorkTime information
     *
     * @param id 空间ID
     *
     * @param groupWorkEx GroupWork List with AgentWorkTime information
     *
     **/
    public void getGroupWorkExList(String id, GroupWorkExListHolder groupWorkEx);

    /**
     *
     * Get GroupWork with AgentWorkTime information
     *
     * @param id 空间ID
     *
     * @param groupWorkEx GroupWork List with AgentWorkTime information
     *
     **/
    public void getGroupWorkExList(String id, GroupWorkExListHolder groupWorkEx, java.util.Map<String, String> __ctx);

    /**
     *
     * Get Enterprise Work information
     *
     * @param id 空间ID
     *
     * @param entpWork Enterprise Work information
     *
     **/
    public void getEntpWork(String id, EntpWorkInfoTHolder entpWork);

    /**
     *
     * Get Enterprise Work information
     *
     * @param id 空间ID
     *
     * @param entpWork Enterprise Work information
     *
     **/
    public void getEntpWork(String id, EntpWorkInfoTHolder entpWork, java.util.Map<String, String> __ctx);

    /**
     *
     * Get Enterprise Work information with connectivity and success-rate
     *
     * @param id 空间ID
     *
     * @param entpWorkEx Enterprise Work information
     *
     **/
    public void getEntpWorkEx(String id, GroupWorkInfoExTHolder entpWorkEx);

    /**
     *
     * Get Enterprise Work information with connectivity and success-rate
     *
     * @param id 空间ID
     *
     * @param entpWorkEx Enterprise Work information
     *
     **/
    public void getEntpWorkEx(String id, GroupWorkInfoExTHolder entpWorkEx, java.util.Map<String, String> __ctx);

    /**
     *
     * Get IVR Work information
     *
     * @param id 空间ID
     *
     * @param ivrWork IVR Work information
     *
     **/
    public void getIvrWork(String id, IvrWorkInfoTHolder ivrWork);

    /**
     *
     * Get IVR Work information
     *
     * @param id 空间ID
     *
     * @param ivrWork IVR Work information
     *
     **/
    public void getIvrWork(String id, IvrWorkInfoTHolder ivrWork, java.util.Map<String, String> __ctx);

    /**
     *
     * 呼叫信息历史
     *
     * @param id groupID=-1 if get All
     *
     * @param historyCallSum 呼叫信息
     *
     **/
    public void getCallSumHistory(String id, CallSumMapHolder historyCallSum);

    /**
     *
     * 呼叫信息历史
     *
     * @param id groupID=-1 if get All
     *
     * @param historyCallSum 呼叫信息
     *
     **/
    public void getCallSumHistory(String id, CallSumMapHolder historyCallSum, java.util.Map<String, String> __ctx);

    /**
     *
     * Ivr信息历史
     *
     * @param id 空间ID
     *
     * @param historyIvr Ivr信息
     *
     **/
    public void getIvrWorkHistory(String id, IvrHistoryMapHolder historyIvr);

    /**
     *
     * Ivr信息历史
     *
     * @param id 空间ID
     *
     * @param historyIvr Ivr信息
     *
     **/
    public void getIvrWorkHistory(String id, IvrHistoryMapHolder historyIvr, java.util.Map<String, String> __ctx);

    /**
     *
     * Statistical data subscription
     *
     * @param id 空间ID
     *
     * @param statItemValue Statistical item list
     *
     * @param count 结果数目
     *
     * @return operation result
     *
     **/
    public EMCInterfaceResultT getStatItem(String id, String[] statItemName, int interval, String beginTime, String endTime, StatItemValueListHolder statItemValue, LongHolder count);

    /**
     *
     * Statistical data subscription
     *
     * @param id 空间ID
     *
     * @param statItemValue Statistical item list
     *
     * @param count 结果数目
     *
     * @return operation result
     *
     **/
    public EMCInterfaceResultT getStatItem(String id, String[] statItemName, int interval, String beginTime, String endTime, StatItemValueListHolder statItemValue, LongHolder count, java.util.Map<String, String> __ctx);

    /**
     *
     * Statistical data subscription
     *
     * @param id 空间ID
     *
     * @param statItemValueEx Statistical item list by Key
     *
     * @param count 结果数目
     *
     * @return operation result
     *
     **/
    public EMCInterfaceResultT getStatItemEx(String id, String[] statItemName, String[] keyName, int interval, String beginTime, String endTime, StatItemValueExListHolder statItemValueEx, LongHolder count);

    /**
     *
     * Statistical data subscription
     *
     * @param id 空间ID
     *
     * @param statItemValueEx Statistical item list by Key
     *
     * @param count 结果数目
     *
     * @return operation result
     *
     **/
    public EMCInterfaceResultT getStatItemEx(String id, String[] statItemName, String[] keyName, int interval, String beginTime, String endTime, StatItemValueExListHolder statItemValueEx, LongHolder count, java.util.Map<String, String> __ctx);

    /**
     *
     * Get agent information by id
     *
     * @param id 空间ID
     *
     * @param agentIDs agent IDs
     *
     * @param agentInfoEx agent information list
     *
     **/
    public void getAgentInfoExList(String id, String[] agentIDs, AgentStateInfoExListHolder agentInfoEx);

    /**
     *
     * Get agent information by id
     *
     * @param id 空间ID
     *
     * @param agentIDs agent IDs
     *
     * @param agentInfoEx agent information list
     *
     **/
    public void getAgentInfoExList(String id, String[] agentIDs, AgentStateInfoExListHolder agentInfoEx, java.util.Map<String, String> __ctx);
}
