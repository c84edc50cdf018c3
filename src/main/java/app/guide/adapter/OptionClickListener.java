/*
 * Tap handler for a GuideAdapter row. Using the position given at construction, it fetches the
 * guide from the adapter's list as it is at click time and reports it to clickListener with false.
 */
package app.guide.adapter;

import android.view.View;

import app.guide.entity.GuideEntity;

public final class OptionClickListener implements View.OnClickListener {
    public final GuideAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        GuideAdapter guideAdapter = this.adapter;
        // guide option click
        GuideEntity guide = guideAdapter.getCurrentList().get(this.position);
        guideAdapter.clickListener.invoke(guide, Boolean.valueOf(false));
    }

    public OptionClickListener(GuideAdapter guideAdapter, int i) {
        this.adapter = guideAdapter;
        this.position = i;
    }

}
