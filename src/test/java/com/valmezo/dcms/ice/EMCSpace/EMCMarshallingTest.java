/*
 * Round-trips every listed EMCSpace struct, each value of the result enum, every listed sequence
 * helper and the map helpers through a single BasicStream, then checks that each reads back equal.
 * All writes come first and all reads follow in the same order, so any change to the order of
 * writes must be made to the reads as well. Struct and element values come from filled, which
 * gives each field a distinct value chosen by its type, and the values are compared field by field
 * through reflection.
 */
package com.valmezo.dcms.ice.EMCSpace;

import static org.junit.Assert.*;

import IceInternal.BasicStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.junit.Test;

public class EMCMarshallingTest
{
    /**
     * Prefix for Class.forName: struct, sequence and helper names are appended to it, so the names
     * below must match class names in this package exactly.
     */
    private static final String PKG = "com.valmezo.dcms.ice.EMCSpace.";

    private static final String[] STRUCTS = { "AgentStateCallInfoT", "AgentStateInfoExT", "AgentStateInfoT",
        "AgentStateSumInfoT", "AgentStateWorkInfoExAwayT", "AgentStateWorkInfoExT", "AgentStateWorkInfoT",
        "AgentStateWorkSubStateInfoT", "AgentWorkInfoT", "CallIvrSumInfoT", "CallQueueInfoT", "CallSumInfoT",
        "EntpWorkInfoT", "GroupWorkInfoExT", "GroupWorkInfoPriorityT", "GroupWorkInfoT",
        "GroupWorkSubStateInfoPriorityT", "GroupWorkSubStateInfoT", "IvrHistoryInfoT", "IvrWorkInfoT",
        "StatItemValueExT", "StatItemValueT" };

    /**
     * Each name here needs a class named after it plus Helper, with static read and write methods.
     */
    private static final String[] SEQUENCES = { "CallQueueList", "AgentStateList", "AgentStateCallList",
        "AgentWorkList", "AgentStateWorkList", "AgentStateWorkExList", "AgentStateWorkSubStateList",
        "AgentStateWorkExAwayList", "GroupWorkList", "GroupWorkPriorityList", "GroupWorkSubStateList",
        "GroupWorkSubStatePriorityList", "GroupWorkExList", "StatItemValueList", "StatItemValueExList",
        "AgentStateInfoExList" };

    /** Every field set from n by its type, with longs past the int range and a two-entry map. */
    private static Object filled(Class<?> c, int n) throws Exception
    {
        // Needs a public no-argument constructor; getFields returns only public fields, so any
        // other fields keep their defaults.
        Object o = c.newInstance();
        for(Field f : c.getFields())
        {
            if(Modifier.isStatic(f.getModifiers()))
            {
                continue;
            }
            // Incremented before each instance field so that fields differ: called with n=0, the
            // first field gets 1, so a String becomes 值1, a long 1099511627777 and an int -1.
            n++;
            if(f.getType() == String.class)
            {
                f.set(o, "值" + n);
            }
            else if(f.getType() == long.class)
            {
                f.setLong(o, (1L << 40) + n);
            }
            else if(f.getType() == int.class)
            {
                f.setInt(o, -n);
            }
            else
            {
                // Any type other than String, long or int is given a map, so a field of another
                // type would make set throw an IllegalArgumentException.
                f.set(o, map(n));
            }
        }
        return o;
    }

    private static Map<Integer, Integer> map(int n)
    {
        // Keys n and -n, so map(7) is {7=1007, -7=0}; filled always passes n of at least 1, so the
        // two keys never collide there.
        Map<Integer, Integer> m = new HashMap<Integer, Integer>();
        m.put(n, 1000 + n);
        m.put(-n, 0);
        return m;
    }

    private static Method helper(String seq, String name) throws Exception
    {
        // Takes the first public method with the name; getMethods has no defined order, so this
        // relies on each helper having one read and one write.
        for(Method m : Class.forName(PKG + seq + "Helper").getMethods())
        {
            if(m.getName().equals(name))
            {
                return m;
            }
        }
        throw new NoSuchMethodException(seq + name);
    }

    private static void assertFieldsEqual(Object expected, Object actual)
    {
        // The struct's simple name is the failure message, so a failure names the struct.
        assertTrue(expected.getClass().getSimpleName(), EqualsBuilder.reflectionEquals(expected, actual));
    }

    @Test
    public void structsEnumAndHelpersReadBackWhatWasWritten() throws Exception
    {
        BasicStream s = new BasicStream();
        Object[] structs = new Object[STRUCTS.length];
        for(int i = 0; i < STRUCTS.length; i++)
        {
            structs[i] = filled(Class.forName(PKG + STRUCTS[i]), i);
            // Written in STRUCTS order, which the read loop further down repeats.
            structs[i].getClass().getMethod("__write", BasicStream.class).invoke(structs[i], s);
        }
        for(EMCInterfaceResultT r : EMCInterfaceResultT.values())
        {
            r.__write(s);
        }
        Object[] seqs = new Object[SEQUENCES.length];
        for(int i = 0; i < SEQUENCES.length; i++)
        {
            // The element class is taken from the array type that read returns, so no separate
            // list of element types is kept.
            Class<?> element = helper(SEQUENCES[i], "read").getReturnType().getComponentType();
            seqs[i] = Array.newInstance(element, 2);
            Array.set(seqs[i], 0, filled(element, 1));
            // Filling from 1 and 300 keeps the two elements different, so the read also checks
            // their order.
            Array.set(seqs[i], 1, filled(element, 300));
            helper(SEQUENCES[i], "write").invoke(null, s, seqs[i]);
        }
        // A null sequence is written here and expected back as an empty array, not null.
        helper("CallQueueList", "write").invoke(null, s, null);
        // The empty string checks that an empty entry survives the round trip.
        StatItemNameListHelper.write(s, new String[] { "CallIns", "" });
        AgentIDListHelper.write(s, null);
        AwaysMapHelper.write(s, map(7));
        Map<Integer, CallSumInfoT> sums = new HashMap<Integer, CallSumInfoT>();
        sums.put(9, new CallSumInfoT(3, 4));
        CallSumMapHelper.write(s, sums);
        Map<Integer, IvrHistoryInfoT> ivr = new HashMap<Integer, IvrHistoryInfoT>();
        ivr.put(-1, (IvrHistoryInfoT)filled(IvrHistoryInfoT.class, 5));
        IvrHistoryMapHelper.write(s, ivr);
        // A trailing byte 3 that the last read must reject as a result enum value.
        s.writeByte((byte)3);

        for(Object expected : structs)
        {
            Object actual = expected.getClass().newInstance();
            // Each struct is read into a fresh instance, in the order written.
            actual.getClass().getMethod("__read", BasicStream.class).invoke(actual, s);
            assertFieldsEqual(expected, actual);
        }
        for(EMCInterfaceResultT r : EMCInterfaceResultT.values())
        {
            assertEquals(r, EMCInterfaceResultT.__read(s));
        }
        for(int i = 0; i < SEQUENCES.length; i++)
        {
            Object actual = helper(SEQUENCES[i], "read").invoke(null, s);
            assertEquals(SEQUENCES[i], 2, Array.getLength(actual));
            assertFieldsEqual(Array.get(seqs[i], 0), Array.get(actual, 0));
            assertFieldsEqual(Array.get(seqs[i], 1), Array.get(actual, 1));
        }
        assertEquals(0, CallQueueListHelper.read(s).length);
        assertArrayEquals(new String[] { "CallIns", "" }, StatItemNameListHelper.read(s));
        assertEquals(0, AgentIDListHelper.read(s).length);
        assertEquals(map(7), AwaysMapHelper.read(s));
        assertEquals(sums, CallSumMapHelper.read(s));
        Map<Integer, IvrHistoryInfoT> ivrBack = IvrHistoryMapHelper.read(s);
        assertFieldsEqual(ivr.get(-1), ivrBack.get(-1));
        // The catch expects Ice.MarshalException only; if the read succeeds, fail throws an
        // AssertionError that is not caught here.
        try
        {
            EMCInterfaceResultT.__read(s);
            fail("result byte 3 was accepted");
        }
        catch(Ice.MarshalException e)
        {
        }
    }
}
