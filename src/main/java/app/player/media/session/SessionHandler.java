/*
 * Static factory for the ExoPlayer data source streams are read from. Each call builds a new
 * DefaultDataSourceFactory, which passes http and https URIs to the factory that
 * MediaDownloadService.getHttpDataSourceFactory returns.
 */
package app.player.media.session;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.wellator.tntlivetv.mobile.player.MediaDownloadService;

/** The players' media sessions: the data sources a stream is read from. */
public final class SessionHandler {
    private SessionHandler() {
    }

    /** Local, asset and content sources, and HTTP through the app's one HTTP data source. */
    public static DataSource.Factory createFactory(Context context) {
        DataSource.Factory factory = new DefaultDataSourceFactory(context, MediaDownloadService.getHttpDataSourceFactory());
        return factory;
    }
}
