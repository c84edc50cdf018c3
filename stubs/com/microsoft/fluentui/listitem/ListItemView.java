package com.microsoft.fluentui.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for FluentUI's list item view (FluentUI is not served): a row with a custom view at the
 * start, a title, subtitle and footer, and a custom accessory view at the end.
 */
public class ListItemView extends LinearLayout {
    public enum CustomViewSize {
        SMALL(24), MEDIUM(40), LARGE(72);

        final int dp;

        CustomViewSize(int dp) {
            this.dp = dp;
        }
    }

    /** The shortened name of CustomViewSize. */
    public enum a { SMALL, MEDIUM, LARGE }

    /** The shortened name of the layout density. */
    public enum b { REGULAR, COMPACT }

    /** The companion's slot: no instance is needed. */
    public static final ListItemView G = null;
    public static final TextUtils.TruncateAt D = TextUtils.TruncateAt.END;
    public static final b E = b.REGULAR;
    public static final a F = a.MEDIUM;

    private final FrameLayout customViewContainer;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView footerView;
    private final FrameLayout accessoryViewContainer;
    private CustomViewSize customViewSize = CustomViewSize.MEDIUM;

    public ListItemView(Context context) {
        this(context, null);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(new m.i.b.l.a(context), attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        customViewContainer = new FrameLayout(getContext());
        addView(customViewContainer);
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(VERTICAL);
        // No line limit or ellipsis is set until the setters are called, where FluentUI's shows
        // each text on one line, ellipsized at the end, by default.
        titleView = addText(texts, android.R.style.TextAppearance_Medium);
        subtitleView = addText(texts, android.R.style.TextAppearance_Small);
        footerView = addText(texts, android.R.style.TextAppearance_Small);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        accessoryViewContainer = new FrameLayout(getContext());
        addView(accessoryViewContainer);
        setLayoutDensity(E);
    }

    private TextView addText(LinearLayout parent, int appearance) {
        TextView text = new TextView(getContext());
        text.setTextAppearance(appearance);
        parent.addView(text);
        return text;
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        setText(titleView, title);
    }

    public void setSubtitle(String subtitle) {
        setText(subtitleView, subtitle);
    }

    public void setFooter(String footer) {
        setText(footerView, footer);
    }

    public void setTitleMaxLines(int lines) {
        titleView.setMaxLines(lines);
    }

    public void setSubtitleMaxLines(int lines) {
        subtitleView.setMaxLines(lines);
    }

    public void setFooterMaxLines(int lines) {
        footerView.setMaxLines(lines);
    }

    public void setTitleTruncateAt(TextUtils.TruncateAt truncateAt) {
        titleView.setEllipsize(truncateAt);
    }

    public void setSubtitleTruncateAt(TextUtils.TruncateAt truncateAt) {
        subtitleView.setEllipsize(truncateAt);
    }

    public void setFooterTruncateAt(TextUtils.TruncateAt truncateAt) {
        footerView.setEllipsize(truncateAt);
    }

    /** The view at the start of the row, sized by the custom view size; null leaves none. */
    public void setCustomView(View view) {
        customViewContainer.removeAllViews();
        if (view != null) {
            int size = Math.round(customViewSize.dp * getResources().getDisplayMetrics().density);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            customViewContainer.addView(view, new FrameLayout.LayoutParams(size, size));
        }
        customViewContainer.setVisibility(view != null ? VISIBLE : GONE);
    }

    public void setCustomViewSize(CustomViewSize size) {
        // Only stored: a view already shown keeps its size until the next setCustomView, where
        // FluentUI's resizes it at once.
        customViewSize = size;
    }

    /** The view at the end of the row; null leaves none. */
    public void setCustomAccessoryView(View view) {
        accessoryViewContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            accessoryViewContainer.addView(view);
        }
    }

    public void setLayoutDensity(b density) {
        int padding = Math.round((density == b.COMPACT ? 8 : 16) * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        customViewContainer.setPadding(0, 0, padding, 0);
    }
}
