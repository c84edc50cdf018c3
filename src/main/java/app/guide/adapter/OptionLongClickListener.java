/*
 * Long-press counterpart of OptionClickListener: it looks up the guide the same way, by the
 * position fixed at construction, and reports it with true.
 */
package app.guide.adapter;

import android.view.View;

import app.guide.entity.GuideEntity;

public final class OptionLongClickListener implements View.OnLongClickListener {
    public final GuideAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        GuideAdapter guideAdapter = this.adapter;
        GuideEntity guide = guideAdapter.getCurrentList().get(this.position);
        guideAdapter.clickListener.invoke(guide, Boolean.valueOf(true));
        // Returning true consumes the long press, so no tap is delivered after it.
        return true;
    }

    public OptionLongClickListener(GuideAdapter guideAdapter, int i) {
        this.adapter = guideAdapter;
        this.position = i;
    }

}
