package m.g.b.b.e2;

/**
 * Thin class under the shortened name: the default bodies of ExoPlayer's
 * com.google.android.exoplayer2.offline.DownloadManager.Listener callbacks, which do nothing
 * (a onDownloadRemoved, b onWaitingForRequirementsChanged, c onInitialized, d onIdle,
 * e onRequirementsStateChanged, f onDownloadsPausedChanged). The listener and manager come under
 * their real or their shortened names.
 */
public final class q_2 {
    private q_2() {
    }

    public static void a(Object listener, Object downloadManager, Object download) {
    }

    public static void b(Object listener, Object downloadManager, boolean waitingForRequirements) {
    }

    public static void c(Object listener, Object downloadManager) {
    }

    public static void d(Object listener, Object downloadManager) {
    }

    public static void e(Object listener, Object downloadManager, Object requirements, int notMetRequirements) {
    }

    public static void f(Object listener, Object downloadManager, boolean downloadsPaused) {
    }
}
