// Stand-in for the Ice 3.1-era Java runtime (not on Maven Central): only the members the EMCSpace code calls.
package Ice;

public enum OperationMode
{
    Normal
}
