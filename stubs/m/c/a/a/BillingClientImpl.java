package m.c.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Billing stand-in for Play Billing's client. Once bound to the store's billing service it talks
 * to no store: it lists the products asked for, finds no purchase and no history, answers every
 * buy request unpaid (billing unavailable), and keeps the purchase tokens acknowledged to it.
 * Fields as the code reads them: a_4 connection state (0 none, 1 connecting, 2 connected, 3
 * closed), b_4 library version, d_4 broadcast manager, e and f the context, h the service
 * connection, i subscriptions, j subscription updates, l extra params, m_3 acknowledgement and
 * pending purchases, p multi-item and offer tokens, q pending purchases enabled.
 */
public class BillingClientImpl extends BillingClient {
    public int a_4;
    public final String b_4 = "4.0.0";
    public final w_2 d_4;
    public final Context e;
    public final Context f;
    public a h;
    public boolean i;
    public boolean j;
    public boolean l;
    public boolean m_3;
    public boolean p;
    public final boolean q;
    /** The purchase tokens acknowledged to this client. */
    public final List<String> acknowledged = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        q = enablePendingPurchases;
        e = context.getApplicationContext();
        f = e;
        d_4 = new w_2(e, listener);
    }

    @Override
    public boolean isReady() {
        return a_4 == 2 && h != null;
    }

    /**
     * Runs the request; the stand-in answers at once, so onTimeout (run by the real client when
     * the store is slow) is never needed.
     */
    public <T> Future<T> c(Callable<T> request, long timeoutMillis, Runnable onTimeout) {
        // Runs the request at once on the calling thread and ignores timeoutMillis and onTimeout;
        // Play Billing's client submits it to a background executor and posts onTimeout when the
        // timeout passes.
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    /** The result of a request that could not be sent. */
    public BillingResult e() {
        return a_4 == 0 || a_4 == 3 ? t_2.n : t_2.l;
    }

    /** Reports a failed purchase flow to the purchases listener, on the main thread. */
    public void b(BillingResult result) {
        post(() -> d_4.b.a_4.onPurchasesUpdated(result, null));
    }

    void post(Runnable answer) {
        mainHandler.post(answer);
    }

    /** The store's answer to a buy request: nothing can be paid. */
    static Bundle unpaid() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "Billing stand-in: there is no store to pay in.");
        return answer;
    }

    /** The connection to the store's billing service. */
    public final class a implements ServiceConnection {
        private final BillingClientStateListener listener;

        public a(BillingClientStateListener listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Turns every feature flag on and reports success without asking the service; Play
            // Billing's client first asks the service for billing support and sets each flag from
            // its answer.
            i = true;
            j = true;
            l = true;
            m_3 = true;
            p = true;
            a_4 = 2;
            post(() -> listener.onBillingSetupFinished(t_2.m_3));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a_4 = 0;
            listener.onBillingServiceDisconnected();
        }
    }
}
