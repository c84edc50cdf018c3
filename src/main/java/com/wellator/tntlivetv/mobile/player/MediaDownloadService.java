/*
 * Runs media downloads as a foreground service and shares one set of download objects across the
 * process. Static getters build, on first call and under the class lock, an HTTP data source
 * factory, a notification helper, a DownloadManager and a DownloadTracker. Each later call returns
 * the same instance. The manager reads through a cache that wraps the HTTP factory, and it carries
 * a DownloadNotifier that posts a notification when a download completes or fails. The service's
 * own overrides route back to these shared getters, so the service and any other caller drive the
 * same manager.
 */
package com.wellator.tntlivetv.mobile.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.wellator.tntlivetv.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.brightcove.UserAgents;
import app.player.media.DownloadTracker;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import m.g.b.b.j2.d0;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDownloadService extends DownloadService {

    /**
     * Posts a separate system notification each time a download reaches an end state. The other
     * callbacks keep the listener's default bodies.
     */
    public static final class DownloadNotifier implements DownloadManager.Listener {
        public final d0 notificationHelper;
        public final Context context;
        public int nextNotificationId;

        @Override
        public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
            DownloadManager.Listener.super.onWaitingForRequirementsChanged(downloadManager, waitingForRequirements);
        }

        @Override
        public void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
            DownloadManager.Listener.super.onDownloadsPausedChanged(downloadManager, downloadsPaused);
        }

        /**
         * finalException is not read here. Only download.state picks the message.
         */
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            Notification notification;
            // These checks throw at once if the manager passes a null manager or download, before
            // any notification work starts.
            Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
            Intrinsics.checkNotNullParameter(download, "download");
            // Only the end states, completed and failed, get a notification.
            switch (download.state) {
                case Download.STATE_COMPLETED:
                    // Both end states use the same icon and the same text from the request's data.
                    // They differ only in the string resource.
                    notification = notificationHelper.a(
                                    context,
                                    R.drawable.ic_fluent_checkmark_24_regular,
                                    null,
                                    Util.fromUtf8Bytes(download.request.data),
                                    R.string.exo_download_completed);
                    break;
                case Download.STATE_FAILED:
                    notification = notificationHelper.a(
                                    context,
                                    R.drawable.ic_fluent_checkmark_24_regular,
                                    null,
                                    Util.fromUtf8Bytes(download.request.data),
                                    R.string.exo_download_failed);
                    break;
                    // Any other state returns here, so nextNotificationId is not advanced and
                    // nothing is posted.
                    default: return;
            }
            Intrinsics.checkNotNullExpressionValue(notification, "notificationHelper.build…ta)\n                    )");
            // The id is post-incremented: with the start value of 5 passed in getDownloadManager,
            // the first end state posts id 5, the next 6, and so on.
            int notificationId = nextNotificationId++;
            // requireNonNull throws here instead of failing at the cast or the notify call.
            Object service = context.getSystemService(Context.NOTIFICATION_SERVICE);
            Objects.requireNonNull(service);
            NotificationManager notificationManager = (NotificationManager)service;
            // Because each end state gets a fresh id, a new notification appears beside the
            // earlier ones instead of replacing them.
            notificationManager.notify(notificationId, notification);
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int flags) {
            DownloadManager.Listener.super.onRequirementsStateChanged(downloadManager, requirements, flags);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            DownloadManager.Listener.super.onDownloadRemoved(downloadManager, download);
        }

        @Override
        public void onInitialized(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onInitialized(downloadManager);
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            DownloadManager.Listener.super.onIdle(downloadManager);
        }

        /**
         * Stores the application context, not the given one, so this listener, which the
         * process-wide manager holds, keeps no reference to a service or activity.
         */
        public DownloadNotifier(Context context, d0 notificationHelper, int nextNotificationId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(notificationHelper, "notificationHelper");
            this.notificationHelper = notificationHelper;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            this.context = applicationContext;
            this.nextNotificationId = nextNotificationId;
        }
    }

    public MediaDownloadService() {
        // Arguments: foreground notification id 1, the library's default refresh interval,
        // CHANNEL_ID with its name from the string resource, and 0 for no channel description. The
        // end-state ids start at 5, so they do not collide with this 1.
        super(1, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID, R.string.exo_download_notification_channel_name, 0);
    }

    /** The channel of the constructor, which the notifications are posted on. */
    private static final String CHANNEL_ID = "download_channel";

    /** The first id of the end-state notifications, as DownloadNotifier's comment gives it. */
    private static final int FIRST_END_STATE_NOTIFICATION_ID = 5;

    private static HttpDataSource.Factory httpDataSourceFactory;
    private static d0 notificationHelper;
    private static DownloadManager downloadManager;
    private static DownloadTracker downloadTracker;

    /** The HTTP data source of the players and the downloads, sending one of the user agents. */
    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            // The user agent is fetched only once, here, so every request made through this
            // factory for the rest of the process sends that same value.
            httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(UserAgents.INSTANCE.getRandomUa());
        }
        return httpDataSourceFactory;
    }

    public static synchronized d0 getNotificationHelper(Context context) {
        if (notificationHelper == null) {
            // Only the first caller's application context is kept. Contexts passed on later calls
            // are ignored once the helper exists.
            notificationHelper = new d0(context.getApplicationContext(), CHANNEL_ID);
        }
        return notificationHelper;
    }

    /**
     * The app's one DownloadManager: its index and cache in the app's files, fetching over the HTTP
     * data source, with the DownloadNotifier that posts each download's end state.
     */
    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            Context appContext = context.getApplicationContext();
            DatabaseProvider databaseProvider = new ExoDatabaseProvider(appContext);
            // With NoOpCacheEvictor nothing is evicted, so downloaded media stays in the folder
            // until the download is removed. SimpleCache allows one instance per folder in a
            // process, which is why it is created only inside this one-time branch.
            SimpleCache cache = new SimpleCache(new File(appContext.getFilesDir(), "downloads"),
                    new NoOpCacheEvictor(), databaseProvider);
            CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(getHttpDataSourceFactory());
            downloadManager = new DownloadManager(appContext, new DefaultDownloadIndex(databaseProvider),
                    new DefaultDownloaderFactory(dataSourceFactory, Runnable::run));
            // The listener is added only when the manager is first built, so end states are never
            // reported twice.
            downloadManager.addListener(
                    new DownloadNotifier(appContext, getNotificationHelper(appContext), FIRST_END_STATE_NOTIFICATION_ID));
        }
        return downloadManager;
    }

    public static synchronized DownloadTracker getDownloadTracker(Context context) {
        if (downloadTracker == null) {
            // This builds the manager through getDownloadManager, so calling it first also creates
            // the cache and the database. The caller's context is passed on as given.
            downloadTracker = new DownloadTracker(context, getHttpDataSourceFactory(), getDownloadManager(context));
        }
        return downloadTracker;
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // Passing the service itself is enough, because the static getter switches to the
        // application context. The service therefore drives the same manager as other callers.
        return getDownloadManager(this);
    }

    /** No scheduler: the downloads run while the service runs. */
    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        // DownloadService asks for this while it runs in the foreground and passes the current
        // download list. It calls again at the interval given to the constructor, so the
        // notification follows the downloads' progress.
        return getNotificationHelper(this).buildProgressNotification(
                this, R.drawable.ic_fluent_checkmark_24_regular, null, null, downloads);
    }
}
