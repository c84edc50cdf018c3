package m.g.b.b.g2.u0;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * Thin interface under the shortened name: ExoPlayer's
 * com.google.android.exoplayer2.source.ads.AdsLoader; a(Player) is setPlayer.
 */
public interface g extends AdsLoader {
    default void a(Player player) {
        setPlayer(player);
    }
}
