/*
 * Mobile Ads initialization listener that ignores the status it receives; TvApp passes the single
 * shared INSTANCE to MobileAds.initialize.
 */
package com.wellator.tntlivetv;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {
   public static final EmptyInitListener INSTANCE = new EmptyInitListener();

   @Override
   public final void onInitializationComplete(InitializationStatus it) {
   }
}
