/*
 * Activity base that injects its dependencies once, before the parent onCreate runs, by casting
 * its component to ActivityInjector.
 */
package app.programs.ui;

import android.os.Bundle;

import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity;

import app.ads.AdsActivity;

public abstract class InjectingProgramsActivity extends AdsActivity {
    public boolean injected = false;

    @Override
    public void injectActivity() {
        // The flag stops a second call from injecting again; the cast below throws
        // ClassCastException unless this instance is a ProgramsChainesActivity.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectProgramsChainesActivity((ProgramsChainesActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle i) {
        // Injection comes before super.onCreate so the fields are set before the parent's onCreate
        // runs.
        injectActivity();
        super.onCreate(i);
    }
}
