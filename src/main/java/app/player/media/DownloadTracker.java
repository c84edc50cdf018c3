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
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import kotlin.jvm.internal.Intrinsics;

import m.g.b.b.e2.b0_2;
import m.g.b.b.e2.p_2;
import m.g.b.b.e2.q_2;

/**
 * Keeps an in-memory map from request URI to Download. The map is seeded from the download index
 * at construction and updated by manager callbacks, and listeners are told after each change.
 */
public final class DownloadTracker {
    public final HttpDataSource.Factory _httpDataSourceFactory;
    public Context _appContext;
    public final HashMap<Uri, Download> downloads;
    public final b0_2 downloadIndex;
    public final CopyOnWriteArraySet<DownloadListener> listeners;

    public DownloadTracker(Context context, HttpDataSource.Factory httpDataSourceFactory, DownloadManager downloadManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(httpDataSourceFactory, "httpDataSourceFactory");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        this._appContext = context;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // The application context replaces the given one, so this tracker holds no Activity.
        this._appContext = applicationContext;
        this._httpDataSourceFactory = httpDataSourceFactory;
        // A CopyOnWriteArraySet lets listeners be added or removed while a callback is iterating
        // them, and it keeps a repeated listener only once.
        this.listeners = new CopyOnWriteArraySet<>();
        this.downloads = new HashMap<>();
        b0_2 index = (b0_2) downloadManager.getDownloadIndex();
        Intrinsics.checkNotNullExpressionValue(index, "downloadManager.downloadIndex");
        this.downloadIndex = index;
        Context context2 = this._appContext;
        m.g.b.b.i2.f.d defaultParams = new m.g.b.b.i2.f.d(DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT);
        m.g.b.b.i2.f.d baseParameters = m.g.b.b.i2.f.d.H;
        m.g.b.b.i2.f.e builder = new m.g.b.b.i2.f.e(context2).b().a();
        builder.A = true;
        Intrinsics.checkNotNullExpressionValue(builder.b(), "DownloadHelper.getDefaul\u2026lectorParameters(context)");
        downloadManager.addListener(new DownloadManagerListener());
        // An empty state array asks the index for downloads in every state.
        int[] states = new int[0];
        try {
            DownloadCursor loadedDownloads = ((m.g.b.b.e2.i) this.downloadIndex).g(states);
            Throwable failure = null;
            try {
                while (loadedDownloads.moveToNext()) {
                    Intrinsics.checkNotNullExpressionValue(loadedDownloads, "loadedDownloads");
                    Download download = ((m.g.b.b.e2.i.b) loadedDownloads).a();
                    Intrinsics.checkNotNullExpressionValue(download, "loadedDownloads.download");
                    HashMap<Uri, Download> hashMap = this.downloads;
                    Uri uri = download.request.uri;
                    Intrinsics.checkNotNullExpressionValue(uri, "download.request.uri");
                    // Keyed by request URI, so a later download with the same URI replaces the
                    // earlier one.
                    hashMap.put(uri, download);
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                // Closes the cursor, keeping a failure from the loop as the primary one.
                Utils.closeFinally(loadedDownloads, failure);
            }
        } catch (IOException e) {
            // An IOException is only logged. The tracker stays usable, holding whatever entries
            // were read before the failure.
            m.g.b.b.l2.o.d("DownloadTracker", "Failed to query downloads", e);
        }
    }

    public interface DownloadListener {
        void onDownloadsChanged();
    }

    /**
     * Only download changes and removals touch the map; the other callbacks pass straight to q_2.
     */
    public final class DownloadManagerListener implements p_2.d {
        public DownloadManagerListener() {
        }

        @Override
        public void a(DownloadManager downloadManager, boolean flag) {
            q_2.b(this, downloadManager, flag);
        }

        @Override
        public void b(DownloadManager downloadManager, boolean flag) {
            q_2.f(this, downloadManager, flag);
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception) {
            Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
            Intrinsics.checkNotNullParameter(download, "download");
            HashMap<Uri, Download> hashMap = downloads;
            Uri uri = download.request.uri;
            Intrinsics.checkNotNullExpressionValue(uri, "download.request.uri");
            // Replaces any earlier entry for this URI, so the map holds the latest state.
            hashMap.put(uri, download);
            Iterator<DownloadListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onDownloadsChanged();
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
            q_2.e(this, downloadManager, requirements, notMetRequirements);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
            Intrinsics.checkNotNullParameter(download, "download");
            // Removing a URI that is absent changes nothing, yet listeners are still notified.
            DownloadTracker.this.downloads.remove(download.request.uri);
            Iterator<DownloadListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onDownloadsChanged();
            }
        }

        @Override
        public void f(DownloadManager downloadManager) {
            q_2.c(this, downloadManager);
        }

        @Override
        public void g(DownloadManager downloadManager) {
            q_2.d(this, downloadManager);
        }
    }
}
