package m.j.a;

import android.content.SharedPreferences;

/** Shortened name of the app's shared-preferences holder: a_4, the preferences the Application sets at start. */
public class Prefs {
    public static SharedPreferences a_4;

    protected Prefs() {
    }
}
