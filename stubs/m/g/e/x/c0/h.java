package m.g.e.x.c0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Shortened helpers merged into one class: J, the Remote Config of Firebase (Firebase.remoteConfig); l0, Gson's Primitives.wrap. */
public final class h {
    private h() {
    }

    public static m.g.e.f0.g J(m.g.e.b0.a firebase) {
        m.g.e.f0.g remoteConfig = (m.g.e.f0.g) FirebaseRemoteConfig.getInstance();
        if (remoteConfig.a == null) {
            remoteConfig.a = m.g.e.d.c().context;
        }
        return remoteConfig;
    }

    public static <T> Class<T> l0(Class<T> type) {
        return com.google.gson.internal.Primitives.wrap(type);
    }
}
