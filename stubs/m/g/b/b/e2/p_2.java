package m.g.b.b.e2;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

import m.g.b.b.f2.c;

/**
 * Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.offline.DownloadManager
 * (a final class), as the manager that its listeners' shortened callbacks are given.
 */
public final class p_2 {
    public final DownloadManager manager;

    public p_2(DownloadManager manager) {
        this.manager = manager;
    }

    /**
     * DownloadManager.Listener under its shortened name: each real callback hands on to the shortened
     * one (a onWaitingForRequirementsChanged, b onDownloadsPausedChanged, c onDownloadChanged,
     * d onRequirementsStateChanged, e onDownloadRemoved, f onInitialized, g onIdle). The files give
     * a, b, f and g the manager as p_2 or as the real DownloadManager; the latter hands on to the former.
     */
    public interface d extends DownloadManager.Listener {
        default void a(p_2 downloadManager, boolean waitingForRequirements) {
        }

        default void a(DownloadManager downloadManager, boolean waitingForRequirements) {
            a(new p_2(downloadManager), waitingForRequirements);
        }

        default void b(p_2 downloadManager, boolean downloadsPaused) {
        }

        default void b(DownloadManager downloadManager, boolean downloadsPaused) {
            b(new p_2(downloadManager), downloadsPaused);
        }

        default void c(p_2 downloadManager, k download, Exception finalException) {
        }

        default void d(p_2 downloadManager, c requirements, int notMetRequirements) {
        }

        default void e(p_2 downloadManager, k download) {
        }

        default void f(p_2 downloadManager) {
        }

        default void f(DownloadManager downloadManager) {
            f(new p_2(downloadManager));
        }

        default void g(p_2 downloadManager) {
        }

        default void g(DownloadManager downloadManager) {
            g(new p_2(downloadManager));
        }

        @Override
        default void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
            a(downloadManager, waitingForRequirements);
        }

        @Override
        default void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
            b(downloadManager, downloadsPaused);
        }

        @Override
        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            c(new p_2(downloadManager), new k(download), finalException);
        }

        @Override
        default void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements,
                int notMetRequirements) {
            d(new p_2(downloadManager), new c(requirements), notMetRequirements);
        }

        @Override
        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            e(new p_2(downloadManager), new k(download));
        }

        @Override
        default void onInitialized(DownloadManager downloadManager) {
            f(downloadManager);
        }

        @Override
        default void onIdle(DownloadManager downloadManager) {
            g(downloadManager);
        }
    }
}
