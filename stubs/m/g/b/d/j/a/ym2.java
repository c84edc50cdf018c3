package m.g.b.d.j.a;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/** Thin class under the shortened name of the Mobile Ads SDK's entry: f() the SDK, c its initialize. */
public final class ym2 {
    private static final ym2 INSTANCE = new ym2();

    private ym2() {
    }

    public static ym2 f() {
        return INSTANCE;
    }

    /** MobileAds.initialize, telling the listener when it completes. */
    public void c(Context context, String applicationCode, m.g.b.d.a.w.c listener) {
        MobileAds.initialize(context, status -> listener.a(new m.g.b.d.a.w.b(status)));
    }
}
