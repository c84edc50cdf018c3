package app.guide.adapter;

import android.view.View;

import app.guide.entity.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A long press calls the same clickListener as a short tap, but with true as the second argument.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ContentAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View it) {
        Function2<? super Program, ? super Boolean, Unit> clickListener = this.adapter.clickListener;
        Program item = this.adapter.getCurrentList().get(this.position);
        clickListener.invoke(item, Boolean.TRUE);
        // Returning true consumes the long press, so no regular click is delivered after it.
        return true;
    }

    public ItemLongClickListener(ContentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
