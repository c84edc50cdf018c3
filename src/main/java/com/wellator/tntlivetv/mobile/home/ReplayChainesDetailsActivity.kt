/*
 * Shows the details screen for one replay programme passed in through the intent, and lets the
 * user mark it as a favourite. onCreate fills the header from the Program and starts a pulsing
 * greyed logo. It then branches on the programme's channel code. "bendotv" gets a play button and
 * the full header. Every other code hides the header and runs InitDataCoroutine2 on the IO
 * dispatcher, which reaches the programme through getProgram. onCreateOptionsMenu reads the
 * favourite state from the parameter store off the main thread, onOptionsItemSelected toggles it,
 * and both share the isFavorite flag and the menuFav item.
 */
package com.wellator.tntlivetv.mobile.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.microsoft.fluentui.appbarlayout.AppBarLayout
import com.microsoft.fluentui.widget.Button
import com.wellator.tntlivetv.R
import com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity

import app.injection.HttpUtils
import app.hide
import app.show
import app.config.Parametre
import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.guide.adapter.ContentAdapter
import app.guide.adapter.ListVideos
import app.ads.AdsActivity
import app.ui.replay.InitDataCoroutine2
import app.ui.replay.ReplayClickListener
import app.util.SslSockets
import app.util.DrawableUtils
import app.config.ParametreDao2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ReplayChainesDetailsActivity : AdsActivity() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        // The Java coroutines' way to the programme shown
        @JvmStatic
        fun getProgram(activity: ReplayChainesDetailsActivity): Program = activity.progData
    }

    /**
     * Optional: when the intent carries a channel, only its logo is used, as the pulsing image.
     */
    private var channel: ChannelEntity? = null
    /**
     * Set from the "VIDEO_PROGRAM" extra with !!, so onCreate throws if that extra is absent.
     */
    private lateinit var progData: Program
    lateinit var programsAdapter: ContentAdapter
    /**
     * Starts false, so the outline heart is the default icon. It is written by the background
     * lookup in onCreateOptionsMenu and by each toggle in onOptionsItemSelected.
     */
    private var isFavorite = false
    private lateinit var iconNoLike: Drawable
    private lateinit var iconLike: Drawable
    /**
     * Assigned only in onCreateOptionsMenu, so both the lookup callback and the like toggle depend
     * on the menu having been inflated first.
     */
    private lateinit var menuFav: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        setTheme(R.style.AppTheme_Neutral)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replay_chaines_details)
        channel = intent.getParcelableExtra("VIDEO_CHANNEL")
        progData = intent.getParcelableExtra("VIDEO_PROGRAM")!!
        setTitle("")
        findViewById<AppBarLayout>(R.id.appbar).setAccessoryView(null)
        findViewById<AppBarLayout>(R.id.appbar).setScrollBehavior(AppBarLayout.ScrollBehavior.PIN)
        val drawable = ContextCompat.getDrawable(this, R.drawable.ms_ic_arrow_left_24_filled)
        // The tint is the result of m.i.b.n.b.b with the toolbar icon colour attribute. The
        // outline heart and every menu icon use the same call and arguments.
        drawable?.setTint(m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4))
        findViewById<AppBarLayout>(R.id.appbar).toolbar.setNavigationIcon(drawable)
        findViewById<AppBarLayout>(R.id.appbar).toolbar.title = ""
        findViewById<AppBarLayout>(R.id.appbar).toolbar
            .setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        // Links the pinned app bar to the rvReplay list.
        findViewById<AppBarLayout>(R.id.appbar).setScrollTargetViewId(R.id.rvReplay)

        Glide.with(this)
            .load(progData.portrait)
            .into(findViewById<ImageView>(R.id.videoImage))
        findViewById<TextView>(R.id.videoTitre).text = progData.name
        findViewById<TextView>(R.id.videoDesc).text = progData.description
        findViewById<TextView>(R.id.videoTag).text = "${progData.year} • ${progData.time}"
        HttpUtils.loadProgramImage(findViewById<ImageView>(R.id.videoImage), progData)
        // Both hearts are prepared once and kept in fields, so the toggle can swap them without
        // reloading. The filled heart uses the primary colour and the outline heart uses the
        // toolbar icon tint.
        iconLike = ContextCompat.getDrawable(this, R.drawable.ic_fluent_heart_24_filled)!!
        iconLike.setTint(ContextCompat.getColor(this, R.color.primary_color))
        iconNoLike = ContextCompat.getDrawable(this, R.drawable.ic_fluent_heart_24_regular)!!
        iconNoLike.setColorFilter(
            m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4),
            PorterDuff.Mode.SRC_IN
        )
        val logo = findViewById<ImageView>(R.id.logo)
        val context = logo.context
        logo.setImageDrawable(DrawableUtils.getDrawable(context, progData.chaineLogo))
        // Saturation 0 turns the progressBar image grey. The filter is applied whether or not a
        // channel logo was set.
        val matrix = ColorMatrix()
        matrix.setSaturation(0F)
        if (channel != null) {
            findViewById<ImageView>(R.id.progressBar)
                .setImageDrawable(
                    DrawableUtils.getDrawable(
                        this,
                        channel!!.logo
                    )
                )
        }
        findViewById<ImageView>(R.id.progressBar).setColorFilter(ColorMatrixColorFilter(matrix))
        // Fades alpha from its current value to 0.5 over 500 ms and then reverses, repeating
        // without end, which makes the logo pulse. The set is kept in animatorSet rather than a
        // local.
        val animator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.progressBar), "alpha", 0.5f).apply {
                duration = 500
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
            }
        animatorSet = AnimatorSet().apply {
            playTogether(animator)
            start()
        }
        // Only non-premium items open the player, and premium clicks do nothing here. The player
        // gets the clicked video plus a ListVideos built from that video and secondaryItems.
        programsAdapter = ContentAdapter(R.layout.item_video) { video, isPremium ->
            if (!isPremium) {
                val intent = Intent(this, ReplayPlayerActivity::class.java)
                val index = DEFAULT_INDEX
                val list = ListVideos(video, secondaryItems)
                intent.apply {
                    putExtra("VIDEO_REPLAY", video)
                    putExtra("LIST_VIDEO", list)
                }
                startActivity(intent)
            }
        }

        findViewById<RecyclerView>(R.id.rvReplay)?.adapter = programsAdapter

        // bendotv programs are played directly; other channels show their replay list
        when (progData.chaineCode) {
            "bendotv" -> {
                // Only for this channel code: play is wired to ReplayClickListener, the list and
                // the pulsing logo are hidden, and the header views are shown.
                findViewById<Button>(R.id.play).setOnClickListener(
                    ReplayClickListener(
                        this
                    )
                )
                findViewById<RecyclerView>(R.id.rvReplay).hide()
                findViewById<ImageView>(R.id.progressBar).hide()
                findViewById<RelativeLayout>(R.id.topContent).show()
                findViewById<Button>(R.id.play).show()
                findViewById<LinearLayout>(R.id.titleLayout).show()
                findViewById<TextView>(R.id.videoTag).show()
                findViewById<TextView>(R.id.videoDesc).show()
                findViewById<View>(R.id.divider).show()
            }

            else -> {
                // For every other code the programme name moves to the toolbar and the header is
                // hidden. rvReplay and the pulsing logo stay visible while InitDataCoroutine2,
                // given this activity and null, runs on IO.
                val toolbar = findViewById<AppBarLayout>(R.id.appbar).toolbar
                toolbar.title = progData.name
                title = progData.name

                findViewById<RelativeLayout>(R.id.topContent).hide()
                findViewById<LinearLayout>(R.id.titleLayout).hide()
                findViewById<Button>(R.id.play).hide()
                findViewById<TextView>(R.id.videoDesc).hide()
                findViewById<View>(R.id.divider).hide()
                CoroutineScope(Dispatchers.IO).launch(block = InitDataCoroutine2(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_videos, menu)
        // This assignment comes before the launch below, so menuFav is set before the main-thread
        // callback reads it.
        menuFav = menu.findItem(R.id.action_like)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // Every inflated menu icon gets the same colour filter as the navigation arrow.
            item.icon?.setColorFilter(
                m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4),
                PorterDuff.Mode.SRC_IN
            )
        }
        CoroutineScope(Dispatchers.IO).launch {
            val appRepository = appRepository
            val program = progData
            isFavorite = try {
                // The lookup key is the programme id joined to its slug, together with the channel
                // code. For example, id "12" and slug "journal" give "12journal". It must match
                // the key written when saving a favourite.
                val key = (appRepository.database.getParametresDao() as ParametreDao2).getFavoriteProgram(
                    program.id + program.slug,
                    program.chaineCode
                )
                // Any non-null row counts as a favourite. Any exception is logged and treated as
                // not a favourite.
                key != null

            } catch (exception: Exception) {
                Timber.e(exception)
                false
            }
            // Icon changes must run on Main. Only the favourite case swaps the icon, because
            // otherwise the inflated icon already stands for "not liked".
            CoroutineScope(Dispatchers.Main).launch {
                if (isFavorite) {
                    menuFav.setIcon(iconLike)
                    menuFav.icon!!.setColorFilter(
                        ContextCompat.getColor(
                            this@ReplayChainesDetailsActivity,
                            R.color.primary_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each branch updates the flag, the icon and the snackbar on the UI thread first, then
        // writes to storage on IO so the screen does not wait for the database.
        if (item.itemId == R.id.action_like) {
            val layout = findViewById<CoordinatorLayout>(R.id.rootView)
            if (isFavorite) {
                isFavorite = false
                menuFav.setIcon(iconNoLike)
                menuFav.icon!!.setColorFilter(
                    m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4),
                    PorterDuff.Mode.SRC_IN
                )
                HttpUtils.showSnackbar(
                    layout,
                    getString(R.string.retirer_favoris),
                    R.drawable.ic_fluent_heart_24_regular
                )
                CoroutineScope(Dispatchers.IO).launch {
                    // Removal is handed to appRepository.deleteProgramFavori with the whole
                    // Program rather than the built key.
                    appRepository.deleteProgramFavori(progData)
                }
            } else {
                isFavorite = true
                menuFav.setIcon(iconLike)
                menuFav.icon!!.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.primary_color
                    ), PorterDuff.Mode.SRC_IN
                )
                HttpUtils.showSnackbar(
                    layout,
                    getString(R.string.ajouter_favoris),
                    R.drawable.ic_fluent_heart_24_filled
                )
                CoroutineScope(Dispatchers.IO).launch {
                    val repository = appRepository
                    val programEntity = progData
                    val parametreDao = repository.database.getParametresDao() as ParametreDao2
                    // The record holds the same id+slug key and channel code used by the lookup in
                    // onCreateOptionsMenu, the Program's toString text, the type
                    // "PROGRAM_FAVORIS", and the save time in milliseconds.
                    val parametre = Parametre(
                        programEntity.id + programEntity.slug,
                        programEntity.chaineCode,
                        programEntity.toString(),
                        "PROGRAM_FAVORIS",
                        System.currentTimeMillis()
                    )
                    parametreDao.saveOrUpdateParametre(parametre)
                }
            }
        }
        // Every item, including the like item, falls through to super, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }
}
