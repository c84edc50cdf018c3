/*
 * Shows the favorite programs in a two-column staggered grid, with a pulsing grey loading image
 * until data arrives. onViewCreated wires the button, the ContentAdapter with
 * ReplayChannelDetailsClick and the RecyclerView. It then observes appRepository.programFavoris as
 * LiveData tied to the view lifecycle. ProgramsObserver fills favorites and the adapter, and ends
 * animatorSet. Views come from findCachedView, whose cache is cleared in both onDestroyView and
 * clearViews.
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

/**
 * Lists the favorite programs in a staggered grid.
 */
public final class ReplayProgramsFragment extends ComponentFragmentBaseB {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Maps a view id to the View found for it, created on the first lookup. A null result is
     * stored, but it reads as absent, so the lookup is repeated.
     */
    public HashMap viewCache;

    /* Views and properties data */
    public ContentAdapter videosAdapter;

    /** The favourite programmes shown, newest first, as ProgramsObserver last received them. */
    public List<Program> favorites = new ArrayList<>();

    @Override public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up a view of the fragment by id and caches the result.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no root view (before creation or after destruction), null is returned and
            // nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        ImageButton imageButton = (ImageButton) findCachedView(R.id.itemButton);
        imageButton.setOnClickListener(new ProgramsClickListener(this));

        // Rows use item_replay_videos, and row clicks go to ReplayChannelDetailsClick.
        videosAdapter = new ContentAdapter(R.layout.item_replay_videos, new ReplayChannelDetailsClick(this));
        // 2 spans, vertical orientation.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the manager move items between the two columns to close the gaps left when row
        // heights differ.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        RecyclerView recyclerView0 = (RecyclerView) findCachedView(R.id.rvPrograms);
        // Each RecyclerView step is skipped if rvPrograms is not found. The adapter itself is
        // still created, because ProgramsObserver submits to it.
        if (recyclerView0 != null) {
            recyclerView0.setLayoutManager(staggeredGridLayoutManager);
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvPrograms);
        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rvPrograms);
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(videosAdapter);
        }
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and a
        // new observer is added with each new view.
        FlowLiveDataConversions.asLiveData(appRepository.programFavoris).observe(getViewLifecycleOwner(), new ProgramsObserver<>(this));
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 renders the loading icon in greys.
        colorMatrix.setSaturation(0.0f);
        ((ImageView) findCachedView(R.id.progressBar)).setImageResource(R.drawable.ic_fluent_movies_and_tv_20_filled);
        ImageView imageView = (ImageView) findCachedView(R.id.progressBar);
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Animates alpha from its current value to 0.5.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat((ImageView) findCachedView(R.id.progressBar), "alpha", 0.5f);
        ofFloat.setDuration(500);
        // Reversing and infinite, so the alpha pulses to 0.5 and back, 500 ms each way, until
        // ended.
        ofFloat.setRepeatMode(ValueAnimator.REVERSE);
        // With REVERSE and INFINITE, alpha pulses down to 0.5 and back, 500 ms each way, until end
        // is called.
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        // The set is stored on the fragment so ProgramsObserver can end it once the data or the
        // empty state is shown.
        setAnimatorSet(new AnimatorSet());
        animatorSet.playTogether(ofFloat);
        animatorSet.start();
    }

    /**
     * Base-class hook that empties the same view cache as onDestroyView.
     */
    @Override public void clearViews() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_favoris_programs, viewGroup, false);
    }
}
