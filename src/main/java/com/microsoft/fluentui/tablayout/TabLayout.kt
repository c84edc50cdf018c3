/*
 * Wraps a Material tab bar in a container and styles it as one of three looks, using colors read
 * once from the view's attributes, each with a theme value as fallback. Construction reads all six
 * colors and then sets tabType, whose setter calls applyTabStyle. b() stores the container and the
 * inner tab bar and paints the container. applyTabStyle returns at once while the tab bar is
 * unset, so onAttachedToWindow runs it again to set mode, width and padding and to give every tab
 * its own tinted selected/unselected background.
 */
package com.microsoft.fluentui.tablayout

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.graphics.drawable.DrawableCompat

import com.wellator.tntlivetv.R

import m.i.b.b
import m.i.b.o.f

class TabLayout @JvmOverloads constructor(
        context: Context,
        attrs:   AttributeSet?
) : f(m.i.b.l.a(context), attrs, 0) {

    /**
     * Declaration order fixes the attribute mapping used in init: 0 is STANDARD, 1 is SWITCH and 2
     * is PILLS.
     */
    enum class TabType { STANDARD, SWITCH, PILLS }

    private var tabContainer: ViewGroup? = null
    var tabLayout:   com.google.android.material.tabs.TabLayout? = null
        private set

    /**
     * Assigned only in init and never reassigned, so the view keeps the colors it was built with.
     */
    private val containerBackgroundColor: Int
    private val backgroundColor:          Int
    private val selectedBackgroundColor:  Int
    private val unselectedBackgroundColor:Int
    private val selectedTextColor:        Int
    private val unselectedTextColor:      Int

    override fun getTemplateId(): Int = R.layout.view_tab_layout
    /**
     * Stores the two views found by id and paints the container; until this has run, tabLayout
     * stays null and applyTabStyle does nothing.
     */
    override fun b() {
        tabContainer = a(R.id.tab_layout_container) as ViewGroup?
        tabLayout    = a(R.id.tab_layout) as com.google.android.material.tabs.TabLayout?
        tabContainer?.setBackgroundColor(containerBackgroundColor)
    }

    /**
     * Setting this restyles at once; the initializer's null skips the setter, so the first call
     * comes from init.
     */
    var tabType: TabType? = null
        set(value) { field = value; applyTabStyle() }

    init {
        val ta = context.obtainStyledAttributes(attrs, b.i)
        // Read before the colors but applied only after them, since the setter's applyTabStyle
        // reads every color field.
        val tabTypeIndex = ta.getInt(27, 0)

        containerBackgroundColor = ta.getColor(
                0,
                m.i.b.n.b.c.a(context, R.attr.fluentuiTabLayoutContainerBackgroundColor)
        )
        backgroundColor = ta.getColor(
                31,
                m.i.b.n.b.c.a(context, R.attr.fluentuiTabLayoutBackgroundColor)
        )
        selectedBackgroundColor = ta.getColor(
                23,
                m.i.b.n.b.c.a(context, R.attr.fluentuiTabSelectedBackgroundColor)
        )
        unselectedBackgroundColor = ta.getColor(
                29,
                m.i.b.n.b.c.a(context, R.attr.fluentuiTabUnselectedBackgroundColor)
        )
        selectedTextColor = ta.getColor(
                24,
                m.i.b.n.b.c.a(context, R.attr.fluentuiTabSelectedTextColor)
        )
        unselectedTextColor = ta.getColor(
                30,
                m.i.b.n.b.c.a(context, R.attr.fluentuiTabUnselectedTextColor)
        )

        // Maps the attribute through enum order; a value outside 0..2 throws instead of falling
        // back.
        tabType = TabType.values()[tabTypeIndex]
        ta.recycle()
    }

    private fun getStateListDrawable(): StateListDrawable? {
        // Returns null when the drawable or its constant state is missing, and that null clears
        // the tab's background once it is assigned.
        val baseDrawable = context.getDrawable(R.drawable.tab_background) ?: return null

        // selected state
        val selected = DrawableCompat.wrap(baseDrawable).mutate().apply {
            setTint(selectedBackgroundColor)
        }

        // unselected state
        val constant = baseDrawable.constantState ?: return null
        // newDrawable gives an instance separate from the selected one, and mutate keeps each tint
        // on its own copy, so the two colors don't overwrite each other.
        val unselected = DrawableCompat.wrap(constant.newDrawable() ?: return null).mutate().apply {
            setTint(unselectedBackgroundColor)
        }

        // Entries are matched in order, and the second covers every state without selected, so a
        // tab always gets one of the two.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), selected)
            addState(intArrayOf(-android.R.attr.state_selected), unselected)
        }
    }

    fun applyLayoutBackground() {
        tabLayout?.let {
            // Tints the bar background with backgroundColor; does nothing while tabLayout is null
            // and throws if the resource can't be loaded.
            val bg = DrawableCompat.wrap(
                    context.getDrawable(R.drawable.tab_layout_background)!!
            ).apply { setTint(backgroundColor) }
            it.background = bg
        }
    }

    fun applyTabStyle() {
        val tl = tabLayout ?: return
        // Container padding defaults; PILLS sets the horizontal value to zero before it is applied
        // below.
        var pH = resources.getDimension(R.dimen.fluentui_tab_padding_horizontal).toInt()
        var pV = resources.getDimension(R.dimen.fluentui_tab_padding_vertical).toInt()

        when (tabType) {
            TabType.STANDARD -> {
                tl.tabMode = com.google.android.material.tabs.TabLayout.MODE_FIXED
                tl.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                applyLayoutBackground()
            }
            TabType.SWITCH -> {
                tl.tabMode = com.google.android.material.tabs.TabLayout.MODE_FIXED
                tl.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                applyLayoutBackground()
            }
            TabType.PILLS -> {
                tl.tabMode = com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE
                tl.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                tl.setBackgroundResource(0)
                tabLayout?.let { scroll ->
                    val ll = scroll.getChildAt(0) as ViewGroup
                    // Stops one short so the last pill has no trailing margin: with 3 tabs,
                    // indices 0 and 1 get it, and with 0 or 1 tab the range is empty.
                    for (i in 0 until scroll.tabCount - 1) {
                        val tabView = ll.getChildAt(i)
                        (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                            rightMargin = resources.getDimension(R.dimen.fluentui_tab_margin).toInt()
                            tabView.layoutParams = this
                        }
                    }
                    scroll.requestLayout()
                }
                pH = 0
            }
            // With no type, mode and width are left as they are, but padding, tab backgrounds and
            // text colors still apply.
            null -> {}
        }

        tabContainer?.setPadding(pH, pV, pH, pV)
        val tabStrip = tl.getChildAt(0) as ViewGroup
        for (i in 0 until tl.tabCount) {
            // Each call builds a new drawable, so no two tabs share one.
            tabStrip.getChildAt(i).background = getStateListDrawable()
        }
        // The first argument is the normal color, the second the selected one.
        tl.setTabTextColors(
                unselectedTextColor, selectedTextColor
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs again here because the tab bar may still have been unset when init set tabType.
        applyTabStyle()
    }
}
