package app.guide.adapter;

import android.view.View;

import com.wellator.tntlivetv.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionAdapter2
        extends BaseTrackAdapter {
    public m.g.b.b.i2.f trackSelector3;
    public r.b.c.g dialog3;

    /**
     * Lists are stored by reference. aVar is not checked and may be null.
     */
    public void updateTracks(List<Integer> list, List<TrackInfo> list2, com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo aVar) {
        Intrinsics.checkNotNullParameter(list, "rendererIndices");
        Intrinsics.checkNotNullParameter(list2, "trackInfos");
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.rendererIndices = list;
        Intrinsics.checkNotNullParameter(list2, "<set-?>");
        this.trackInfos = list2;
        this.mappedTrackInfo = aVar;
    }

    @Override // app.guide.adapter.BaseTrackAdapter
    public void setSubtext(String str) {
        Intrinsics.checkNotNullParameter(str, "subtext");
    }

    /**
     * Row 0 is the "none" entry. The search stops at the first selected track, since only whether
     * one exists matters.
     */
    @Override // app.guide.adapter.BaseTrackAdapter
    public void bindAutoItem(TrackViewHolder trackViewHolder) {
        TrackInfo obj;
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        trackViewHolder.title.setText(R.string.exo_track_selection_none);
        Iterator<TrackInfo> it = this.trackInfos.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (obj.selected) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // the "none" entry is checked only while no track is selected
        trackViewHolder.checkView.setVisibility(obj == null ? 0 : 4);
        // With trackSelector3 null the click does nothing and the dialog stays open.
        trackViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                m.g.b.b.i2.f trackSelector = TrackSelectionAdapter2.this.trackSelector3;
                if (trackSelector != null) {
                    Intrinsics.checkNotNull(trackSelector);
                    // One builder collects the changes for every index in rendererIndices. It is
                    // handed to k once, and only after that is dialog3 dismissed.
                    m.g.b.b.i2.f.e parametersBuilder = trackSelector.e().a();
                    Intrinsics.checkNotNullExpressionValue(parametersBuilder, "trackSelector!!.parameters.buildUpon()");
                    // disable every renderer handled by this dialog
                    int size = TrackSelectionAdapter2.this.rendererIndices.size();
                    for (int i = 0; i < size; i++) {
                        int rendererIndex = TrackSelectionAdapter2.this.rendererIndices.get(i).intValue();
                        parametersBuilder.c(rendererIndex);
                        parametersBuilder.e(rendererIndex, true);
                        Intrinsics.checkNotNullExpressionValue(parametersBuilder, "parametersBuilder\n      \u2026bled(rendererIndex, true)");
                    }
                    m.g.b.b.i2.f selector = TrackSelectionAdapter2.this.trackSelector3;
                    Intrinsics.checkNotNull(selector);
                    selector.k(parametersBuilder);
                    TrackSelectionAdapter2.this.dialog3.dismiss();
                }
            }
        });
    }

    @Override // app.guide.adapter.BaseTrackAdapter
    public void bindTrackHolder(TrackViewHolder trackViewHolder, int i) {
        int visibility;
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        super.bindTrackHolder(trackViewHolder, i);
        if (i > 0) {
            TrackInfo trackInfo = this.trackInfos.get(i - 1);
            if (trackInfo.selected) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE keeps the check mark's
                // space, so titles stay aligned.
                visibility = 0;
            } else {
                visibility = 4;
            }
            trackViewHolder.checkView.setVisibility(visibility);
        }
    }

    /**
     * The super call must come first, so the base class receives gVar before it is null-checked
     * here. fVar is not checked.
     */
    public TrackSelectionAdapter2(r.b.c.g gVar, m.g.b.b.i2.f fVar) {
        super(gVar, fVar);
        Intrinsics.checkNotNullParameter(gVar, "dialog");
        this.dialog3 = gVar;
        this.trackSelector3 = fVar;
    }
}
