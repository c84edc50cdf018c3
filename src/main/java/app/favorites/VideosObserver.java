/*
 * Handles each new list of favourites from the repository. It maps the list to programs, stores
 * them on the fragment and switches the screen between the filled grid and the empty state. Both
 * branches hide the placeholder icon and end its pulsing animation. Views are reached only through
 * the fragment's findCachedView, which returns null without a view; observing with the view
 * lifecycle owner means values arrive only while the view exists.
 */
package app.favorites;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;

import java.util.Arrays;
import java.util.List;

import app.guide.adapter.ContentAdapter;
import app.guide.entity.ProgramMapper;
import app.injection.HttpUtils;
import kotlin.collections.CollectionsKt;

public final class VideosObserver<T> implements Observer {
    public final FavorisVideosFragment fragment;

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        FavorisVideosFragment favorisVideosFragment = this.fragment;
        // Copied into a new mutable list before it replaces the fragment's sections.
        List programs = CollectionsKt.toMutableList(ProgramMapper.getProgramsByParams(list));
        favorisVideosFragment.sections = programs;
        if (!this.fragment.sections.isEmpty()) {
            TextView textView = (TextView) this.fragment.findCachedView(R.id.itemTitre);
            String template = this.fragment.getString(R.string.s_video_s);
            // Fills the s_video_s template with the count and a plural suffix: one video gives (1,
            // ""), three give (3, "s").
            String format = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(this.fragment.sections.size()), this.fragment.sections.size() > 1 ? "s" : ""}, 2));
            textView.setText(format);
            ContentAdapter videosAdapter = this.fragment.videosAdapter;
            videosAdapter.submitList(this.fragment.sections);
            RecyclerView.Adapter contentAdapter = this.fragment.videosAdapter;
            // Forces every visible row to rebind, whatever submitList already did.
            contentAdapter.notifyDataSetChanged();
            ImageView imageView = (ImageView) this.fragment.findCachedView(R.id.progressBar);
            HttpUtils.hide(imageView);
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedView(R.id.emptyLayout);
            HttpUtils.hide(constraintLayout);
            // Stops the infinite pulse started in onViewCreated now that real content is shown.
            this.fragment.animatorSet.end();
            NestedScrollView nestedScrollView = (NestedScrollView) this.fragment.findCachedView(R.id.scrollView);
            HttpUtils.show(nestedScrollView);
            return;
        }
        // No favourite videos: show the empty state instead of the list
        NestedScrollView nestedScrollView2 = (NestedScrollView) this.fragment.findCachedView(R.id.scrollView);
        HttpUtils.hide(nestedScrollView2);
        ImageView imageView2 = (ImageView) this.fragment.findCachedView(R.id.progressBar);
        HttpUtils.hide(imageView2);
        // Ending the set here as well keeps the infinite animation from running behind the hidden
        // icon when the list is empty.
        this.fragment.animatorSet.end();
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment.findCachedView(R.id.emptyLayout);
        HttpUtils.show(constraintLayout2);
    }

    public VideosObserver(FavorisVideosFragment favorisVideosFragment) {
        this.fragment = favorisVideosFragment;
    }
}
