/*
 * Shows a grid of replay channels from RemoteContentSource and filters it by a case-insensitive
 * substring search on each channel name. The search view is built once in onCreate and placed by
 * configureSearchPlacement, either as a menu action view or as the app bar's accessory view,
 * depending on actionMenuView. Placement runs twice: in onCreate, before any menu exists, and
 * again in onCreateOptionsMenu once the menu is stored. The search view reports each query change
 * back to this activity, which filters replayChannels and hands the result to chainesAdapter.
 */
package com.wellator.tntlivetv.mobile.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import com.microsoft.fluentui.appbarlayout.AppBarLayout
import com.wellator.tntlivetv.R

import app.injection.HttpUtils
import app.config.RemoteContentSource
import app.guide.entity.ChannelEntity
import app.guide.adapter.ChannelAdapter
import app.ui.replay.HiltReplayListesActivity
import app.ui.replay.ReplayChannelLauncher
import app.ui.replay.ReplayListFocusListener

import java.util.Locale

class ReplayListesActivity : HiltReplayListesActivity(), SearchView.OnQueryTextListener {

    var menu: Menu? = null
    @JvmField var expandSearchOnCreate = false
    lateinit var searchbar: m.i.b.j.b
    /**
     * True puts the search view in the menu as an action item; false puts it in the app bar as its
     * accessory view.
     */
    var actionMenuView = true
    /**
     * Handed to the search view each time the menu is built.
     */
    var searchQuery = ""


    lateinit var chainesAdapter: ChannelAdapter

    // The replay channels of the remote config, which the search filters
    var replayChannels: List<ChannelEntity> = listOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_Neutral)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replay_chaines_listes)
        title = getString(R.string.chaine_en_replay)


        // Starts with no accessory view; configureSearchPlacement attaches one only when
        // actionMenuView is false.
        findViewById<AppBarLayout>(R.id.appbar)!!.setAccessoryView(null)
        findViewById<AppBarLayout>(R.id.appbar)!!.scrollBehavior = AppBarLayout.b.PIN
        val navIcon = getDrawable(R.drawable.ms_ic_arrow_left_24_filled)
        navIcon?.setTint(m.i.b.n.b.b(this, R.attr.fluentuiToolbarIconColor))
        findViewById<AppBarLayout>(R.id.appbar)!!.toolbar.navigationIcon = navIcon
        findViewById<AppBarLayout>(R.id.appbar)!!.toolbar.title = getString(R.string.chaine_en_replay)


        // Toolbar navigation behaves like the back button
        findViewById<AppBarLayout>(R.id.appbar)!!.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        findViewById<AppBarLayout>(R.id.appbar)!!.scrollTargetViewId = R.id.rvReplay

        // Must be built before the listeners and configureSearchPlacement below, because reading
        // an unset lateinit property throws.
        searchbar = m.i.b.j.b(ContextThemeWrapper(this, R.style.AppTheme_Neutral))

        searchbar.setOnQueryTextFocusChangeListener(ReplayListFocusListener(this))

        searchbar.setOnQueryTextListener(
            this@ReplayListesActivity,
        )

        // The menu is still null here, so with actionMenuView true this only passes the flag on
        // and returns; the menu item is added from onCreateOptionsMenu.
        configureSearchPlacement()
        chainesAdapter = ChannelAdapter(R.layout.item_grid_chaines, ReplayChannelLauncher(this))

        findViewById<RecyclerView>(R.id.rvLists)?.adapter= chainesAdapter
        // Kept as a separate copy, so every search filters the full channel list rather than the
        // list currently shown.
        replayChannels = RemoteContentSource.INSTANCE.loadReplayChannels(0).toMutableList()
        chainesAdapter.submitList(replayChannels)
        chainesAdapter.notifyDataSetChanged()

        // Ends any running animatorSet before the field is replaced below.
        animatorSet.end()
        val progressBar = findViewById<ImageView>(R.id.progressBar)
        HttpUtils.hide(progressBar)
        val rvLists = findViewById<RecyclerView>(R.id.rvLists)
        HttpUtils.show(rvLists)

        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f) // 0 means grayscale, 1 means no change
        progressBar.colorFilter = ColorMatrixColorFilter(colorMatrix)

        // Pulses the alpha toward 0.5 over 500 ms, reverses, and repeats until the set is ended.
        val progAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 0.5f)
        progAnimator.duration = 500
        progAnimator.repeatMode = ValueAnimator.REVERSE
        progAnimator.repeatCount = ValueAnimator.INFINITE

        animatorSet = AnimatorSet()
        animatorSet.playTogether(progAnimator)
        animatorSet.start()
        // The channels were listed and the progress bar hidden above, so the pulse ends here.
        animatorSet.end()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_app_bar_search, menu)

        // Stored before configureSearchPlacement runs, because that method returns early while
        // menu is null.
        this.menu = menu
        configureSearchPlacement()
        expandPendingSearch()

        if (findViewById<AppBarLayout>(R.id.appbar) != null) {
            searchbar.f(searchQuery, false)
        }

        // Tints every menu icon with the same toolbar color used for the navigation icon.
        for (index in 0 until menu.size()) {
            val menuItem: MenuItem = menu.getItem(index)
            val drawable: Drawable? = menuItem.icon
            drawable?.setColorFilter(m.i.b.n.b.b(this, R.attr.fluentuiToolbarIconColor), PorterDuff.Mode.SRC_IN)
        }

        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {

        val filteredChannels = mutableListOf<ChannelEntity>()
        // Locale.ROOT keeps the case mapping the same on every device locale. For example, the
        // query "REP" becomes "rep", which is contained in "sport replay". An empty query matches
        // every channel.
        val lowercaseQuery = newText.lowercase(Locale.ROOT)

        searchbar.setShowSearchProgress(true)



        for (channel in replayChannels) {
            if (channel.name.lowercase(Locale.ROOT).contains(lowercaseQuery)) {
                filteredChannels.add(channel)
            }
        }

        // Show the filtered list shortly after the search progress appears
        val handler = Handler(Looper.getMainLooper())
        // Each keystroke posts its own callback with the same 200 ms delay, so the callbacks run
        // in posting order and the last query's list is applied last.
        handler.postDelayed({
            chainesAdapter.submitList(filteredChannels)
            chainesAdapter.notifyDataSetChanged()
            searchbar.setShowSearchProgress(false)
        }, 200)

        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves the submit to the search view's own handling, since filtering
        // already happens on every change.
        return false
    }

    // Puts the searchbar in the menu as an action view, or in the app bar as its accessory view
    fun configureSearchPlacement() {
        if (findViewById<AppBarLayout>(R.id.appbar) == null) {
            return
        }

        searchbar.setActionMenuView(actionMenuView)
        if (actionMenuView) {
            val currentMenu = menu
            // Before onCreateOptionsMenu runs there is no menu yet; that method calls this one
            // again once the menu is stored.
            if (currentMenu == null) {
                return
            }

            findViewById<AppBarLayout>(R.id.appbar)!!.setAccessoryView(null)
            val icon = m.i.b.a.e(
                this,
                R.drawable.ms_ic_search_24_filled,
                m.i.b.n.b.b(
                    this,
                    R.attr.fluentuiToolbarIconColor,
                ),
            )

            // With SHOW_AS_ACTION_ALWAYS and SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW together, the
            // toolbar shows a search icon that expands into the search view.
            currentMenu.add(R.id.app_bar_menu, R.id.app_bar_layout_action_search, 0, "Rechercher")
                .setIcon(icon)
                .setActionView(searchbar)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        } else {
            // Removes the menu item so the search view is not shown in both places.
            menu?.removeItem(R.id.app_bar_layout_action_search)
            findViewById<AppBarLayout>(R.id.appbar)!!.setAccessoryView(searchbar)
        }
    }

    fun expandPendingSearch() {
        if (findViewById<AppBarLayout>(R.id.appbar) == null) {
            return
        }

        if (expandSearchOnCreate) {
            searchbar.d()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The safe cast means nothing happens if the action view is not of that type; super is
        // called either way.
        if (item.itemId == R.id.app_bar_layout_action_search) {
            (item.actionView as? m.i.b.j.b)?.d()
        }
        return super.onOptionsItemSelected(item)
    }


}
