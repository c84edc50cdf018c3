/*
 * Creates a component holder under componentLock on the first h() call. In onCreate it casts h()'s
 * result to StartActivityInjector and this to StartActivity, and injects itself before
 * super.onCreate, so any other subclass throws ClassCastException.
 */
package app.injection;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.wellator.tntlivetv.StartActivity;

public abstract class BaseActivity extends FragmentActivity implements s.a.b.b {

    public volatile s.a.a.c.b.a componentHolder;

    public final Object componentLock = new Object();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((StartActivityInjector) h()).injectStartActivity((StartActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object h() {
        // Checked again inside the lock with the volatile field, so only one holder is ever
        // created.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new s.a.a.c.b.a(this);
                }
            }
        }
        return this.componentHolder.h();
    }
}
