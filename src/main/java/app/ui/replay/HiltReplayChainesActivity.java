/*
 * Injects ReplayChainesActivity before the superclass's onCreate runs, by casting the object from
 * h() to ReplayChainesActivityInjector and passing itself in.
 */
package app.ui.replay;

import android.os.Bundle;

import app.ads.AdsActivity;

import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

public abstract class HiltReplayChainesActivity extends AdsActivity {
    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectActivity() {
        // The flag makes repeat calls return without injecting a second time.
        if (!injected) {
            injected = true;
            ((ReplayChainesActivityInjector) h()).injectActivity((ReplayChainesActivity) this );
        }
    }
}
