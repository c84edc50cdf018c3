package m.g.e;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Thin class under the shortened name of com.google.firebase.FirebaseApp: g initialises Firebase for
 * the application (the real FirebaseApp.initializeApp) and keeps its context; c is the instance, d_4
 * its components.
 */
public final class d {
    private static volatile d instance;

    public final Context context;
    public final Components d_4 = new Components();

    private d(Context context) {
        this.context = context;
    }

    public static FirebaseApp g(Context context) {
        if (instance == null) {
            instance = new d(context.getApplicationContext());
        }
        return FirebaseApp.initializeApp(context);
    }

    public static d c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** Checks the app is not deleted: it never is. */
    public void a() {
    }

    /** The app's components, by class. */
    public static final class Components {
        private final m.g.e.n.d crashlytics = new m.g.e.n.d();

        @SuppressWarnings("unchecked")
        public <T> T a(Class<T> type) {
            return type == m.g.e.n.d.class ? (T) crashlytics : null;
        }
    }
}
