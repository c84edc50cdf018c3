package m.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Billing stand-in for Play Billing's purchases-updated receiver: listener a_4, registered flag b,
 * owner c. No store app sends purchases here, so whatever it hears is reported as billing
 * unavailable, with no purchase.
 */
public final class x_2 extends BroadcastReceiver {
    public final PurchasesUpdatedListener a_4;
    public boolean b;
    public final w_2 c;

    x_2(w_2 owner, PurchasesUpdatedListener listener) {
        c = owner;
        a_4 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores the intent; Play Billing's receiver reads the result and purchases from its
        // extras.
        a_4.onPurchasesUpdated(t_2.c, null);
    }
}
