/*
 * Receives the ad SDK's set-up result and writes its message to the debug log, whether the set-up
 * worked or not.
 */
package app.tv.core.ads;

import com.facebook.ads.AudienceNetworkAds;

import timber.log.Timber;

/** Logs how the Audience Network set-up ended. */
public final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Timber.d("Audience Network: %s", result.getMessage());
    }
}
