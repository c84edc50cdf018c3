/*
 * Reacts to each ChannelDataList emitted for HistoriqueFragment by choosing which sections to
 * display: channels (at most 10, through chainesAdapter), videos (at most 20, through the
 * fragment's videos adapter), or the empty state. Views come from the fragment's findCachedView,
 * so a change must arrive while the fragment's view exists. Both populated branches call
 * HttpUtils.hide on the progress image and the empty layout, then fall through to HttpUtils.show
 * on the scroll view.
 */
package app.favorites;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.wellator.tntlivetv.R;

import app.injection.HttpUtils;
import kotlin.collections.CollectionsKt;
import app.guide.entity.ChannelDataList;

/**
 * Observer for a list of channels and videos. Updates the channel and video sections
 * of the HistoriqueFragment, or shows its empty state.
 */
public final class ChannelsVideosObserver<T> implements Observer {
    public final HistoriqueFragment fragment;

    public ChannelsVideosObserver(HistoriqueFragment historyFragment) { this.fragment = historyFragment; }

    /**
     * The value is cast to ChannelDataList, so a value of any other type throws
     * ClassCastException.
     */
    @Override public void onChanged(Object obj) {
        ChannelDataList historique = (ChannelDataList) obj;
        if (!historique.getChaines().isEmpty() || !historique.getVideos().isEmpty()) {
            if (!historique.getChaines().isEmpty()) {
                ListAdapter rvAdapter = fragment.chainesAdapter;
                // take caps the list: with 25 channels the first 10 are submitted, and with 4 all
                // 4 are. The notifyDataSetChanged that follows rebinds every row, even ones the
                // list diff would leave alone.
                rvAdapter.submitList(CollectionsKt.take(historique.getChaines(), 10));
                ListAdapter rvAdapter2 = fragment.chainesAdapter;
                rvAdapter2.notifyDataSetChanged();
                LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(R.id.itemChaines);
                HttpUtils.show(linearLayout);
                // With channels present, the videos section is hidden when there are no videos;
                // otherwise it is filled with the first 20 and shown.
                if (historique.getVideos().isEmpty()) {
                    LinearLayout layoutVideos = (LinearLayout) fragment.findCachedView(R.id.itemVideos);
                    HttpUtils.hide(layoutVideos);
                } else {
                    HistoriqueFragment.getVideosAdapter(fragment).submitList(CollectionsKt.take(historique.getVideos(), 20));
                    HistoriqueFragment.getVideosAdapter(fragment).notifyDataSetChanged();
                    LinearLayout layoutVideos2 = (LinearLayout) fragment.findCachedView(R.id.itemVideos);
                    HttpUtils.show(layoutVideos2);
                }
                ImageView progressBar = (ImageView) fragment.findCachedView(R.id.progressBar);
                HttpUtils.hide(progressBar);
                ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedView(R.id.emptyLayout);
                HttpUtils.hide(constraintLayout);
                LinearLayout linearLayout2 = (LinearLayout) fragment.findCachedView(R.id.itemChaines);
                HttpUtils.show(linearLayout2);
            } else {
                // No channels: the channel section is hidden and only the videos section is
                // filled.
                LinearLayout layoutChannels = (LinearLayout) fragment.findCachedView(R.id.itemChaines);
                HttpUtils.hide(layoutChannels);
                if (historique.getVideos().isEmpty()) {
                    HistoriqueFragment.showEmptyState(fragment);
                    return;
                }
                HistoriqueFragment.getVideosAdapter(fragment).submitList(CollectionsKt.take(historique.getVideos(), 20));
                HistoriqueFragment.getVideosAdapter(fragment).notifyDataSetChanged();
                ImageView progressBar2 = (ImageView) fragment.findCachedView(R.id.progressBar);
                HttpUtils.hide(progressBar2);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) fragment.findCachedView(R.id.emptyLayout);
                HttpUtils.hide(constraintLayout2);
                LinearLayout linearLayout3 = (LinearLayout) fragment.findCachedView(R.id.itemVideos);
                HttpUtils.show(linearLayout3);
            }
            NestedScrollView nestedScrollView = (NestedScrollView) fragment.findCachedView(R.id.scrollView);
            HttpUtils.show(nestedScrollView);
            return;
        }
        // Reached only when both lists are empty: the scroll view is hidden and the fragment's
        // empty state is used instead.
        NestedScrollView nestedScrollView2 = (NestedScrollView) fragment.findCachedView(R.id.scrollView);
        HttpUtils.hide(nestedScrollView2);
        HistoriqueFragment.showEmptyState(fragment);
    }
}
