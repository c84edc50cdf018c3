package app.injection.analytics;

/** The app's own preferences, where the analytics helper keeps what it needs. */
public interface PreferenceStorage {
}
