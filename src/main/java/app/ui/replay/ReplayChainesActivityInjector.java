/*
 * Callback that receives a ReplayChainesActivity to inject; HiltReplayChainesActivity calls it
 * once.
 */
package app.ui.replay;

import com.wellator.tntlivetv.mobile.home.ReplayChainesActivity;

public interface ReplayChainesActivityInjector {
    public abstract void injectActivity(ReplayChainesActivity activity);
}
