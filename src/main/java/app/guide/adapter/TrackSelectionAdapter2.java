/*
 * Adapter for a track-selection dialog built on BaseTrackAdapter. Row 0 is a "none" entry, and
 * each later row shows trackInfos[position - 1]. updateTracks supplies the renderer indices, track
 * list and mapping info that both bind methods read, so it must run before rows are bound. Tapping
 * "none" builds new selector parameters that clear overrides on and disable every renderer in
 * rendererIndices, applies them, and then dismisses the dialog. A row's check mark shows only when
 * that track, or for the "none" row no track, is selected.
 */
package app.guide.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.wellator.tntlivetv.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionAdapter2
        extends BaseTrackAdapter {
    /**
     * Kept alongside the reference passed to the base class and used when the "none" row is
     * tapped; it may be null.
     */
    public DefaultTrackSelector trackSelector3;
    public AlertDialog dialog3;

    /**
     * Lists are stored by reference. mappedTrackInfo is not checked and may be null.
     */
    public void updateTracks(List<Integer> rendererIndices, List<TrackInfo> trackInfos, com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        Intrinsics.checkNotNullParameter(rendererIndices, "rendererIndices");
        Intrinsics.checkNotNullParameter(trackInfos, "trackInfos");
        Intrinsics.checkNotNullParameter(rendererIndices, "<set-?>");
        this.rendererIndices = rendererIndices;
        Intrinsics.checkNotNullParameter(trackInfos, "<set-?>");
        this.trackInfos = trackInfos;
        this.mappedTrackInfo = mappedTrackInfo;
    }

    @Override // app.guide.adapter.BaseTrackAdapter
    public void setSubtext(String subtext) {
        Intrinsics.checkNotNullParameter(subtext, "subtext");
    }

    @Override // app.guide.adapter.BaseTrackAdapter
    public void bindAutoItem(TrackViewHolder trackViewHolder) {
        TrackInfo selectedTrack;
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        trackViewHolder.title.setText(R.string.exo_track_selection_none);
        // Finds the first track marked selected; the loop ends with null when there is none.
        Iterator<TrackInfo> it = this.trackInfos.iterator();
        while (true) {
            if (it.hasNext()) {
                selectedTrack = it.next();
                if (selectedTrack.selected) {
                    break;
                }
            } else {
                selectedTrack = null;
                break;
            }
        }
        // the "none" entry is checked only while no track is selected
        trackViewHolder.checkView.setVisibility(selectedTrack == null ? View.VISIBLE : View.INVISIBLE);
        trackViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DefaultTrackSelector trackSelector = TrackSelectionAdapter2.this.trackSelector3;
                // With no selector, the tap changes nothing and the dialog stays open.
                if (trackSelector != null) {
                    Intrinsics.checkNotNull(trackSelector);
                    // One builder collects the changes for every index in rendererIndices. It is
                    // handed to setParameters once, and only after that is dialog3 dismissed.
                    DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.getParameters().buildUpon();
                    Intrinsics.checkNotNullExpressionValue(parametersBuilder, "trackSelector!!.parameters.buildUpon()");
                    // disable every renderer handled by this dialog
                    int size = TrackSelectionAdapter2.this.rendererIndices.size();
                    for (int i = 0; i < size; i++) {
                        int rendererIndex = TrackSelectionAdapter2.this.rendererIndices.get(i).intValue();
                        // Overrides are cleared before the renderer is disabled, so no old
                        // override applies to that renderer.
                        parametersBuilder.clearSelectionOverrides(rendererIndex);
                        parametersBuilder.setRendererDisabled(rendererIndex, true);
                        Intrinsics.checkNotNullExpressionValue(parametersBuilder, "parametersBuilder\n      \u2026bled(rendererIndex, true)");
                    }
                    DefaultTrackSelector selector = TrackSelectionAdapter2.this.trackSelector3;
                    Intrinsics.checkNotNull(selector);
                    selector.setParameters(parametersBuilder);
                    TrackSelectionAdapter2.this.dialog3.dismiss();
                }
            }
        });
    }

    @Override // app.guide.adapter.BaseTrackAdapter
    public void bindTrackHolder(TrackViewHolder trackViewHolder, int position) {
        int visibility;
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        super.bindTrackHolder(trackViewHolder, position);
        // Row 0 is the "none" row filled by bindAutoItem, so track rows are shifted by one. For
        // example, position 3 shows trackInfos[2].
        if (position > 0) {
            TrackInfo trackInfo = this.trackInfos.get(position - 1);
            if (trackInfo.selected) {
                // INVISIBLE keeps the check mark's space, so titles stay aligned.
                visibility = View.VISIBLE;
            } else {
                visibility = View.INVISIBLE;
            }
            trackViewHolder.checkView.setVisibility(visibility);
        }
    }

    /**
     * The super call must come first, so the base class receives dialog before it is null-checked
     * here. trackSelector is not checked.
     */
    public TrackSelectionAdapter2(AlertDialog dialog, DefaultTrackSelector trackSelector) {
        // Passes the same dialog and selector to the base class, then keeps its own references for
        // the "none" row handler.
        super(dialog, trackSelector);
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.dialog3 = dialog;
        this.trackSelector3 = trackSelector;
    }
}
