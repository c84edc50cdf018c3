/*
 * One shared, stateless listener that only logs how the acknowledgement ended; it retries nothing.
 */
package app.settings;

import m.c.a.a.AcknowledgePurchaseResponseListener;
import m.c.a.a.BillingResult;

/** Hears the store's answer to a donation's acknowledgement. */
public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {
    public static final PurchaseAcknowledger INSTANCE = new PurchaseAcknowledger();

    private PurchaseAcknowledger() {
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A value of 0 in a counts as acknowledged; any other value logs a warning with the whole
        // result.
        if (billingResult.a == 0) {
            timber.log.Timber.d("Donation acknowledged");
        } else {
            timber.log.Timber.w("Donation not acknowledged: %s", billingResult);
        }
    }
}
