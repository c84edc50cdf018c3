/*
 * Handles clicks for an object of type b, with the kind field choosing the action. Kind 0 calls
 * d(), kind 1 clears focus and then notifies the close listener, and kind 2 calls f with an empty
 * string and false. Other kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import m.i.b.j.b;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object searchView;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((b) this.searchView).d();
        } else if (i == 1) {
            ((b) this.searchView).clearFocus();
            // The close listener is optional. When none is set, only the focus is cleared.
            SearchView.OnCloseListener onCloseListener = ((b) this.searchView).getOnCloseListener();
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        } else if (i == 2) {
            ((b) this.searchView).f("", false);
        } else {
            throw null;
        }
    }

    public SearchClickListener(int kind, Object searchView) {
        this.kind = kind;
        this.searchView = searchView;
    }
}
