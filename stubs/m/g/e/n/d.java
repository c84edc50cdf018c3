package m.g.e.n;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (its shortened name), which does not start under Robolectric
 * without the app's build id: a crash-report service. It keeps the custom keys (a) and the
 * recorded exceptions, and logs them; nothing is sent.
 */
public final class d {
    public final Keys a = new Keys();
    public final List<Throwable> recorded = new ArrayList<>();

    /** recordException */
    public synchronized void a(Throwable throwable) {
        recorded.add(throwable);
        Log.i("Crashlytics", "Recorded " + throwable + " with " + a.values);
    }

    /** The report's custom keys. */
    public static final class Keys {
        public final Map<String, String> values = new LinkedHashMap<>();

        /** setCustomKey */
        public synchronized void d(String key, String value) {
            values.put(key, value);
        }
    }
}
