package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Billing stand-in for Play Billing's ProxyBillingActivity: there is no store app to show a
 * payment screen, so it closes at once.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once with no result, where Play Billing's starts the purchase flow.
        finish();
    }
}
