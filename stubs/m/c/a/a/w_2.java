package m.c.a.a;

import android.content.Context;

/** Billing stand-in for Play Billing's broadcast manager: context a, receiver b. */
public final class w_2 {
    public final Context a;
    public final x_2 b;

    public w_2(Context context, PurchasesUpdatedListener listener) {
        a = context;
        b = new x_2(this, listener);
    }
}
