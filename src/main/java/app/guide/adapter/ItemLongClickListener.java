/*
 * Handles a long press on a ContentAdapter row. It reads the holder's adapter position at press
 * time, fetches that Program from getCurrentList() and calls the adapter's clickListener with
 * true.
 */
package app.guide.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.entity.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ContentAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final boolean onLongClick(View it) {
        Function2<? super Program, ? super Boolean, Unit> clickListener = this.adapter.clickListener;
        // The holder's position now, as for a tap
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Still returns true for a removed row, so the press is consumed with no callback.
            return true;
        }
        Program item = this.adapter.getCurrentList().get(position);
        clickListener.invoke(item, Boolean.TRUE);
        return true;
    }

    public ItemLongClickListener(ContentAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
