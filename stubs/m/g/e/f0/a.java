package m.g.e.f0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Part of the Remote Config stand-in, under a shortened name: once the defaults are stored, nothing more to do. */
public final class a implements SuccessContinuation<Void, Void> {
    public static final a a = new a();

    private a() {
    }

    @Override
    public Task<Void> then(Void unused) {
        return Tasks.forResult(null);
    }
}
