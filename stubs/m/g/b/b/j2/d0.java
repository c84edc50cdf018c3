package m.g.b.b.j2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.ui.R;

import java.util.List;

/**
 * Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.ui.DownloadNotificationHelper
 * (a final class), which each member hands on to.
 */
public final class d0 {
    private final DownloadNotificationHelper helper;

    public d0(Context context, String channelId) {
        this.helper = new DownloadNotificationHelper(context, channelId);
    }

    /**
     * The notification of a download's end state, titled by titleStringId: buildDownloadFailedNotification
     * for R.string.exo_download_failed, else buildDownloadCompletedNotification.
     */
    public Notification a(Context context, int smallIcon, PendingIntent contentIntent, String message, int titleStringId) {
        if (titleStringId == R.string.exo_download_failed) {
            return helper.buildDownloadFailedNotification(context, smallIcon, contentIntent, message);
        }
        return helper.buildDownloadCompletedNotification(context, smallIcon, contentIntent, message);
    }

    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
            String message, List<Download> downloads) {
        return helper.buildProgressNotification(context, smallIcon, contentIntent, message, downloads);
    }
}
