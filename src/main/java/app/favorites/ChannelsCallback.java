package app.favorites;

/**
 * One-method callback that receives a HistoriqueFragment.
 */
public interface ChannelsCallback {
    void onChannelsLoaded(HistoriqueFragment historyFragment);
}
