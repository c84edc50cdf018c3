package app.util;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsTree extends b0.a.a.b {

    @Override
    public void d(int priority, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Priorities 2, 3 and 4 are dropped; every other value, including 5 and above, is
        // reported.
        if (priority != 2 && priority != 3 && priority != 4) {
            m.g.e.d app = m.g.e.d.c();
            app.a();
            m.g.e.n.d instance = app.d_4.a(m.g.e.n.d.class);
            Objects.requireNonNull(instance, "FirebaseCrashlytics component is not present.");
            Intrinsics.checkNotNullExpressionValue(instance, "FirebaseCrashlytics.getInstance()");
            instance.a.d("priority", Integer.toString(priority));
            instance.a.d("message", message);
            if (tag != null) {
                instance.a.d("tag", tag);
            }
            // Without a throwable, a new Exception wrapping the message is reported so a stack
            // trace is still recorded.
            if (throwable == null) {
                instance.a(new Exception(message));
            } else {
                instance.a(throwable);
            }
        }
    }

}
