/*
 * Injects the activity before AppCompatActivity's onCreate runs, using a component that h() builds
 * lazily and only once under double-checked locking. injectActivity casts the component to
 * ActivityComponent and this to AdsActivity, so a subclass that is not an AdsActivity must
 * override it.
 */
package app.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of AdsActivity: the activity's own component, and its injection before super.onCreate, so
 * the fields are set when AdsActivity's start-up runs. Screens with their own injector override
 * injectActivity.
 */
public abstract class BaseActivity extends AppCompatActivity implements s.a.b.b {
    private volatile s.a.a.c.b.a componentManager;

    public void injectActivity() {
        ((ActivityComponent) h()).inject((AdsActivity) this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new s.a.a.c.b.a(this);
                }
            }
        }
        return componentManager.h();
    }

    public final Object generatedComponent() {
        return h();
    }
}
