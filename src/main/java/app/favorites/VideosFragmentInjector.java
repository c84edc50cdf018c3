/*
 * Called by ComponentFragmentBaseC, on its cast generated component, to inject a
 * FavorisVideosFragment.
 */
package app.favorites;

public interface VideosFragmentInjector {
    void injectFavorisVideosFragment(FavorisVideosFragment fragment);
}
