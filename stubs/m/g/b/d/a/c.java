/*
 * Thin class: play-services-ads' AdListener (com.google.android.gms.ads.AdListener) under its
 * shortened name. The real callbacks hand on to the shortened ones the listeners override:
 * onAdLoaded to y(), onAdFailedToLoad(int) to n(int).
 */
package m.g.b.d.a;

public abstract class c extends com.google.android.gms.ads.AdListener {

    public void y() {
    }

    public void n(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        y();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        n(errorCode);
    }
}
