/*
 * Plays a Vungle placement as soon as it finishes loading, with a freshly configured AdConfig and
 * no play callback; load errors are ignored.
 */
package app.ads

import com.vungle.warren.AdConfig
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

class VungleLoadListener : LoadAdCallback {
    override fun onAdLoad(placementReference: String) {
        val adConfig = AdConfig()
        adConfig.e(0)
        adConfig.g(true)
        Vungle.playAd(placementReference, adConfig, null)
    }

    override fun onError(placementReference: String, vungleException: VungleException) {
    }
}
