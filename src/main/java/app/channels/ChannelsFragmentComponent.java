package app.channels;

/**
 * Receives each ChannelsFragment once, from ChannelsFragment.injectFragment.
 */
public interface ChannelsFragmentComponent {
    void injectChannelsFragment(ChannelsFragment fragment);
}
