/*
 * Concrete track-dialog adapter that adds the automatic row 0 to BaseTrackAdapter. It keeps its
 * own references to the dialog and selector, which are also passed to the base, and the auto row
 * reads these. The auto row is checked when no listed renderer holds an override. Tapping it
 * clears the overrides of every listed renderer and closes the dialog. setTrackData stores the
 * renderer list, track list and mapped info that both row kinds read; until it is called the list
 * has no rows.
 */
package app.guide.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.wellator.tntlivetv.R;

import java.util.List;

public final class TrackSelectionAdapter extends BaseTrackAdapter {
    public AlertDialog dialog2;
    public DefaultTrackSelector trackSelector2;

    public TrackSelectionAdapter(AlertDialog dialog, DefaultTrackSelector trackSelector) {
        super(dialog, trackSelector);
        // Same objects as the base fields: the auto row uses these, track rows use the base's.
        this.dialog2 = dialog;
        this.trackSelector2 = trackSelector;
    }

    @Override // app.guide.adapter.BaseTrackAdapter
    public void bindAutoItem(BaseTrackAdapter.TrackViewHolder trackViewHolder) {
        trackViewHolder.title.setText(R.string.exo_track_selection_auto);
        DefaultTrackSelector selector = this.trackSelector2;
        if (selector != null) {
            DefaultTrackSelector.Parameters parameters = selector.getParameters();
            // Stops at the first renderer with an override. Example: renderers [1, 2] with an
            // override only on 2 end with hasOverride true and the check hidden.
            int size = this.rendererIndices.size();
            boolean hasOverride = false;
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                int rendererIndex = this.rendererIndices.get(i).intValue();
                MappingTrackSelector.MappedTrackInfo info = this.mappedTrackInfo;
                // bindTrackHolder calls bindAutoItem only after checking mappedTrackInfo, so this
                // is non-null on that path.
                if (info != null) {
                    TrackGroupArray trackGroups = info.getTrackGroups(rendererIndex);
                    if (parameters.hasSelectionOverride(rendererIndex, trackGroups)) {
                        hasOverride = true;
                        break;
                    }
                    i++;
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            // "Auto" is checked only when no renderer has a manual override
            trackViewHolder.checkView.setVisibility(hasOverride ? View.INVISIBLE : View.VISIBLE);
            trackViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DefaultTrackSelector currentSelector = TrackSelectionAdapter.this.trackSelector2;
                    if (currentSelector != null) {
                        DefaultTrackSelector.ParametersBuilder builder = currentSelector.getParameters().buildUpon();
                        int count = TrackSelectionAdapter.this.rendererIndices.size();
                        for (int index = 0; index < count; index++) {
                            // Clearing overrides on each listed renderer hands the choice of track
                            // back to the selector's own logic.
                            builder.clearSelectionOverrides(TrackSelectionAdapter.this.rendererIndices.get(index).intValue());
                        }
                        DefaultTrackSelector selectorToApply = TrackSelectionAdapter.this.trackSelector2;
                        selectorToApply.setParameters(builder);
                    }
                    // The dialog is dismissed even when no selector is set.
                    TrackSelectionAdapter.this.dialog2.dismiss();
                }
            });
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    @Override // app.guide.adapter.BaseTrackAdapter
    public void setSubtext(String subtext) {
    }

    /**
     * Every renderer index must be in range of mappedTrackInfo, and mappedTrackInfo must be
     * non-null whenever rendererIndices is non-empty.
     */
    public void setTrackData(List<Integer> rendererIndices, List<TrackInfo> trackInfos, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        // Set when any listed renderer has an override; with trackSelector2 null no renderer
        // counts as overridden.
        boolean hasOverride = false;
        int size = rendererIndices.size();
        int i = 0;
        while (true) {
            if (i < size) {
                int rendererIndex = rendererIndices.get(i).intValue();
                // Called for every renderer before the selector is checked, so mappedTrackInfo is
                // used even when there is no selector.
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                DefaultTrackSelector selector = this.trackSelector2;
                if (selector != null) {
                    DefaultTrackSelector.Parameters parameters = selector.getParameters();
                    if (parameters.hasSelectionOverride(rendererIndex, trackGroups)) {
                        hasOverride = true;
                        break;
                    }
                }
                i++;
            } else {
                break;
            }
        }
        // The result of this scan is not used
        if (!trackInfos.isEmpty() && hasOverride) {
            int size2 = trackInfos.size();
            int index = 0;
            while (true) {
                if (index >= size2) {
                    break;
                } else if (trackInfos.get(index).selected) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // The lists are stored as given, and no notify call happens here, so rows already on
        // screen stay as they are until the adapter is notified.
        this.rendererIndices = rendererIndices;
        this.trackInfos = trackInfos;
        this.mappedTrackInfo = mappedTrackInfo;
    }
}
