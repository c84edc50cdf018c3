/*
 * On tap, opens ReplayListesActivity with an explicit intent and no extras. It uses the context of
 * the owning home row's itemRecycler both to build the intent and to start it.
 */
package app.guide.adapter;

import android.content.Intent;
import android.view.View;

import com.wellator.tntlivetv.mobile.home.ReplayListesActivity;

public final class OpenReplayListClickListener implements View.OnClickListener {
    public final HomeAdapter.HomeViewHolder owner;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.itemRecycler.getContext(), ReplayListesActivity.class);
        this.owner.itemRecycler.getContext().startActivity(intent);
    }

    public OpenReplayListClickListener(HomeAdapter.HomeViewHolder homeViewHolder) {
        this.owner = homeViewHolder;
    }

}
