/*
 * Callback with one method that receives the replay list activity when an item is selected.
 */
package app.ui.replay;

import com.wellator.tntlivetv.mobile.home.ReplayListesActivity;

public interface ReplayListCallback {
    void onReplayItemSelected(ReplayListesActivity activity);
}
