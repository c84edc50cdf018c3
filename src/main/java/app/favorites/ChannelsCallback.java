package app.favorites;

/**
 * ComponentFragmentBaseA casts the generated component to this to inject HistoriqueFragment.
 */
public interface ChannelsCallback {
    void injectHistoriqueFragment(HistoriqueFragment historyFragment);
}
