/*
 * componentManager's supplier creates the AppComponent from a new EmptyHolder and this
 * application. In onCreate the app injects itself through h() before super.onCreate runs, and the
 * class must be a TvApp or the cast fails.
 */
package app.injection;

import androidx.multidex.MultiDexApplication;

import app.network.EmptyHolder;

import com.wellator.tntlivetv.TvApp;

public abstract class BaseApplication extends MultiDexApplication implements s.a.b.b {

    public final s.a.a.c.b.c componentManager = new s.a.a.c.b.c(new s.a.a.c.b.d() {
        @Override
        public Object get() {
            return new AppComponent(new EmptyHolder(), new s.a.a.c.c.a(BaseApplication.this));
        }
    });

    @Override
    public void onCreate() {
        ((AppInjector) h()).injectApp((TvApp) this);
        super.onCreate();
    }

    @Override
    public final Object h() {
        return this.componentManager.h();
    }
}
