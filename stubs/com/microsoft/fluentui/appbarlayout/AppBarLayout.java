package com.microsoft.fluentui.appbarlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for FluentUI's app bar layout (FluentUI is not served): a vertical LinearLayout holding
 * a Toolbar and, below it, an optional accessory view such as the search bar. Built in an
 * AppCompatActivity, its toolbar is that activity's support action bar.
 */
public class AppBarLayout extends LinearLayout {
    /**
     * NONE and PIN only; FluentUI's enum also has COLLAPSE_TOOLBAR.
     */
    public enum ScrollBehavior { NONE, PIN }

    /** The shortened name of ScrollBehavior, for its constants. */
    public static final class b {
        public static final ScrollBehavior PIN = ScrollBehavior.PIN;

        private b() {
        }
    }

    private final Toolbar toolbar;
    private View accessoryView;
    private ScrollBehavior scrollBehavior = ScrollBehavior.NONE;
    private int scrollTargetViewId = View.NO_ID;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(new m.i.b.l.a(context), attrs);
        setOrientation(VERTICAL);
        toolbar = new Toolbar(getContext());
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).setSupportActionBar(toolbar);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** Replaces the accessory view below the toolbar; null leaves none. */
    public void setAccessoryView(View view) {
        if (accessoryView != null) {
            removeView(accessoryView);
        }
        accessoryView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public ScrollBehavior getScrollBehavior() {
        return scrollBehavior;
    }

    public void setScrollBehavior(ScrollBehavior behavior) {
        // Only stored: nothing here pins or moves the bar as the scroll target scrolls, unlike
        // FluentUI's.
        scrollBehavior = behavior;
    }

    public int getScrollTargetViewId() {
        return scrollTargetViewId;
    }

    public void setScrollTargetViewId(int id) {
        scrollTargetViewId = id;
    }
}
