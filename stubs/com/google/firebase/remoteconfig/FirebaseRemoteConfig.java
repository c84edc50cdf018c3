package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, which no registry serves: values come from the defaults
 * the app sets; a fetch brings nothing new.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new m.g.e.f0.g();
    private final Map<String, String> defaults = new HashMap<>();
    private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    /**
     * Takes the interval itself, where Firebase's takes a FirebaseRemoteConfigSettings.
     */
    public Task<Void> setConfigSettingsAsync(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    /** Nothing new is fetched: the task completes with false, as when no value changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
