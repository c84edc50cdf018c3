package m.c.a.a;

/** Billing stand-in: the product details query timed out. */
public final class y_2 implements Runnable {
    private final SkuDetailsResponseListener listener;

    public y_2(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(t_2.o, null);
    }
}
