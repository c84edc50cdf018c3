/*
 * Opens, in private mode, the SharedPreferences file named after the package with "_preferences",
 * the same file PreferenceManager uses by default.
 */
package app.injection.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences file. */
public final class PreferenceStorageImpl implements PreferenceStorage {
    public final SharedPreferences preferences;

    public PreferenceStorageImpl(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
