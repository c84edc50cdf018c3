/*
 * Code and message sit in public fields, unlike Play Billing's BillingResult, which gives them
 * through getResponseCode and getDebugMessage.
 */
package m.c.a.a;

/** Billing stand-in for Play Billing's BillingResult: response code a, debug message b. */
public final class BillingResult {
    public int a;
    public String b;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public int a;
        public String b = "";

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.a = a;
            result.b = b;
            return result;
        }
    }

    static BillingResult of(int code, String message) {
        Builder builder = newBuilder();
        builder.a = code;
        builder.b = message;
        return builder.build();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
