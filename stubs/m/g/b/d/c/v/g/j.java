package m.g.b.d.c.v.g;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.tv.internal.CastTvDynamiteModuleImpl;

/** Loads the cast TV module: a() the loader, its a the module (here the one in this library), b its logger. */
public final class j {
    public static final m.g.b.d.c.u.b b = new m.g.b.d.c.u.b("CastTvDynMod");
    private static j instance;
    public final d a;

    private j(d module) {
        this.a = module;
    }

    public static synchronized j a() {
        if (instance == null) {
            instance = new j(new CastTvDynamiteModuleImpl());
        }
        return instance;
    }
}
