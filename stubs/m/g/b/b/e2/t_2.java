package m.g.b.b.e2;

import com.google.android.exoplayer2.offline.DownloadService;

/** Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.offline.DownloadService. */
public abstract class t_2 extends DownloadService {
    protected t_2(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId,
            int channelNameResourceId, int channelDescriptionResourceId) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId,
                channelDescriptionResourceId);
    }
}
