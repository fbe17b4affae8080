// Stand-in for the Ice 3.1-era Java runtime (not on Maven Central): only the members the EMCSpace code calls.
package Ice;

/** What a dispatcher knows of one request: the operation's name and the mode the caller sent. */
public class Current
{
    public String operation;

    public OperationMode mode;
}
