/*
 * Feeds marshalled requests to an example Ice servant's __dispatch and reads the marshalled
 * replies. getStatItemEx should answer one value per agent and item, then a time stamp and a
 * success result. ice_isA should accept the interface's type id, and an unknown operation name
 * gets DispatchOperationNotExist. A request with a null mode should raise Ice.MarshalException.
 */
package com.valmezo.dcms.ice.EMCSpace;

import static org.junit.Assert.*;

import IceInternal.BasicStream;
import IceInternal.DispatchStatus;
import IceInternal.Incoming;
import example.ice.EMCServantExample.EMCServant;
import org.junit.Test;

public class EMCDispatchTest
{
    private final EMCServant servant = new EMCServant();

    private DispatchStatus dispatch(String operation, Ice.OperationMode mode, BasicStream in, BasicStream out)
    {
        // Only operation and mode are set, and the servant selects the method by the operation
        // name.
        Ice.Current current = new Ice.Current();
        current.operation = operation;
        current.mode = mode;
        return servant.__dispatch(new Incoming(in, out), current);
    }

    @Test
    public void operationsAreDispatchedByName()
    {
        BasicStream in = new BasicStream();
        in.writeString("E1");
        // Arguments go in the operation's parameter order; the servant reads them in the same
        // order, so a wrong order shifts every value.
        StatItemNameListHelper.write(in, new String[] { "CallIns", "AgentReadies" });
        AgentIDListHelper.write(in, new String[] { "A1" });
        in.writeInt(0);
        in.writeString("");
        in.writeString("");
        BasicStream out = new BasicStream();
        assertEquals(DispatchStatus.DispatchOK, dispatch("getStatItemEx", Ice.OperationMode.Normal, in, out));
        // The reply holds the value list, then the time stamp, then the result enum, and must be
        // read in that order.
        assertArrayEquals(new StatItemValueExT[] { new StatItemValueExT("A1", "CallIns", 12), new StatItemValueExT("A1", "AgentReadies", 3) },
                StatItemValueExListHelper.read(out));
        assertEquals(EMCServant.TIME_STAMP, out.readLong());
        assertEquals(EMCInterfaceResultT.ResultSuccess, EMCInterfaceResultT.__read(out));

        in = new BasicStream();
        in.writeString("::EMCSpace::EMCInterface");
        out = new BasicStream();
        assertEquals(DispatchStatus.DispatchOK, dispatch("ice_isA", Ice.OperationMode.Normal, in, out));
        assertTrue(out.readBool());

        // Operation names are case sensitive, so this lower-case spelling matches nothing.
        assertEquals(DispatchStatus.DispatchOperationNotExist, dispatch("getcallsum", Ice.OperationMode.Normal, new BasicStream(), new BasicStream()));
        try
        {
            // Even with the getCallSum name, a request with no mode is expected to throw
            // MarshalException rather than run.
            dispatch("getCallSum", null, new BasicStream(), new BasicStream());
            fail("a request without its mode was dispatched");
        }
        catch(Ice.MarshalException e)
        {
        }
    }
}
