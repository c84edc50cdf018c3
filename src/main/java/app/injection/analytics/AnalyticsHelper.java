/*
 * Declares the three reports a screen can send: a screen shown, with its activity, an event as a
 * category and an action, and a channel opened, by name.
 */
package app.injection.analytics;

import android.app.Activity;

/** What the screens tell about their use: screens shown, events, channels opened. */
public interface AnalyticsHelper {
    void trackScreen(String screenName, Activity activity);

    void logEvent(String category, String action);

    void logChannelOpened(String channelName);
}
