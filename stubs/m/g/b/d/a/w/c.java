package m.g.b.d.a.w;

/** Shortened name of com.google.android.gms.ads.initialization.OnInitializationCompleteListener: a, onInitializationComplete. */
public interface c {
    void a(b status);
}
