package m.c.a.a;

/** Billing stand-in: the purchase history query timed out. */
public final class d0 implements Runnable {
    private final PurchaseHistoryResponseListener listener;

    public d0(PurchaseHistoryResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchaseHistoryResponse(t_2.o, null);
    }
}
