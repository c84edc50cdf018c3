/*
 * Billing callback that copies each listed SkuDetails onto the matching donations of the settings
 * activity, changing them in place.
 */
package app.settings;

import com.android.billingclient.api.SkuDetails;
import com.wellator.tntlivetv.mobile.settings.SettingsActivity;

import java.util.List;

import m.c.a.a.BillingResult;
import m.c.a.a.SkuDetailsResponseListener;

/** Hands each donation the details the store lists for its SKU. */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    private final SettingsActivity activity;

    public SkuDetailsListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
        // An error result or a null list changes no donation, so details set earlier stay.
        if (billingResult.a != 0 || skuDetails == null) {
            timber.log.Timber.d("No donation details: %s", billingResult);
            return;
        }
        for (SkuDetails details : skuDetails) {
            // Every donation with the same SKU gets the details, and a donation whose SKU is not
            // listed keeps what it had. Nothing here redraws the screen.
            for (Donation donation : activity.donations) {
                if (donation.sku.equals(details.getSku())) {
                    donation.skuDetails = details;
                }
            }
        }
    }
}
