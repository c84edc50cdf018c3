package m.g.b.b.e2;

import com.google.android.exoplayer2.offline.WritableDownloadIndex;

/** Thin interface under the shortened name: ExoPlayer's com.google.android.exoplayer2.offline.WritableDownloadIndex. */
public interface b0_2 extends WritableDownloadIndex {
}
