/*
 * The single entry point that BaseActivity.injectActivity casts its component to.
 */
package app.ads;

/** Injects the screens that extend AdsActivity with nothing more of their own. */
public interface ActivityComponent {
    void inject(AdsActivity adsActivity);
}
