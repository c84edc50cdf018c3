/*
 * Keeps an in-memory map from each download's request URI to its latest Download, so callers can
 * look up state without querying the index. The constructor registers a DownloadManager listener
 * first, then fills the map from the manager's download index. After that, the listener replaces
 * or removes entries as the manager reports changes. Every change or removal is followed by a call
 * to each registered DownloadListener. The callback carries no data, so listeners read the map
 * themselves.
 */
package app.player.media;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import app.Utils;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTracker {
    public final HttpDataSource.Factory httpDataSourceFactory;
    public Context appContext;
    /**
     * Keyed by request URI, so two downloads with the same URI share one entry and the later one
     * wins.
     */
    public final HashMap<Uri, Download> downloads;
    public final WritableDownloadIndex downloadIndex;
    /**
     * A copy-on-write set: listeners may be added or removed while notifications run without
     * disturbing the loop, and adding the same listener twice keeps one copy.
     */
    public final CopyOnWriteArraySet<DownloadListener> listeners;

    public DownloadTracker(Context context, HttpDataSource.Factory httpDataSourceFactory, DownloadManager downloadManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(httpDataSourceFactory, "httpDataSourceFactory");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        this.appContext = context;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Only the application context is kept, so an Activity passed in is not held for the
        // tracker's lifetime.
        this.appContext = applicationContext;
        this.httpDataSourceFactory = httpDataSourceFactory;
        this.listeners = new CopyOnWriteArraySet<>();
        this.downloads = new HashMap<>();
        // The cast throws ClassCastException if the manager's index is not writable.
        WritableDownloadIndex index = (WritableDownloadIndex) downloadManager.getDownloadIndex();
        Intrinsics.checkNotNullExpressionValue(index, "downloadManager.downloadIndex");
        this.downloadIndex = index;
        Context context2 = this.appContext;
        DefaultTrackSelector.Parameters defaultParams = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
        DefaultTrackSelector.Parameters baseParameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
        DefaultTrackSelector.ParametersBuilder builder = new DefaultTrackSelector.ParametersBuilder(context2).build().buildUpon();
        builder.setForceHighestSupportedBitrate(true);
        Intrinsics.checkNotNullExpressionValue(builder.build(), "DownloadHelper.getDefaul\u2026lectorParameters(context)");
        // The listener is attached before the index is read, so changes the manager reports during
        // the load also reach the map.
        downloadManager.addListener(new DownloadManagerListener());
        // An empty state array asks the index for downloads in every state.
        int[] states = new int[0];
        try {
            DownloadCursor loadedDownloads = this.downloadIndex.getDownloads(states);
            Throwable failure = null;
            try {
                while (loadedDownloads.moveToNext()) {
                    Intrinsics.checkNotNullExpressionValue(loadedDownloads, "loadedDownloads");
                    Download download = loadedDownloads.getDownload();
                    Intrinsics.checkNotNullExpressionValue(download, "loadedDownloads.download");
                    HashMap<Uri, Download> hashMap = this.downloads;
                    Uri uri = download.request.uri;
                    Intrinsics.checkNotNullExpressionValue(uri, "download.request.uri");
                    // Later rows with the same URI overwrite earlier ones.
                    hashMap.put(uri, download);
                }
            } catch (Throwable t) {
                failure = t;
                // Any failure is recorded, so the cursor close in finally keeps it as the main
                // error, and then rethrown.
                throw t;
            } finally {
                // Closes the cursor, keeping a failure from the loop as the primary one.
                Utils.closeFinally(loadedDownloads, failure);
            }
        } catch (IOException e) {
            // A query that fails with IOException is only logged. The map then holds whatever was
            // read before the failure, or nothing, and the listener still fills it from later
            // events. Other throwables propagate out of the constructor.
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

    /**
     * Has no arguments, so implementations read the tracker's map to learn what changed.
     */
    public interface DownloadListener {
        void onDownloadsChanged();
    }

    /**
     * Only download changes and removals touch the map; the other callbacks keep the listener's default bodies.
     */
    public final class DownloadManagerListener implements DownloadManager.Listener {
        public DownloadManagerListener() {
        }

        @Override
        public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean flag) {
            DownloadManager.Listener.super.onWaitingForRequirementsChanged(downloadManager, flag);
        }

        @Override
        public void onDownloadsPausedChanged(DownloadManager downloadManager, boolean flag) {
            DownloadManager.Listener.super.onDownloadsPausedChanged(downloadManager, flag);
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception) {
            Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
            Intrinsics.checkNotNullParameter(download, "download");
            HashMap<Uri, Download> hashMap = downloads;
            Uri uri = download.request.uri;
            Intrinsics.checkNotNullExpressionValue(uri, "download.request.uri");
            // Replaces any earlier Download for the same URI, so the map always holds the latest
            // state reported for it.
            hashMap.put(uri, download);
            Iterator<DownloadListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onDownloadsChanged();
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
            DownloadManager.Listener.super.onRequirementsStateChanged(downloadManager, requirements, notMetRequirements);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
            Intrinsics.checkNotNullParameter(download, "download");
            // Removing an unknown URI changes nothing, but listeners are still notified.
            DownloadTracker.this.downloads.remove(download.request.uri);
            Iterator<DownloadListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onDownloadsChanged();
            }
        }

        @Override
        public void onInitialized(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onInitialized(downloadManager);
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onIdle(downloadManager);
        }
    }
}
