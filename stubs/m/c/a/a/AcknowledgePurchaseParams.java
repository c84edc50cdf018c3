package m.c.a.a;

/** Billing stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token a. */
public final class AcknowledgePurchaseParams {
    public String a;

    public AcknowledgePurchaseParams(Object unused) {
    }
}
