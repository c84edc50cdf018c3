/*
 * Function0 that builds a tab fragment from its fixed index. The shared videosTab (index 0) yields
 * a new FavorisVideosFragment and historyTab (index 1) a new HistoriqueFragment on each call.
 */
package app.favorites;

import app.ads.AuthFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the videos tab (index 0) or the history tab (index 1).
 */
public final class FavoritesTabFactory extends Lambda<AuthFragment> implements Function0<AuthFragment> {
    public final int index;

    public static final FavoritesTabFactory videosTab = new FavoritesTabFactory(0);

    public static final FavoritesTabFactory historyTab = new FavoritesTabFactory(1);

    /**
     * super(0) sets the Lambda arity for a function with no arguments.
     */
    public FavoritesTabFactory(int i) { super(0); this.index = i; }

    @Override public final AuthFragment invoke() {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                return new HistoriqueFragment();
            }
            throw null;
        }
        return new FavorisVideosFragment();
    }
}
