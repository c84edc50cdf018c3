/*
 * Favourite-videos screen showing programs in a two-column grid, fed by observing
 * appRepository.videoFavoris as LiveData tied to the view lifecycle. onViewCreated wires the grid
 * and adapter, subscribes a VideosObserver, and starts an endless pulse on a greyscale placeholder
 * icon. The observer later stores the programs in sections, fills the adapter, ends that pulse,
 * and shows either the list or the empty layout. Views are looked up through findCachedView, whose
 * cache is emptied when the view is destroyed so that lookups on a new view do not return old
 * views.
 */
package app.favorites;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellator.tntlivetv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.guide.adapter.ContentAdapter;
import app.guide.entity.Program;

public final class FavorisVideosFragment extends ComponentFragmentBaseC {
    public static final int DEFAULT_INDEX = 0;
    public ContentAdapter videosAdapter;
    /** The favourite videos shown, newest first, as VideosObserver last received them. */
    public List<Program> sections = new ArrayList<>();
    /**
     * Maps a view id to the view found for it; created on first lookup and emptied by clearViews
     * and onDestroyView.
     */
    public HashMap viewCache;

    // Looks up a view of the fragment's layout by id, caching the result
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A cached null counts as a miss, so an id missing from the layout is searched again on
        // every call.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before onCreateView returns, or after the view is destroyed, there is no root view; null
        // is returned and nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        // Without this, a recreated view would be served views from the destroyed layout.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        ((ImageButton) findCachedView(R.id.itemButton)).setOnClickListener(new VideosClickListener(this));
        // A new adapter is made for each created view; row clicks go to ReplayProgramsVideoClick
        // with this fragment.
        this.videosAdapter = new ContentAdapter(R.layout.item_video_historique, new ReplayProgramsVideoClick(this));
        // Two spans, vertical, so items fill two vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This strategy lets the layout manager move items between the two columns to close gaps
        // left by uneven item heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvVideos);
        // After the first lookup rvVideos comes from the cache, so these three null checks test
        // the same view.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rvVideos);
        if (recyclerView2 != null) {
            recyclerView2.setItemAnimator(new DefaultItemAnimator());
        }
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.rvVideos);
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.videosAdapter);
        }
        // Bound to the view lifecycle owner, so updates stop when the view is destroyed, and each
        // recreated view adds its own observer.
        FlowLiveDataConversions.asLiveData(appRepository.videoFavoris).observe(getViewLifecycleOwner(), new VideosObserver(this));
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 turns the placeholder icon grey.
        colorMatrix.setSaturation(0.0f);
        ((ImageView) findCachedView(R.id.progressBar)).setImageResource(R.drawable.ic_fluent_movies_and_tv_20_filled);
        ImageView imageView = (ImageView) findCachedView(R.id.progressBar);
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Pulsing placeholder shown while the list loads
        ObjectAnimator progAnimator = ObjectAnimator.ofFloat((ImageView) findCachedView(R.id.progressBar), "alpha", 0.5f);
        progAnimator.setDuration(500L);
        progAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progAnimator.setRepeatCount(ValueAnimator.INFINITE);
        setAnimatorSet(new AnimatorSet());
        // animatorSet is read right after setAnimatorSet; VideosObserver ends this same set when
        // data arrives.
        this.animatorSet.playTogether(progAnimator);
        this.animatorSet.start();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_favoris_videos, viewGroup, false);
    }
}
