/*
 * Shared helpers for the player tests. open builds an activity from an intent with the given
 * extras. It then polls with until, which runs the main looper and sleeps between rounds so that
 * background stream resolution can finish. played reads the uri of the player view's current media
 * item, or null when the view has no player or no item.
 */
package com.wellator.tntlivetv.mobile.player

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.wellator.tntlivetv.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Opening a player in the players' tests, running its background work, and what it plays. */
object PlayerTesting {
    /** Opens [type] with [extras], and runs it until [playing] or its error panel shows. */
    fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit, playing: (T) -> Boolean): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).apply(extras)
        val player = Robolectric.buildActivity(type, intent).setup().get()
        // Either outcome ends the wait, so callers must check which one they got.
        until { playing(player) || player.findViewById<View>(R.id.playerErreur)!!.visibility == View.VISIBLE }
        return player
    }

    /** Runs the main looper until [done], while the background work ends. */
    fun until(done: () -> Boolean) {
        // 300 rounds with 20 ms real sleeps allow about 6 s before AssertionError.
        repeat(300) {
            ShadowLooper.idleMainLooper()
            // Checked after idling, so results posted to the main thread in this round count.
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never done")
    }

    /** The stream that the player view plays. */
    fun played(player: Activity) =
        player.findViewById<StyledPlayerView>(R.id.playerView)!!.player?.currentMediaItem?.playbackProperties?.uri?.toString()
}
