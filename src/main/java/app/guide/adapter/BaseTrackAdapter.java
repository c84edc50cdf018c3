/*
 * RecyclerView adapter for a dialog that picks a player track with ExoPlayer's
 * DefaultTrackSelector. Row 0 is an automatic entry bound by the subclass, and each later row
 * shows one TrackInfo. Tapping a track row rebuilds the selector parameters: the chosen renderer
 * gets an override for that group and track and is enabled, and every other listed renderer loses
 * its overrides and is disabled. Then the subclass receives the track name and the dialog is
 * dismissed. rendererIndices, trackInfos and mappedTrackInfo start empty or null and are filled
 * later, for example by TrackSelectionAdapter.setTrackData.
 */
package app.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.wellator.tntlivetv.R;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BaseTrackAdapter extends RecyclerView.Adapter<BaseTrackAdapter.TrackViewHolder> {
    public AlertDialog dialog;
    /**
     * Null until set; while it is null, bindTrackHolder leaves rows unbound.
     */
    public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    /**
     * Renderers this dialog controls; a track click changes overrides and enablement on each of
     * them.
     */
    public List<Integer> rendererIndices;
    public DefaultTrackSelector trackSelector;
    public List<TrackInfo> trackInfos;

    public static final class TrackViewHolder extends RecyclerView.ViewHolder {
        public View checkView;
        public TextView title;

        public TrackViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.exo_text);
            this.checkView = itemView.findViewById(R.id.exo_check);
        }
    }

    public BaseTrackAdapter(AlertDialog dialog, DefaultTrackSelector trackSelector) {
        this.dialog = dialog;
        this.trackSelector = trackSelector;
        List emptyList = EmptyList.INSTANCE;
        // Starting with empty lists makes getItemCount return 0 before track data is set.
        this.rendererIndices = emptyList;
        this.trackInfos = emptyList;
    }

    public abstract void bindAutoItem(TrackViewHolder trackViewHolder);

    // Position 0 is the "auto" entry, the following positions are the tracks
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TrackViewHolder trackViewHolder, int position) {
        bindTrackHolder(trackViewHolder, position);
    }

    /** Binds a row; a subclass adds to it. */
    public void bindTrackHolder(TrackViewHolder trackViewHolder, int position) {
        // Rows are bound only when both a selector and mapped track info are present.
        if (this.trackSelector != null && this.mappedTrackInfo != null) {
            boolean checked = true;
            if (position == 0) {
                bindAutoItem(trackViewHolder);
                return;
            }
            // Shifted by one because row 0 is the auto entry, so row 3 shows trackInfos[2].
            TrackInfo trackInfo = this.trackInfos.get(position - 1);
            MappingTrackSelector.MappedTrackInfo info = this.mappedTrackInfo;
            TrackGroupArray trackGroups = info.getTrackGroups(trackInfo.rendererIndex);
            DefaultTrackSelector selector = this.trackSelector;
            if (selector != null) {
                // Checked only when the renderer has some override and this TrackInfo is flagged
                // selected.
                if (!selector.getParameters().hasSelectionOverride(trackInfo.rendererIndex, trackGroups) || !trackInfo.selected) {
                    checked = false;
                }
                trackViewHolder.title.setText(trackInfo.trackName);
                trackViewHolder.checkView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
                trackViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        BaseTrackAdapter adapter = BaseTrackAdapter.this;
                        // Fields are read again at click time, while trackInfo is the one captured
                        // when the row was bound.
                        if (adapter.mappedTrackInfo != null) {
                            DefaultTrackSelector currentSelector = adapter.trackSelector;
                            if (currentSelector != null) {
                                DefaultTrackSelector.ParametersBuilder builder = currentSelector.getParameters().buildUpon();
                                int size = adapter.rendererIndices.size();
                                // Example: with rendererIndices [1, 2] and a tap on a track of
                                // renderer 2, renderer 1 has its overrides cleared and is
                                // disabled, and renderer 2 gets SelectionOverride(groupIndex,
                                // trackIndex) and is enabled.
                                for (int i = 0; i < size; i++) {
                                    int rendererIndex = adapter.rendererIndices.get(i).intValue();
                                    if (rendererIndex == trackInfo.rendererIndex) {
                                        MappingTrackSelector.MappedTrackInfo currentInfo = adapter.mappedTrackInfo;
                                        if (currentInfo != null) {
                                            builder.setSelectionOverride(rendererIndex, currentInfo.getTrackGroups(rendererIndex), new DefaultTrackSelector.SelectionOverride(trackInfo.groupIndex, trackInfo.trackIndex));
                                            builder.setRendererDisabled(rendererIndex, false);
                                        } else {
                                            throw new IllegalStateException("Required value was null.".toString());
                                        }
                                    } else {
                                        builder.clearSelectionOverrides(rendererIndex);
                                        builder.setRendererDisabled(rendererIndex, true);
                                    }
                                }
                                DefaultTrackSelector selectorToApply = adapter.trackSelector;
                                if (selectorToApply != null) {
                                    // Parameters are applied once after the loop, so all renderer
                                    // changes take effect together.
                                    selectorToApply.setParameters(builder);
                                    // The subclass decides what to do with the chosen name;
                                    // TrackSelectionAdapter ignores it.
                                    adapter.setSubtext(trackInfo.trackName);
                                    adapter.dialog.dismiss();
                                } else {
                                    throw new IllegalStateException("Required value was null.".toString());
                                }
                            }
                        }
                    }
                });
                return;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_replay_item, parent, false);
        return new TrackViewHolder(itemView);
    }

    public abstract void setSubtext(String subtext);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // No tracks gives no rows at all, not even the auto row; otherwise one row is added for
        // auto, so three tracks give four rows.
        if (this.trackInfos.isEmpty()) {
            return 0;
        }
        return this.trackInfos.size() + 1;
    }
}
