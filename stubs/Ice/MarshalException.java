// Stand-in for the Ice 3.1-era Java runtime (not on Maven Central): only the members the EMCSpace code calls.
package Ice;

/** Bytes or a request that cannot be read as the receiver expects. */
public class MarshalException extends RuntimeException
{
    public MarshalException()
    {
    }

    public MarshalException(String reason)
    {
        super(reason);
    }
}
