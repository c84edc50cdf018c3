/*
 * Injects the menu activity once, before AdsActivity's onCreate runs, by casting h()'s result to
 * MenuActivityInjector and this to MenuActivity.
 */
package app.injection.ui;

import android.os.Bundle;

import app.ads.AdsActivity;

import com.wellator.tntlivetv.mobile.MenuActivity;

public abstract class BaseMenuActivity extends AdsActivity {

    /**
     * Guards injectActivity so that any later call injects nothing.
     */
    public boolean injected = false;

    @Override
    public void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((MenuActivityInjector) h()).injectMenuActivity((MenuActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectActivity();
        super.onCreate(savedInstanceState);
    }
}
