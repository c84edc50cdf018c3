package m.g.e.f0;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Part of the Remote Config stand-in, under the shortened name of FirebaseRemoteConfig: a, the app's
 * context; c, the executor settings are applied on; f, the defaults store; a(), fetchAndActivate;
 * c(key), getString.
 */
public final class g extends FirebaseRemoteConfig {
    public Context a;
    public final Executor c = Executors.newSingleThreadExecutor();
    public final Defaults f = new Defaults();

    public m.g.b.d.r.i<Boolean> a() {
        return new m.g.b.d.r.i<>(fetchAndActivate());
    }

    public String c(String key) {
        return getString(key);
    }

    /** The defaults store: c puts a defaults container's values. */
    public final class Defaults {
        public m.g.b.d.r.i<Void> c(m.g.e.f0.r.f container) {
            Map<String, Object> values = new HashMap<>();
            JSONObject json = container.values;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.opt(key));
            }
            return new m.g.b.d.r.i<>(setDefaultsAsync(values));
        }
    }
}
