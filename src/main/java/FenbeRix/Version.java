/*
 * Holds the library version both as a dotted string and as an integer.
 */
package FenbeRix;

public final class Version
{
    public static final String ICE_STRING_VERSION = "3.2.0";
    public static final int ICE_INT_VERSION = 30200;
}
