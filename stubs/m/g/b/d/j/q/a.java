package m.g.b.d.j.q;

import android.os.Bundle;
import android.util.Log;

/** Billing stand-in for Play Billing's internal helper: the store's answer bundles and the log. */
public final class a {
    private a() {
    }

    /** The answer's response code: 6 (error) without an answer, 0 (OK) when it names none. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Number ? ((Number) code).intValue() : 0;
    }

    /** The answer's debug message, or "". */
    public static String e(Bundle bundle, String tag) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    public static void c(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
