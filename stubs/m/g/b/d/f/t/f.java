package m.g.b.d.f.t;

/** Thin class under the shortened name of play-services-basement's JsonUtils; a() hands on to areJsonValuesEquivalent. */
public final class f {
    public static boolean a(Object first, Object second) {
        return com.google.android.gms.common.util.JsonUtils.areJsonValuesEquivalent(first, second);
    }
}
