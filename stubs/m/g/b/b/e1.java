package m.g.b.b;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Thin class under the shortened name: ExoPlayer's com.google.android.exoplayer2.SimpleExoPlayer.
 * z() is play(), c(c1) is setPlaybackParameters.
 */
public class e1 extends SimpleExoPlayer {
    public e1(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public void z() {
        play();
    }

    public void c(c1 parameters) {
        setPlaybackParameters(parameters.parameters);
    }
}
