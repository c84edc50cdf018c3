package m.c.a.a;

/** Billing stand-in for Play Billing's BillingClientStateListener. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
