/*
 * Row click handler that passes the position stored at bind time to its adapter's clickListener.
 */
package app.guide.adapter;

import android.view.View;

public final class ReplayClickListener
        implements View.OnClickListener {
    public final ReplayAdapter adapter;
    public final int position;

    public ReplayClickListener(ReplayAdapter replayAdapter, int i) {
        this.adapter = replayAdapter;
        this.position = i;
    }

    public final void onClick(View view) {
        // The adapter's listener is read at click time, so replacing it also changes what existing
        // rows call.
        this.adapter.clickListener.invoke(Integer.valueOf(this.position));
    }
}
