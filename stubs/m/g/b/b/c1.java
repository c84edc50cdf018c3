package m.g.b.b;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Shortened name of ExoPlayer's com.google.android.exoplayer2.PlaybackParameters (a final class),
 * which it holds and hands on.
 */
public final class c1 {
    public final PlaybackParameters parameters;

    public c1(float speed, float pitch) {
        this.parameters = new PlaybackParameters(speed, pitch);
    }
}
