/*
 * Exercises an EMC servant over fixed in-memory answers by calling its dispatcher directly, with
 * no network. main builds each request by writing the in-parameters into a BasicStream, through
 * args or the generated helpers. call then wraps that stream and an empty out stream in an
 * Incoming, sets the operation name and Normal mode on a Current, and invokes __dispatch. The
 * caller reads the reply from the out stream in the order the operation marshals it. The servant's
 * stats map, filled once in its constructor, backs both stat-item operations, and only enterprise
 * E1 gets data.
 */
package example.ice;

import com.valmezo.dcms.ice.EMCSpace.*;

import IceInternal.BasicStream;
import IceInternal.DispatchStatus;
import IceInternal.Incoming;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Example: a servant over small in-memory data, driven the way a runtime would drive it. Each
 * request's arguments are written into a BasicStream, _EMCInterfaceDisp.__dispatch routes it by
 * operation name, and the reply is read back from the out stream.
 */
public class EMCServantExample
{
    /** Answers for enterprise E1; any other enterprise gets empty lists and default structs. */
    public static class EMCServant extends _EMCInterfaceDisp
    {
        /**
         * Used for every timestamp the servant returns, including the queue entries' times, so
         * each run prints the same values.
         */
        public static final long TIME_STAMP = 1700000000000L;

        /**
         * Counter values by stat item name, filled in the constructor and only read afterwards;
         * replies follow the order of the requested names, not this map's order.
         */
        private final Map<String, Long> stats = new LinkedHashMap<String, Long>();

        public EMCServant()
        {
            stats.put("CallIns", 12L);
            stats.put("AgentReadies", 3L);
        }

        /**
         * Only the exact id E1 is known; calling equals on the literal makes a null id yield false
         * instead of throwing.
         */
        private static boolean known(String id)
        {
            return "E1".equals(id);
        }

        public void getCallSum(String id, CallSumInfoTHolder h, Ice.Current c)
        {
            // Both branches assign the holder, so an unknown id still gets a struct, built by the
            // no-argument constructor.
            h.value = known(id) ? new CallSumInfoT(12, 5) : new CallSumInfoT();
        }

        public void getEntpWorkEx(String id, GroupWorkInfoExTHolder h, Ice.Current c)
        {
            // The away map has keys 1 and 3 with counts 2 and 1 and becomes the struct's last
            // constructor argument; it is built before the id check, on every call.
            Map<Integer, Integer> aways = new HashMap<Integer, Integer>();
            aways.put(1, 2);
            aways.put(3, 1);
            h.value = known(id) ? new GroupWorkInfoExT(id, "Enterprise 1", 12, 4, 2, 3, 3, 1, 0, 2, 0, 0, 3, aways) : new GroupWorkInfoExT();
        }

        public void getCallQueue(String id, CallQueueListHolder h, Ice.Current c)
        {
            // For an unknown id the holder is not assigned at all, unlike the struct operations
            // above.
            if(known(id))
            {
                // Two entries in fixed order; the second is stamped 10 after the first.
                h.value = new CallQueueInfoT[] { new CallQueueInfoT("S1", "1001", "800", "G1", TIME_STAMP, 30),
                        new CallQueueInfoT("S2", "1002", "800", "G1", TIME_STAMP + 10, 20) };
            }
        }

        /**
         * Returns the result code and fills the value list and timestamp holders; level, skill and
         * area are not read.
         */
        public EMCInterfaceResultT getStatItem(String id, String[] names, int level, String skill, String area, StatItemValueListHolder h, Ice.LongHolder ts, Ice.Current c)
        {
            if(!known(id))
            {
                // Neither holder is assigned on this path.
                return EMCInterfaceResultT.ResultInvalidParameters;
            }
            List<StatItemValueT> values = new ArrayList<StatItemValueT>();
            // Requested names missing from stats are skipped, so the list can be shorter than
            // names or empty: names CallIns and Foo give one entry, CallIns with 12.
            for(String name : names)
            {
                if(stats.containsKey(name))
                {
                    values.add(new StatItemValueT(name, stats.get(name)));
                }
            }
            // A zero-length array argument makes toArray allocate one of exactly the list's size.
            h.value = values.toArray(new StatItemValueT[0]);
            ts.value = TIME_STAMP;
            return EMCInterfaceResultT.ResultSuccess;
        }

        /**
         * Same id check as getStatItem, but with one entry per agent and known name.
         */
        public EMCInterfaceResultT getStatItemEx(String id, String[] names, String[] agents, int level, String skill, String area, StatItemValueExListHolder h, Ice.LongHolder ts, Ice.Current c)
        {
            if(!known(id))
            {
                return EMCInterfaceResultT.ResultInvalidParameters;
            }
            List<StatItemValueExT> values = new ArrayList<StatItemValueExT>();
            // Agents form the outer loop and names the inner one: agents A and B with names
            // CallIns and AgentReadies give A/CallIns, A/AgentReadies, B/CallIns, B/AgentReadies,
            // four entries with the same counters for each agent.
            for(String agent : agents)
            {
                for(String name : names)
                {
                    if(stats.containsKey(name))
                    {
                        values.add(new StatItemValueExT(agent, name, stats.get(name)));
                    }
                }
            }
            h.value = values.toArray(new StatItemValueExT[0]);
            ts.value = TIME_STAMP;
            return EMCInterfaceResultT.ResultSuccess;
        }

        // Operations the example does not call: list holders stay empty, struct holders get a default.
        public void getCallIvrSum(String id, CallIvrSumInfoTHolder h, Ice.Current c) { h.value = new CallIvrSumInfoT(); }
        public void getAgentStateSum(String id, AgentStateSumInfoTHolder h, Ice.Current c) { h.value = new AgentStateSumInfoT(); }
        public void getEntpWork(String id, EntpWorkInfoTHolder h, Ice.Current c) { h.value = new EntpWorkInfoT(); }
        public void getIvrWork(String id, IvrWorkInfoTHolder h, Ice.Current c) { h.value = new IvrWorkInfoT(); }
        public void getAgentStateList(String id, AgentStateListHolder h, Ice.Current c) { }
        public void getAgentStateCallList(String id, AgentStateCallListHolder h, Ice.Current c) { }
        public void getAgentStateListbyGroupID(String id, String g, AgentStateListHolder h, Ice.Current c) { }
        public void getAgentWorkListbyGroupID(String id, String g, AgentWorkListHolder h, Ice.Current c) { }
        public void getAgentStateWorkListbyGroupID(String id, String g, AgentStateWorkListHolder h, Ice.Current c) { }
        public void getAgentStateWorkExListbyGroupID(String id, String g, AgentStateWorkExListHolder h, Ice.Current c) { }
        public void getAgentStateWorkExListbyGroupIDPriority(String id, String g, AgentStateWorkExListHolder h, Ice.Current c) { }
        public void getAgentStateWorkSubStateListbyGroupID(String id, String g, AgentStateWorkSubStateListHolder h, Ice.Current c) { }
        public void getAgentStateWorkSubStateListbyGroupIDPriority(String id, String g, AgentStateWorkSubStateListHolder h, Ice.Current c) { }
        public void getAgentStateWorkExAwayListbyGroupID(String id, String g, AgentStateWorkExAwayListHolder h, Ice.Current c) { }
        public void getGroupWorkList(String id, GroupWorkListHolder h, Ice.Current c) { }
        public void getGroupWorkListPriority(String id, GroupWorkPriorityListHolder h, Ice.Current c) { }
        public void getGroupWorkSubStateList(String id, GroupWorkSubStateListHolder h, Ice.Current c) { }
        public void getGroupWorkSubStateListPriority(String id, GroupWorkSubStatePriorityListHolder h, Ice.Current c) { }
        public void getGroupWorkExList(String id, GroupWorkExListHolder h, Ice.Current c) { }
        public void getCallSumHistory(String id, CallSumMapHolder h, Ice.Current c) { }
        public void getIvrWorkHistory(String id, IvrHistoryMapHolder h, Ice.Current c) { }
        public void getAgentInfoExList(String id, String[] agents, AgentStateInfoExListHolder h, Ice.Current c) { }
    }

    /** Dispatches one request in Normal mode, prints its status and returns the reply stream. */
    public static BasicStream call(Ice.Object servant, String operation, BasicStream in)
    {
        // Only operation and mode are set; the other Current fields keep their defaults.
        Ice.Current current = new Ice.Current();
        current.operation = operation;
        current.mode = Ice.OperationMode.Normal;
        BasicStream out = new BasicStream();
        // The status is printed, not returned, so callers judge the outcome only by what they can
        // read back from out.
        DispatchStatus status = servant.__dispatch(new Incoming(in, out), current);
        System.out.print(operation + ": " + status);
        return out;
    }

    private static BasicStream args(String... strings)
    {
        // With no arguments this returns an empty stream.
        BasicStream in = new BasicStream();
        for(String s : strings)
        {
            in.writeString(s);
        }
        return in;
    }

    public static void main(String[] args)
    {
        EMCServant servant = new EMCServant();

        CallSumInfoT sum = new CallSumInfoT();
        // __read consumes the struct that getCallSum marshals as its only out-parameter.
        sum.__read(call(servant, "getCallSum", args("E1")));
        System.out.println(" ins=" + sum.ins + " outs=" + sum.outs);

        GroupWorkInfoExT work = new GroupWorkInfoExT();
        work.__read(call(servant, "getEntpWorkEx", args("E1")));
        System.out.println(" id=" + work.id + " CallIns=" + work.CallIns + " AgentAways=" + work.AgentAways + " mAways=" + work.mAways);

        // getStatItem's in-parameters go in signature order: id, names, level, skill, area; the
        // holders are out-parameters, so nothing is written for them.
        BasicStream in = args("E1");
        StatItemNameListHelper.write(in, new String[] { "CallIns", "AgentReadies" });
        // Level 0 and empty skill and area; the servant ignores all three.
        in.writeInt(0);
        in.writeString("");
        in.writeString("");
        BasicStream out = call(servant, "getStatItem", in);
        // The reply holds the out-parameters in signature order and then the return value: the
        // value list, the timestamp, then the result enum, so the reads below must keep this
        // order.
        for(StatItemValueT v : StatItemValueListHelper.read(out))
        {
            System.out.print(" " + v.strObjID + "=" + v.lValue);
        }
        System.out.println(" timeStamp=" + out.readLong() + " " + EMCInterfaceResultT.__read(out));

        // For E1 this reads the two entries built in getCallQueue.
        CallQueueInfoT[] queue = CallQueueListHelper.read(call(servant, "getCallQueue", args("E1")));
        System.out.print(" " + queue.length + " entries:");
        for(CallQueueInfoT q : queue)
        {
            System.out.print(" " + q.SessionID + " from " + q.ANI + " waiting " + q.hourQueue);
        }
        System.out.println();

        // EMCServant does not define ice_isA, so it is answered by inherited code; the reply is a
        // single bool.
        System.out.println(" " + call(servant, "ice_isA", args("::EMCSpace::EMCInterface")).readBool());

        // Reading one byte tells whether the dispatch wrote anything for an operation name the
        // interface does not have.
        out = call(servant, "noSuchOperation", args("E1"));
        try
        {
            out.readByte();
            System.out.println(" reply not empty");
        }
        catch(Ice.MarshalException e)
        {
            // Reading past the end of the stream throws MarshalException, which is taken here as
            // an empty reply.
            System.out.println(" empty reply");
        }
    }
}
