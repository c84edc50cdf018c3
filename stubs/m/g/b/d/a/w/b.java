package m.g.b.d.a.w;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Thin class under the shortened name of com.google.android.gms.ads.initialization.InitializationStatus: the real status. */
public final class b {
    public final InitializationStatus status;

    public b(InitializationStatus status) {
        this.status = status;
    }
}
