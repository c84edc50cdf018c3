/*
 * Logs the result of a finished task: when task.r() is true it logs "signInAnonymously:success" at
 * debug level, otherwise a warning with task.m() appended; one shared INSTANCE serves every
 * caller.
 */
package app.injection;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AnonymousSignInListener<TResult> implements m.g.b.d.r.d<Object> {
    public static final AnonymousSignInListener INSTANCE = new AnonymousSignInListener<>();

    @Override
    public final void a(m.g.b.d.r.i<Object> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.r()) {
            Timber.d("signInAnonymously:success", new Object[0]);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("signInAnonymously:failure ");
        // StringBuilder.append on an object writes its toString, or "null" when task.m() returns
        // null.
        sb.append(task.m());
        Timber.w(sb.toString(), new Object[0]);
    }
}
