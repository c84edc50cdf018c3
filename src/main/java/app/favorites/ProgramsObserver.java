/*
 * Reacts to each list emitted for ReplayProgramsFragment. It maps the list to Program objects
 * through ProgramMapper and stores a mutable copy in the fragment's favorites. With programs, it
 * writes a count title, submits them to videosAdapter, ends the loading animation and shows the
 * scroll view. With none, it hides the scroll view and loading image and shows the empty layout.
 * It relies on the adapter and animatorSet that the fragment creates in onViewCreated.
 */
package app.favorites;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.wellator.tntlivetv.R;

import app.injection.HttpUtils;
import app.guide.entity.Program;
import app.guide.entity.ProgramMapper;
import app.guide.adapter.ContentAdapter;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProgramsObserver<T> implements Observer {
    public final ReplayProgramsFragment fragment;

    public ProgramsObserver(ReplayProgramsFragment programsFragment) { fragment = programsFragment; }

    @Override public final void onChanged(Object obj) {
        List programList = (List) obj;
        ReplayProgramsFragment fragment = this.fragment;
        List<Program> programs = CollectionsKt.toMutableList(ProgramMapper.getProgramsByParams(programList));
        fragment.favorites = programs;

        if (!fragment.favorites.isEmpty()) {
            TextView textView = (TextView) fragment.findCachedView(R.id.itemTitre);
            String string = fragment.getString(R.string.s_program_s);
            // Arguments for the s_program_s format: the count and a plural "s" when there is more
            // than one. For example, 3 programs gives (3, "s") and 1 gives (1, "").
            Object[] objArr = {
                    Integer.valueOf(fragment.favorites.size()),
                    fragment.favorites.size() > 1 ? "s" : ""
            };
            String format = String.format(string, Arrays.copyOf(objArr, 2));
            textView.setText(format);
            ContentAdapter videosAdapter = fragment.videosAdapter;
            videosAdapter.submitList(fragment.favorites);
            ContentAdapter videosAdapter2 = fragment.videosAdapter;
            videosAdapter2.notifyDataSetChanged();
            // Ending the set stops the infinitely repeating alpha pulse on the loading image.
            fragment.animatorSet.end();
            ImageView imageView = (ImageView) fragment.findCachedView(R.id.progressBar);
            HttpUtils.hide(imageView);
            ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedView(R.id.emptyLayout);
            HttpUtils.hide(constraintLayout);
            NestedScrollView nestedScrollView = (NestedScrollView) fragment.findCachedView(R.id.scrollView);
            HttpUtils.show(nestedScrollView);
            return;
        }
        NestedScrollView nestedScrollView2 = (NestedScrollView) fragment.findCachedView(R.id.scrollView);
        HttpUtils.hide(nestedScrollView2);
        ImageView imageView2 = (ImageView) fragment.findCachedView(R.id.progressBar);
        HttpUtils.hide(imageView2);
        // The animation is ended here too, so the pulse stops whether or not there are programs.
        fragment.animatorSet.end();
        ConstraintLayout constraintLayout2 = (ConstraintLayout) fragment.findCachedView(R.id.emptyLayout);
        HttpUtils.show(constraintLayout2);
    }
}
