// Stand-in for the Ice 3.1-era Java runtime (not on Maven Central): only the members the EMCSpace code calls.
package IceInternal;

/** One request being dispatched: the stream its arguments are read from and the reply stream. */
public class Incoming
{
    private final BasicStream is;
    private final BasicStream os;

    public Incoming(BasicStream is, BasicStream os)
    {
        this.is = is;
        this.os = os;
    }

    public BasicStream is()
    {
        return is;
    }

    public BasicStream os()
    {
        return os;
    }
}
