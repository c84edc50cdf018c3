package app.guide.adapter;

import android.view.View;

import app.guide.entity.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A short tap calls the adapter's clickListener with the item at the stored position and false.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        Function2<? super Program, ? super Boolean, Unit> clickListener = this.adapter.clickListener;
        // This throws IndexOutOfBoundsException if the current list has shrunk below the stored
        // position.
        Program item = this.adapter.getCurrentList().get(this.position);
        clickListener.invoke(item, Boolean.FALSE);
    }

    public ItemClickListener(ContentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
