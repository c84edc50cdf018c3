/*
 * Shows one channel's programme guide as four day tabs, with a search box that filters the loaded
 * programmes. onCreate reads the channel from the intent, sets up the toolbar, search view,
 * adapter, a pulsing progress bar and one Category per day, adds a tab per category and loads the
 * first. loadPrograms fetches on the IO dispatcher, stores the result in primaryItems, then shows
 * the list or the empty state on the main thread. onQueryTextChange filters primaryItems after a
 * short delay. All coroutines share the loading job, which onDestroy cancels.
 */
package com.wellator.tntlivetv.mobile.programs

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.microsoft.fluentui.appbarlayout.AppBarLayout
import com.wellator.tntlivetv.R
import app.injection.HttpUtils.removeSurrounding as buildUrl
import app.hide
import app.show
import app.guide.entity.GuideEntity
import app.guide.GuideLoader
import app.options.Category
import app.guide.adapter.GuideAdapter
import app.programs.ui.InjectingProgramsActivity
import app.programs.ui.ProgramSelectedHandler
import app.programs.ui.ProgramsFocusChangeListener
import app.programs.ui.ProgramsTabSelectListener
import app.util.DateUtils
import java.util.Date
import kotlinx.android.synthetic.main.activity_chaines_programs.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fetches and displays programs for a specific TV channel.
 */
class ProgramsChainesActivity : InjectingProgramsActivity(), SearchView.OnQueryTextListener {

    /**
     * Passed to the search view when the menu is created; nothing in this class changes it from
     * empty.
     */
    private var searchQuery = ""

    /**
     * One entry per day tab, in tab order; loadPrograms indexes it by tab position, so the two
     * must stay aligned.
     */
    private var categories: List<Category> = emptyList()
    private lateinit var tabLayout: TabLayout
    private var menu: Menu? = null
    /**
     * True puts the search view in the toolbar menu as a collapsible action view; false puts it in
     * the app bar accessory area.
     */
    private var searchAsActionView = true
    @JvmField
    var searchExpanded = false
    private lateinit var searchbar: m.i.b.j.b
    private lateinit var chaine: GuideEntity
    private lateinit var programsAdapter: GuideAdapter
    // The screen's loads, cancelled when it is destroyed so that none touches its views afterwards
    private val loading = SupervisorJob()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_Neutral)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chaines_programs)

        // The extra is required: if it is missing the !! throws, and if it holds another
        // Parcelable type the cast throws.
        this.chaine = this.intent.getParcelableExtra<Parcelable>("VIDEO_CHANNEL")!! as GuideEntity
        this.appbar.setAccessoryView(null)
        this.appbar.setScrollBehavior(AppBarLayout.b.PIN)

        this.appbar.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ms_ic_arrow_left_24_filled)?.apply {
                setTint(
                    m.i.b.n.b.b(m.i.b.n.b.c, this@ProgramsChainesActivity, R.attr.fluentuiToolbarIconColor, 0f, 4)
                )
            }
        this.appbar.toolbar.setNavigationOnClickListener { _ ->
            // Capture back action
            onBackPressedDispatcher.onBackPressed()
        }
        this.appbar.setScrollTargetViewId(R.id.rvReplay)

        this.searchbar = m.i.b.j.b(ContextThemeWrapper(this, R.style.AppTheme_Neutral))
            .apply {
                setOnQueryTextFocusChangeListener(ProgramsFocusChangeListener(this@ProgramsChainesActivity))
                setOnQueryTextListener(this@ProgramsChainesActivity)
            }
        // The menu does not exist yet, so with searchAsActionView true this call returns early and
        // onCreateOptionsMenu repeats it.
        this.updateSearchBarPlacement()
        this.loadBannerAd(this.adFond, null)

        programsAdapter = GuideAdapter(R.layout.item_chaine_program, ProgramSelectedHandler.INSTANCE)
        rvPrograms?.adapter = this.programsAdapter

        this.title = this.chaine.name

        this.appbar.toolbar.title = this.chaine.name

        // Saturation 0 draws the progress bar in greyscale.
        this.progressBar.setColorFilter(
            ColorMatrixColorFilter(
                ColorMatrix().apply {
                    setSaturation(0f)
                }
            )
        )
        // Alpha runs from its current value to 0.5 over 500 ms and back, repeating until
        // loadPrograms ends the set.
        val fadeAnimator = ObjectAnimator.ofFloat(this.progressBar, "alpha", 0.5f).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        this.animatorSet = AnimatorSet()
        this.animatorSet.playTogether(fadeAnimator)
        this.animatorSet.start()

        // Each offset counts from a fresh Date(), so the four tabs are today and the 1, 2 and 3
        // days after it.
        val tomorrow = DateUtils.INSTANCE.addDays(Date(), 1)
        val dayAfter = DateUtils.INSTANCE.addDays(Date(), 2)
        val dayAfter2 = DateUtils.INSTANCE.addDays(Date(), 3)

        // Each Category holds the formatted day, which loadPrograms sends to the loader, the
        // channel code, and the tab text.
        this.categories = listOf(
            Category(
                DateUtils.dateFormat.format(Date()),
                chaine.code,
                "Aujourd'hui"
            ),
            Category(
                DateUtils.dateFormat.format(tomorrow),
                chaine.code,
                "Demain"
            ),
            // Later days are labelled with their date
            Category(
                DateUtils.dateFormat.format(dayAfter),
                chaine.code,
                DateUtils.shortDateFormat.format(dayAfter)
            ),
            Category(
                DateUtils.dateFormat.format(dayAfter2),
                chaine.code,
                DateUtils.shortDateFormat.format(dayAfter2)
            )
        )

        // Without a tab layout no tabs are added, no load starts and the lateinit tabLayout stays
        // unset.
        val layout = this.rvTabLayout.tabLayout
        if (layout != null) {
            this.tabLayout = layout
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            this.tabLayout.addOnTabSelectedListener(ProgramsTabSelectListener(this))
            for (category in this.categories) {
                val tab = this.tabLayout.newTab()
                tab.text = category.label
                tabLayout.addTab(tab)
            }

            // Only today's tab is loaded here; DEFAULT_INDEX holds the same value 0.
            loadPrograms(0)
        }
    }

    /**
     * Runs after onCreate, so the menu now exists and the search item can be added to it.
     */
    override fun onCreateOptionsMenu(iMenu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_app_bar_search, iMenu)
        this.menu = iMenu
        updateSearchBarPlacement()
        collapseSearch()
        if (this.appbar != null) {
            this.searchbar.f(this.searchQuery, false)
        }

        // Each icon is tinted with the toolbar icon colour; SRC_IN keeps the icon's shape and
        // replaces its colour.
        val menuItemCount = iMenu.size()
        for (i in 0 until menuItemCount) {
            val menuItem = iMenu.getItem(i)
            val icon = menuItem.icon
            if (icon != null) {
                icon.setColorFilter(
                    m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0f, 4),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        return true
    }

    /**
     * Returning false leaves submit handling to the search view's default.
     */
    override fun onQueryTextSubmit(s: String): Boolean = false

    /**
     * Each keystroke posts its own filter 200 ms later, so typing "jt" runs the "j" filter and
     * then the "jt" filter, and the last one posted sets the shown list.
     */
    override fun onQueryTextChange(s: String): Boolean {
        val query = s.lowercase()
        // Show that search action is running/searching
        this.searchbar.setShowSearchProgress(true)

        // Show the filtered list after a short delay, then hide the search progress. It is
        // filtered when shown, so programmes that arrived since the keystroke are kept.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // An item matches if the query occurs in its lowercased title, category or
                // subtitle; the else-if chain adds it at most once. An empty query matches every
                // item and restores the full list.
                val filteredList: MutableList<GuideEntity> = ArrayList()
                for (item in this.primaryItems) {
                    if (item.title.lowercase().contains(query)) {
                        filteredList.add(item)
                    } else if (item.category.lowercase().contains(query)) {
                        filteredList.add(item)
                    } else if (item.subTitle.lowercase().contains(query)) {
                        filteredList.add(item)
                    }
                }
                this.programsAdapter.submitList(filteredList)
                this.programsAdapter.notifyDataSetChanged()
                this.searchbar.setShowSearchProgress(false)
            }, 200
        )

        return true
    }

    /**
     * Until the menu exists, action-view mode sets the view's mode and adds nothing.
     */
    private fun updateSearchBarPlacement() {
        if (this.appbar == null) {
            return
        }
        this.searchbar.setActionMenuView(searchAsActionView)

        if (searchAsActionView) {
            val iMenu = this.menu ?: return
            this.appbar.setAccessoryView(null)
            // The search icon gets the same toolbar tint as the other menu icons.
            val icon = m.i.b.a.e(
                this, R.drawable.ms_ic_search_24_filled
                , m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0f, 4)
            )
            // The item and its search view are added to the menu passed in by onCreateOptionsMenu.
            val item =
                iMenu.add(
                    R.id.app_bar_menu,
                    R.id.app_bar_layout_action_search,
                    0,
                    "Rechercher"
                ).setIcon(icon)
            // Add search box as action view
            item.setActionView(searchbar).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_ALWAYS or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
            )
        } else {
            // removeItem is called only when a menu exists, and leaves the menu as it is if the
            // item is not there.
            val iMenu = this.menu
            if (iMenu != null) {
                // Remove search from menu
                iMenu.removeItem(R.id.app_bar_layout_action_search)
            }
            // Set search box in accessory layout
            this.appbar.setAccessoryView(this.searchbar)
        }
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // d() is called only when the action view is the search view's type; otherwise the cast
        // gives null and nothing happens.
        if (item.itemId == R.id.app_bar_layout_action_search) {
            val searchView = item.actionView as? m.i.b.j.b
            searchView?.d()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * index is a position in categories, and an index outside 0..3 throws inside the coroutine.
     * Only GuideEntity results are kept.
     */
    fun loadPrograms(index: Int) {
        CoroutineScope(Dispatchers.IO + loading).launch {
            val programs = GuideLoader
                .fetchGuide(GuideLoader.INSTANCE,
                    buildUrl(
                        chaine.channelId,
                        "C",
                        ".api.telerama.fr"
                    ),
                    this@ProgramsChainesActivity.categories[index].id, 0, 0, 12
                ).filterIsInstance<GuideEntity>()

            // Search filters read primaryItems, so keystrokes after this point filter the newly
            // loaded day.
            this@ProgramsChainesActivity.primaryItems = programs
            // The UI update runs on the main thread under the same job, so it is cancelled with
            // the screen too.
            CoroutineScope(Dispatchers.Main + loading).launch {
                // For an empty day the animation stops, the list is hidden and the progress bar
                // stays shown in its place.
                if (this@ProgramsChainesActivity.primaryItems.isEmpty()) {
                    this@ProgramsChainesActivity.animatorSet.end()
                    this@ProgramsChainesActivity.rvPrograms.hide()
                    this@ProgramsChainesActivity.progressBar.show()
                } else {
                    // notifyDataSetChanged after submitList forces a redraw even when the same
                    // list instance is submitted again.
                    this@ProgramsChainesActivity.programsAdapter.submitList(this@ProgramsChainesActivity.primaryItems)
                    this@ProgramsChainesActivity.programsAdapter.notifyDataSetChanged()
                    this@ProgramsChainesActivity.animatorSet.end()
                    this@ProgramsChainesActivity.progressBar.hide()
                    this@ProgramsChainesActivity.rvPrograms.show()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops pending fetches and UI updates before the views are torn down.
        loading.cancel()
        super.onDestroy()
    }

    /**
     * Does nothing unless searchExpanded is set.
     */
    fun collapseSearch() {
        if (this.appbar == null) {
            return
        }
        if (searchExpanded) {
            this.searchbar.d()
        }
    }

    companion object {
        /**
         * Equals the tab index that onCreate loads first.
         */
        const val DEFAULT_INDEX = 0
    }
}
