/*
 * Application injection contract; AppComponent implements it and BaseApplication calls it.
 */
package app.injection;

import com.wellator.tntlivetv.TvApp;

public interface AppInjector {
    void injectApp(TvApp tvApp);
}
