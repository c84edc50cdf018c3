/*
 * Forwards log calls whose priority is anything other than verbose, debug or info to an instance
 * looked up through m.g.e.d. It records the priority, the message and, when present, the tag as
 * key/value pairs through instance.a.d, then passes on either the given throwable or a new
 * Exception built from the message.
 */
package app.util;

import android.util.Log;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsTree extends b0.a.a.b {

    @Override
    public void d(int priority, String tag, String message, Throwable throwable) {
        // A null message is rejected with an exception before any priority check, so even dropped
        // levels must supply one.
        Intrinsics.checkNotNullParameter(message, "message");
        // Verbose, debug and info logs are dropped; every other priority, warnings and errors among
        // them, is reported.
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO) {
            m.g.e.d app = m.g.e.d.c();
            app.a();
            m.g.e.n.d instance = app.d_4.a(m.g.e.n.d.class);
            // If the lookup yields null, this throws a NullPointerException with this text instead
            // of failing later at the first field access.
            Objects.requireNonNull(instance, "FirebaseCrashlytics component is not present.");
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseCrashlytics.getInstance()");
            instance.a.d("priority", Integer.toString(priority));
            instance.a.d("message", message);
            // The tag is optional and is only recorded when non-null.
            if (tag != null) {
                instance.a.d("tag", tag);
            }
            // With no throwable, a new Exception carrying the message is created so there is still
            // something to report; its stack trace starts in this method.
            if (throwable == null) {
                instance.a(new Exception(message));
            } else {
                instance.a(throwable);
            }
        }
    }

}
