package m.i.b;

import com.wellator.tntlivetv.R;

/**
 * Stand-in for FluentUI's styleables (FluentUI is not served). i is the tab layout's: slots 0, 23,
 * 24, 27, 29, 30 and 31 are the attributes it reads (the colours are the theme's FluentUI
 * attributes); the unread slots repeat the attribute before them, so the array stays in ascending
 * order as obtainStyledAttributes needs.
 */
public final class b {
    public static final int[] i = tabLayout();

    private b() {
    }

    private static int[] tabLayout() {
        int[] attrs = new int[32];
        for (int slot = 0; slot < 32; slot++) {
            attrs[slot] = slot == 0 ? R.attr.fluentuiTabLayoutContainerBackgroundColor
                    : slot == 23 ? R.attr.fluentuiTabSelectedBackgroundColor
                    : slot == 24 ? R.attr.fluentuiTabSelectedTextColor
                    : slot == 27 ? R.attr.fluentuiTabType
                    : slot == 29 ? R.attr.fluentuiTabUnselectedBackgroundColor
                    : slot == 30 ? R.attr.fluentuiTabUnselectedTextColor
                    : slot == 31 ? R.attr.fluentuiTabLayoutBackgroundColor : attrs[slot - 1];
        }
        return attrs;
    }
}
