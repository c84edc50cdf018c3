package m.c.a.a;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Billing stand-in: the purchase history query. The store holds no purchase, so it is empty. */
public final class b0_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final PurchaseHistoryResponseListener listener;

    public b0_2(BillingClientImpl client, String skuType, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.post(() -> listener.onPurchaseHistoryResponse(t_2.m_3, new ArrayList<>()));
        return null;
    }
}
