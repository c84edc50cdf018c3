/*
 * Records the token in client.acknowledged and posts t_2.m_3; no billing service is contacted.
 */
package m.c.a.a;

import java.util.concurrent.Callable;

/** Billing stand-in: acknowledges a purchase token to the client. */
public final class c0 implements Callable<Void> {
    private final BillingClientImpl client;
    private final AcknowledgePurchaseParams params;
    private final AcknowledgePurchaseResponseListener listener;

    public c0(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.acknowledged.add(params.a);
        client.post(() -> listener.onAcknowledgePurchaseResponse(t_2.m_3));
        return null;
    }
}
