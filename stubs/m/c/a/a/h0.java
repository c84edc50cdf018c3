package m.c.a.a;

/** Billing stand-in: the acknowledgement timed out. */
public final class h0 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public h0(AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(t_2.o);
    }
}
