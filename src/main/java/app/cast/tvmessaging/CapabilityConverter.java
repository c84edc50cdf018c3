/*
 * Maps an Integer code to an SdkCapability: 0 gives unspecified, 1 gives the
 * launch-request-checker value, and any other code falls back to unspecified rather than null.
 */
package app.cast.tvmessaging;

public final class CapabilityConverter implements ValueConverter {
  @Override
  public final Object convert(Object value) {
    SdkCapability result;
    SdkCapability unspecified = SdkCapability.SDK_CAPABILITY_UNSPECIFIED;
    // A non-Integer value throws ClassCastException, and null throws NullPointerException on
    // unboxing.
    switch (((Integer) value).intValue()) {
      case 0:
        result = SdkCapability.SDK_CAPABILITY_UNSPECIFIED;
        break;

      case 1:
        result = SdkCapability.SDK_CAPABILITY_LAUNCH_REQUEST_CHECKER_SUPPORTED;
        break;

      default:
        result = null;
        break;
    }
    if (result == null) {
      return unspecified;
    }
    return result;
  }
}
