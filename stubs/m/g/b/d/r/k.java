package m.g.b.d.r;

import java.util.concurrent.Executor;

/** Thin class under the shortened name of play-services-tasks' TaskExecutors; a is MAIN_THREAD. */
public final class k {
    public static final Executor a = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
