/*
 * Hands this activity, as a ReplayListesActivity, to the ReplayListCallback got by casting h(),
 * once, before the superclass's onCreate runs.
 */
package app.ui.replay;

import android.os.Bundle;

import app.ads.AdsActivity;

import com.wellator.tntlivetv.mobile.home.ReplayListesActivity;

public abstract class HiltReplayListesActivity extends AdsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectActivity();
        super.onCreate(savedInstanceState);
    }
    public boolean injected = false;

    @Override
    public void injectActivity() {
        // Repeat calls return without calling the callback again.
        if (!injected) {
            injected = true;
            ((ReplayListCallback) h()).onReplayItemSelected((ReplayListesActivity) this );
        }
    }
}
