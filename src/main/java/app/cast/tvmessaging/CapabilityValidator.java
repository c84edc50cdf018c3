/*
 * Checks whether an integer capability code maps to an SdkCapability constant, through one shared
 * instance.
 */
package app.cast.tvmessaging;

public final class CapabilityValidator
        implements CapabilityChecker
{
    public static final CapabilityChecker instance = new CapabilityValidator();

    @Override
    public final boolean isValidCapability(int capability)
    {
        // Only 0 and 1 map to a constant. For example, 2 yields null and therefore false.
        SdkCapability sdkCapability =
                capability != 0 ? (capability != 1 ?
                                   null :
                                   SdkCapability.SDK_CAPABILITY_LAUNCH_REQUEST_CHECKER_SUPPORTED) :
                SdkCapability.SDK_CAPABILITY_UNSPECIFIED;

        return sdkCapability != null;
    }
}
