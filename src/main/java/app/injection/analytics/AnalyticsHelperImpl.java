/*
 * Implements each report as a Timber debug line with its values formatted in. A channel opening is
 * reported as an ordinary event.
 */
package app.injection.analytics;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

/** Logs what the screens tell; no analytics service is reached. */
public final class AnalyticsHelperImpl implements AnalyticsHelper {
    public final CoroutineScope applicationScope;
    public final Context context;
    public final PreferenceStorage preferenceStorage;

    public AnalyticsHelperImpl(CoroutineScope applicationScope, Context context, PreferenceStorage preferenceStorage) {
        this.applicationScope = applicationScope;
        this.context = context;
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public void trackScreen(String screenName, Activity activity) {
        // Only the activity's simple class name is logged, so two screens in one activity differ
        // only by screenName.
        Timber.d("Screen %s in %s", screenName, activity.getClass().getSimpleName());
    }

    @Override
    public void logEvent(String category, String action) {
        Timber.d("Event %s: %s", category, action);
    }

    @Override
    public void logChannelOpened(String channelName) {
        // Category "Channel", with the channel name as the action.
        logEvent("Channel", channelName);
    }
}
