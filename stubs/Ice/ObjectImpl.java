// Stand-in for the Ice 3.1-era Java runtime (not on Maven Central): only the members the EMCSpace code calls.
package Ice;

/** Base of generated servants: the built-in ice_ operations and the mode check. */
public abstract class ObjectImpl implements Object
{
    public void ice_ping(Current current)
    {
    }

    protected static void __checkMode(OperationMode expected, OperationMode received)
    {
        if(received != expected)
        {
            throw new MarshalException("operation mode " + received + ", expected " + expected);
        }
    }

    public static IceInternal.DispatchStatus ___ice_isA(Object __obj, IceInternal.Incoming __inS, Current __current)
    {
        String id = __inS.is().readString();
        __inS.os().writeBool(__obj.ice_isA(id, __current));
        return IceInternal.DispatchStatus.DispatchOK;
    }

    public static IceInternal.DispatchStatus ___ice_ping(Object __obj, IceInternal.Incoming __inS, Current __current)
    {
        __obj.ice_ping(__current);
        return IceInternal.DispatchStatus.DispatchOK;
    }

    public static IceInternal.DispatchStatus ___ice_ids(Object __obj, IceInternal.Incoming __inS, Current __current)
    {
        __inS.os().writeStringSeq(__obj.ice_ids(__current));
        return IceInternal.DispatchStatus.DispatchOK;
    }

    public static IceInternal.DispatchStatus ___ice_id(Object __obj, IceInternal.Incoming __inS, Current __current)
    {
        __inS.os().writeString(__obj.ice_id(__current));
        return IceInternal.DispatchStatus.DispatchOK;
    }
}
