package m.g.b.b.k2;

import com.google.android.exoplayer2.upstream.DataSource;

/** Shortened name of ExoPlayer's DataSource: a, its Factory. */
public interface m_2 {
    /** Thin interface under the shortened name of DataSource.Factory. */
    interface a extends DataSource.Factory {
    }
}
