/*
 * Injection contract for MenuActivity, called once by BaseMenuActivity and implemented by
 * AppComponent's ActivityInjector.
 */
package app.injection.ui;

import com.wellator.tntlivetv.mobile.MenuActivity;

public interface MenuActivityInjector {
    void injectMenuActivity(MenuActivity menuActivity);
}
