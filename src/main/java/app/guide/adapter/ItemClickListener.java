package app.guide.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.entity.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A short tap calls the adapter's clickListener with the holder's item and false.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View it) {
        Function2<? super Program, ? super Boolean, Unit> clickListener = this.adapter.clickListener;
        // The holder's position now, so a row that the list moved gives its own item; a removed row
        // has none.
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Program item = this.adapter.getCurrentList().get(position);
        clickListener.invoke(item, Boolean.FALSE);
    }

    public ItemClickListener(ContentAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
