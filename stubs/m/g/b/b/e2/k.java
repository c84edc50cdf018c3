package m.g.b.b.e2;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

/**
 * Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.offline.Download (a
 * final class), with its fields under their shortened names: a the request, b the state.
 */
public final class k {
    public final Download download;
    public final Request a;
    public final int b;

    public k(Download download) {
        this.download = download;
        this.a = new Request(download.request);
        this.b = download.state;
    }

    /** The download's com.google.android.exoplayer2.offline.DownloadRequest: h its data. */
    public static final class Request {
        public final DownloadRequest request;
        public final byte[] h;

        public Request(DownloadRequest request) {
            this.request = request;
            this.h = request.data;
        }
    }
}
