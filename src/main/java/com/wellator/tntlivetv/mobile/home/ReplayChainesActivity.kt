/*
 * Shows a channel's replay programs in a list with optional category tabs, a search field that
 * filters the listed items, and a pulsing greyscale logo used as a loading indicator. onCreate
 * reads the channel from the intent, builds the app bar, search bar, tabs and ContentAdapter, then
 * either adds one tab per category, starts InitDataCoroutine on an IO thread, or loads web items
 * directly. Tab selection, focus changes and program clicks go to helper listener classes that
 * receive this activity, and Java code reaches the adapter through getProgramsAdapter. The search
 * menu item can only be added once onCreateOptionsMenu has stored the menu, so setupSearchBar runs
 * again there.
 */
package com.wellator.tntlivetv.mobile.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.main.core.channels.ChannelUtils
import app.guide.entity.ChannelEntity
import app.hide
import app.options.Category
import app.show
import app.config.RemoteContentSource
import app.guide.adapter.ContentAdapter
import app.ui.replay.FocusChangeListener
import app.ui.replay.HiltReplayChainesActivity
import app.ui.replay.InitDataCoroutine
import app.ui.replay.ProgramClickLambda
import app.ui.replay.TabSelectedListener
import app.util.DrawableUtils
import com.google.android.material.tabs.TabLayout
import com.microsoft.fluentui.appbarlayout.AppBarLayout
import com.wellator.tntlivetv.R
import kotlinx.android.synthetic.main.activity_replay_chaines.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class ReplayChainesActivity : HiltReplayChainesActivity(), SearchView.OnQueryTextListener {

    private var menu: Menu? = null
    private var useActionMenu: Boolean = true
    /**
     * Public so Java code can read and set it; collapseSearchIfExpanded acts only while it is
     * true.
     */
    @JvmField var searchExpanded: Boolean = false
    /**
     * Written back into the search bar each time the options menu is created.
     */
    private var query: String = ""


    /**
     * Null means no channel extra was passed, and the screen falls back to the channelCode branch.
     */
    @JvmField var channel: ChannelEntity? = null
    private var channelCode: String? = null
    private lateinit var searchBar: m.i.b.j.b
    /**
     * One tab is added per entry, in list order.
     */
    @JvmField var categories: List<Category> = listOf()
    private lateinit var programsAdapter: ContentAdapter
    private lateinit var tabLayout: TabLayout

    companion object {
        /**
         * Start index passed to loadWebItems for the first batch of web items.
         */
        const val INITIAL_INDEX = 0

        // The Java coroutines' way to the programs adapter
        @JvmStatic
        fun getProgramsAdapter(activity: ReplayChainesActivity): ContentAdapter = activity.programsAdapter
    }

    /**
     * The theme is set before super.onCreate so that the inflated layout and app bar pick it up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_Neutral)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_replay_chaines)

        channel = intent.getParcelableExtra("VIDEO_CHANNEL")
        channelCode = intent.getStringExtra("CHANNEL_CODE")

        // No accessory view and pinned scroll behaviour.
        appbar.setAccessoryView(null)
        appbar.setScrollBehavior(AppBarLayout.ScrollBehavior.PIN)

        // Set up appearance and behaviour of navigation icon.
        val navigationIcon = ContextCompat.getDrawable(this, R.drawable.ms_ic_arrow_left_24_filled)
        navigationIcon?.setTint(m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4))
        appbar.toolbar.navigationIcon = navigationIcon
        appbar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Track scrolling of nested scroll content.
        appbar.scrollTargetViewId = R.id.rvReplay

        // Create the search bar
        searchBar = m.i.b.j.b(ContextThemeWrapper(this, R.style.AppTheme_Neutral))
        searchBar.setOnQueryTextFocusChangeListener(FocusChangeListener(this))

        // Set up the search bar
        searchBar.setOnQueryTextListener(this)

        //Charger l'affiche  de la page
        loadBannerAd(adFond, null)

        // The menu is still null here, so with useActionMenu true this call only sets action-menu
        // mode and returns early; the search item is added later in onCreateOptionsMenu.
        setupSearchBar()


        // Tabs, the adapter and the channel-specific content are set up only when the tab layout
        // exists.
        rvTabLayout.tabLayout?.let {
            tabLayout = it
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

            // Picks the row layout from the channel group: "francetv" gets the square layout,
            // "gulli" the cover layout, and any other group or a null channel gets the default
            // layout.
            val layoutItem = when (channel?.group) {
                "francetv" -> R.layout.item_replay_videos_carre
                "bx1", "nrj", "luxe", "lequipe", "gulli", "lumni", "zalvara" -> R.layout.item_replay_videos_cover
                else -> R.layout.item_replay_videos
            }

            // Lambda [catchUpProgramLambda] for program items
            val catchUpProgramLambda = ProgramClickLambda(this)

            // Programs adapter
            programsAdapter = ContentAdapter(layoutItem, catchUpProgramLambda)
            rvReplay?.adapter = programsAdapter


            if (channel != null) {
                setTitle(channel!!.name)

                appbar.toolbar.title = channel!!.name

                //Recuperer les categories de la chaine
                categories = ChannelUtils.getCategory(channel!!)
                Timber.d("CHAINE $channel CATEGORYY $categories")

                // Adding the first tab selects it, which notifies the TabSelectedListener
                // registered above.
                if (categories.isNotEmpty()) {
                    for (category in categories) {
                        tabLayout.addTab(tabLayout.newTab().setText(category.label))
                    }
                } else {
                    // With no categories the tab strip is hidden and InitDataCoroutine loads the
                    // data.
                    rvTabLayout.hide()

                    rvTabLayout.hide()
                    // Launched on Dispatchers.IO, so the loading code runs off the main thread.
                    CoroutineScope(Dispatchers.IO).launch { InitDataCoroutine(this@ReplayChainesActivity).run() }
                }
            } else {
                rvTabLayout.hide()
                // Only the "bendo" code gets a title and data; any other code without a channel
                // leaves an empty list.
                if (channelCode == "bendo") {
                    setTitle(getString(R.string.web_replay))
                    appbar.toolbar.title = getString(R.string.web_replay)

                }
                //Webchannel channel initial data
                if (channelCode == "bendo") {
                    // Stored in secondaryItems so that onQueryTextChange filters these same items.
                    secondaryItems = RemoteContentSource.INSTANCE.loadWebItems(INITIAL_INDEX)
                    programsAdapter.submitList(secondaryItems)
                    programsAdapter.notifyDataSetChanged()
                    animatorSet.end()
                    progressBar.hide()
                    rvReplay.show()
                }
            }
        }

        val matrix = ColorMatrix()
        // A saturation of 0 turns the logo grey.
        matrix.setSaturation(0.0f)

        if (channel != null)
            progressBar.setImageDrawable(DrawableUtils.getDrawable(this, channel!!.logo))
        else
            progressBar.setImageResource(R.drawable.ic_fluent_movies_and_tv_24_filled)

        progressBar.colorFilter = ColorMatrixColorFilter(matrix)

        // Animates alpha toward 0.5 over 500 ms and reverses forever, so the indicator pulses
        // until animatorSet is ended.
        val progAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 0.5f).apply {
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        animatorSet = AnimatorSet().apply {
            playTogether(progAnimator)
            start()
        }
        // The web items were shown above, before this pulse started, so it ends here.
        if (channel == null && channelCode == "bendo") {
            animatorSet.end()
        }
    }

    // inflate menu on load, and customise any components
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_app_bar_search, menu)
        this.menu = menu

        // The menu is now stored, so setupSearchBar can add the search item.
        setupSearchBar()

        collapseSearchIfExpanded()

        // Restore the query if available.
        if (appbar != null)
            searchBar.f(query, false)

        // Ensure icons respect theme attributes
        for (index in 0 until menu.size()) {
            menu.getItem(index).icon?.setColorFilter(
                    m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4),
                    PorterDuff.Mode.SRC_IN
            )
        }
        return true
    }

    // Search bar callbacks
    override fun onQueryTextChange(newText: String): Boolean {
        // Locale.ROOT keeps matching independent of the device language, so typing "TF1" and "tf1"
        // gives the same result.
        val query = newText.lowercase(Locale.ROOT)
        searchBar.setShowSearchProgress(true)

        // Each keystroke posts its own runnable after 200 ms and none is cancelled; typing "a"
        // then "ab" quickly applies the "a" filter and then the "ab" filter.
        Handler(Looper.getMainLooper()).postDelayed({
            // Filtered when applied, so items that arrived since the keystroke are kept
            val filteredItems = secondaryItems.filter { it.name.lowercase(Locale.ROOT).contains(query) }
            programsAdapter.submitList(filteredItems)
            programsAdapter.notifyDataSetChanged()
            searchBar.setShowSearchProgress(false)
        }, 200)

        return true
    }

    /**
     * Returning false leaves submit handling to the default behaviour; filtering already happens
     * on each change.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    // Search bar set up
    private fun setupSearchBar() {
        // Fluent application bar is not yet loaded.
        if (appbar == null) {
            return
        }

        searchBar.setActionMenuView(useActionMenu)
        if (useActionMenu) {
            // Menu is not yet loaded.
            val currentMenu = menu ?: return

            // When using the actionbar mode, we'd like to hide the search accessory view.
            appbar.setAccessoryView(null)

            // Create the searchbar as a menu item.
            val searchIcon = m.i.b.a.e(
                    this,
                    R.drawable.ms_ic_search_24_filled,
                    m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0f, 4)
            )
            // This item id is the same one that removeItem and onOptionsItemSelected look for.
            val searchItem = currentMenu.add(R.id.app_bar_menu, R.id.app_bar_layout_action_search, 0, "Rechercher")
                    .setIcon(searchIcon)
            // Add search bar as an action view.
            (searchItem).setActionView(searchBar).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW or MenuItem.SHOW_AS_ACTION_ALWAYS)
        } else {
            // Remove the set search item.
            menu?.removeItem(R.id.app_bar_layout_action_search)
            // Add search bar as an accessory view.
            appbar.setAccessoryView(searchBar)
        }
    }

    /**
     * Does nothing until the app bar is bound or while searchExpanded is false.
     */
    fun collapseSearchIfExpanded() {
        // Fluent application bar is not yet loaded.
        if (appbar == null) {
            return
        }

        if (searchExpanded) {
            searchBar.d()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The safe cast skips the call when the action view is missing or of another type;
            // super still handles every item afterwards.
            R.id.app_bar_layout_action_search -> (item.actionView as? m.i.b.j.b)?.d()
        }
        return super.onOptionsItemSelected(item)
    }
}
