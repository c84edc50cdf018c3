/*
 * Shows a splash that fades its views in, waits, fades them out and then opens the TV or the
 * mobile menu, depending on whether the device looks like a TV. onCreate starts a config fetch
 * whose outcome is only logged, then picks the device type and starts the animation chain. onStart
 * runs after onCreate, uses the auth instance set there, and passes
 * AnonymousSignInListener.INSTANCE to auth.c().b when no user is signed in. The wait is posted to
 * splashHandler, which onDestroy empties so a destroyed splash starts nothing.
 */
package com.wellator.tntlivetv

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.UiModeManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.wellator.tntlivetv.tv.MenuActivity

import app.injection.BaseActivity
import app.injection.AnonymousSignInListener
import app.injection.analytics.AnalyticsHelper

import m.g.e.x.c0.h

import timber.log.Timber

class StartActivity : BaseActivity() {
    private val fadeOutDuration = 100L
    private val fadeInDuration = 100L
    /**
     * With 100 ms in, this wait and 100 ms out, the menu opens about 3.2 s after the fade-in
     * starts.
     */
    private val splashDelay = 3000L // ms
    /**
     * Assigned in onCreate; onStart depends on that order, because reading it before assignment
     * throws.
     */
    lateinit var auth: FirebaseAuth
    lateinit var analyticsHelper: AnalyticsHelper
    // Holds the splash's wait, which is dropped when the activity is destroyed
    private val splashHandler = Handler(Looper.getMainLooper())

    /**
     * A single stateless object shared by every instance; it is registered with the activity, so
     * the task drops it when the activity stops.
     */
    object FetchListener : OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            if (task.isSuccessful) {
                // The result is read only on success, since reading it from a failed task throws.
                val updated = task.result
                Timber.d("Config params updated: $updated")
            } else {
                Timber.d("Fetch failed")
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        auth = FirebaseAuth.getInstance()
        h.J(m.g.e.b0.a.a)
                .fetchAndActivate()
                .addOnCompleteListener(this, FetchListener)
        // Détection TV

        try {
            // Essayer via UiModeManager
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            // Only television mode picks TV here; every other mode type, desk or car included,
            // counts as MOBILE.
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                animateAndNavigate(
                    deviceType = "TV"
                )
            }
            else {
                animateAndNavigate(
                    deviceType = "MOBILE"
                )
            }
        } catch (ignore: Exception) {
            // Fallback sur PackageManager
            val pm = packageManager
            // When the mode check threw, either the leanback feature or the Fire TV feature string
            // marks the device as a TV.
            if (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                    pm.hasSystemFeature("amazon.hardware.fire_tv")) {
                                animateAndNavigate(
                    deviceType = "TV"
                )
            } else {
                animateAndNavigate(
                    deviceType = "MOBILE"
                )
            }

        }
    }
    public override fun onStart() {
        super.onStart()

        val user = auth.currentUser;
        if (user == null) {
            // Runs only when nobody is signed in, so an existing session is kept each time the
            // activity starts.
            auth.c().b(this, AnonymousSignInListener.INSTANCE)
        }

    }

    /**
     * A splash left or recreated during its wait opens no menu; the new one opens it.
     */
    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * deviceType only chooses the menu class at the end; any string other than "TV" opens the
     * mobile menu.
     */
    fun animateAndNavigate(deviceType: String) {
        // Animation d'entrée, attente, puis animation de sortie et navigation
        val fadeInListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // SplashDelay
                splashHandler.postDelayed({
                    // Animation de sortie
                    val fadeOutListener = object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Both branches log the same event; only the target menu class
                            // differs.
                            if (deviceType == "TV") {
                                analyticsHelper.logEvent("StartActivity", "Start vers Acceuil")
                                startActivity(Intent(this@StartActivity, MenuActivity::class.java))
                            } else {
                                analyticsHelper.logEvent("StartActivity", "Start vers Acceuil")
                                startActivity(Intent(this@StartActivity, com.wellator.tntlivetv.mobile.MenuActivity::class.java))
                            }                        }
                    }

                    val setOut = AnimatorSet().apply {
                        // With factor 2 the curve is t^4, so halfway through the 100 ms only about
                        // 6% of the fade has happened.
                        interpolator = AccelerateInterpolator(2F)
                        duration = fadeOutDuration
                        addListener(fadeOutListener)
                        playTogether(
                                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.logo),        "alpha", 0f),
                                ObjectAnimator.ofFloat(findViewById<TextView>(R.id.titre),        "alpha", 0f),
                                ObjectAnimator.ofFloat(findViewById<TextView>(R.id.description),  "alpha", 0f),
                                ObjectAnimator.ofFloat(findViewById<TextView>(R.id.copyright),    "alpha", 0f)

                        )
                    }
                    setOut.start()
                }, splashDelay)
            }
        }

        val setIn = AnimatorSet().apply {
            interpolator = AccelerateInterpolator(2F)
            duration = fadeInDuration
            addListener(fadeInListener)
            // fadeInListener fires once, when all three animations finish together, and that
            // starts the wait.
            playTogether(
                    ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.logo),       "alpha", 1f),
                    ObjectAnimator.ofFloat(findViewById<TextView>(R.id.titre),       "alpha", 1f),
                    ObjectAnimator.ofFloat(findViewById<TextView>(R.id.description), "alpha", 1f)
            )
        }
        setIn.start()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
