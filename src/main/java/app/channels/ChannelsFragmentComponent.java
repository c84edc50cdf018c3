/*
 * The entry point that ChannelsFragment.injectFragment casts its generated component to.
 */
package app.channels;

/** Injects the live channels page. */
public interface ChannelsFragmentComponent {
    void injectChannelsFragment(ChannelsFragment channelsFragment);
}
