package m.i.b.j;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;

import com.wellator.tntlivetv.R;

import unnamed.SearchClickListener;

/**
 * Stand-in for FluentUI's search bar (FluentUI is not served): a row with a search button, the
 * query field (appcompat's SearchView), a progress indicator, a clear button and a close button,
 * whose clicks go through unnamed.SearchClickListener.
 */
public class b extends LinearLayout {
    private final SearchView searchView;
    private final ProgressBar searchProgress;
    private SearchView.OnCloseListener onCloseListener;
    private boolean actionMenuView;

    public b(Context context) {
        super(new m.i.b.l.a(context));
        setOrientation(HORIZONTAL);
        addButton(R.drawable.ms_ic_search_24_filled, 0);
        searchView = new SearchView(getContext());
        searchView.setIconifiedByDefault(false);
        addView(searchView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        searchProgress = new ProgressBar(getContext());
        searchProgress.setIndeterminate(true);
        searchProgress.setVisibility(GONE);
        addView(searchProgress);
        addButton(android.R.drawable.ic_menu_close_clear_cancel, 2);
        addButton(R.drawable.ms_ic_arrow_left_24_filled, 1);
    }

    private void addButton(int icon, int kind) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setOnClickListener(new SearchClickListener(kind, this));
        addView(button);
    }

    /** Puts the focus in the query field. */
    public void d() {
        searchView.requestFocus();
    }

    /** Sets the query, and submits it when submit is true. */
    public void f(CharSequence query, boolean submit) {
        searchView.setQuery(query, submit);
    }

    @Override
    public void clearFocus() {
        searchView.clearFocus();
        super.clearFocus();
    }

    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        searchView.setOnQueryTextListener(listener);
    }

    public void setOnQueryTextFocusChangeListener(View.OnFocusChangeListener listener) {
        searchView.setOnQueryTextFocusChangeListener(listener);
    }

    public SearchView.OnCloseListener getOnCloseListener() {
        return onCloseListener;
    }

    public void setOnCloseListener(SearchView.OnCloseListener listener) {
        onCloseListener = listener;
    }

    public void setShowSearchProgress(boolean show) {
        searchProgress.setVisibility(show ? VISIBLE : GONE);
    }

    /** Whether the bar sits in the toolbar's menu (true) or below the toolbar (false). */
    public void setActionMenuView(boolean inActionMenu) {
        actionMenuView = inActionMenu;
    }
}
