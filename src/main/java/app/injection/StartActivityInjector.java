/*
 * Injection contract for StartActivity, called by BaseActivity.onCreate and implemented by
 * AppComponent's ActivityInjector.
 */
package app.injection;

import com.wellator.tntlivetv.StartActivity;

public interface StartActivityInjector {
    void injectStartActivity(StartActivity startActivity);
}
