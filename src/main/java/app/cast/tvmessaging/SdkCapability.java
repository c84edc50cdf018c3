/*
 * Enum of SDK capability codes, each holding the numeric value that getNumber returns.
 * CapabilityValidator accepts exactly these two numbers.
 */
package app.cast.tvmessaging;

public enum SdkCapability
        implements ProtoEnum
{
    SDK_CAPABILITY_UNSPECIFIED(0),
    SDK_CAPABILITY_LAUNCH_REQUEST_CHECKER_SUPPORTED(1);

    @Override
    public final int getNumber()
    {
        return number;
    }

    @Override
    public final String toString()
    {
        // Prints the class name, identity hash in hex, number and constant name, for example
        // "number=1 name=SDK_CAPABILITY_LAUNCH_REQUEST_CHECKER_SUPPORTED".
        return "<" + SdkCapability.class.getName() + "@"
                + Integer.toHexString(System.identityHashCode(this))
                + " number=" + number
                + " name=" + name() + ">";
    }

    public final int number;

    private SdkCapability(int number)
    {
        this.number = number;
    }
}
