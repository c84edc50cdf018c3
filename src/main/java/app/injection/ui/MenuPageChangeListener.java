/*
 * ViewPager2 page-change callback holding a MenuActivity; selecting a page only null-checks that
 * activity and throws NullPointerException when it is null.
 */
package app.injection.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.wellator.tntlivetv.mobile.MenuActivity;

import java.util.Objects;

public final class MenuPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MenuActivity activity;

    @Override
    public void onPageSelected(int position) {
        Objects.requireNonNull(this.activity);
    }

    public MenuPageChangeListener(MenuActivity activity) {
        super();
        this.activity = activity;
    }
}
