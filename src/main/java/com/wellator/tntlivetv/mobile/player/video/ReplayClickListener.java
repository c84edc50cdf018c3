/*
 * Handles clicks for several views of ReplayPlayerActivity, with the kind field choosing the
 * action. Kind 0 steps the player's resize mode, kinds 1 to 3 stop playback and close the replay,
 * and kind 4 fills the settings adapter with speed labels and shows the speed dialog. Kinds 5 and
 * 6 swap which of replay_content and replay_block is visible, and kind 7 prepares and shows the
 * infos dialog. Each branch reads its views and fields from the activity at click time, so they
 * must already be set up.
 */
package com.wellator.tntlivetv.mobile.player.video;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.wellator.tntlivetv.R;

import java.util.List;
import java.util.Objects;

import app.injection.HttpUtils;
import app.guide.adapter.ReplayAdapter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ReplayClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a ReplayPlayerActivity, since every branch casts it to that type.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            StyledPlayerView playerView = (StyledPlayerView) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.playerView);
            Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
            // Uses the ExoPlayer resize constants (0 fit, 1 fixed width, 2 fixed height, 3 fill, 4
            // zoom) and moves through them in the order 0, 3, 4, 2, 1, then back to 0. Starting
            // from fit, successive clicks give fill, zoom, fixed height, fixed width and fit
            // again.
            int resizeMode = playerView.getResizeMode();
            if (resizeMode != 1) {
                if (resizeMode != 2) {
                    if (resizeMode != 3) {
                        // Any value not matched above, including 0, leads to fill.
                        if (resizeMode != 4) {
                            StyledPlayerView playerView2 = (StyledPlayerView) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                            Intrinsics.checkNotNullExpressionValue(playerView2, "playerView");
                            playerView2.setResizeMode(3);
                            Timber.d("RESIZE_MODE_FILL");
                            return;
                        }
                        StyledPlayerView playerView3 = (StyledPlayerView) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                        Intrinsics.checkNotNullExpressionValue(playerView3, "playerView");
                        playerView3.setResizeMode(2);
                        Timber.d("RESIZE_MODE_FIXED_HEIGHT");
                        return;
                    }
                    StyledPlayerView playerView4 = (StyledPlayerView) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                    Intrinsics.checkNotNullExpressionValue(playerView4, "playerView");
                    playerView4.setResizeMode(4);
                    Timber.d("RESIZE_MODE_ZOOM");
                    return;
                }
                StyledPlayerView playerView5 = (StyledPlayerView) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                Intrinsics.checkNotNullExpressionValue(playerView5, "playerView");
                playerView5.setResizeMode(1);
                Timber.d("RESIZE_MODE_FIXED_WIDTH");
                return;
            }
            StyledPlayerView playerView6 = (StyledPlayerView) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.playerView);
            Intrinsics.checkNotNullExpressionValue(playerView6, "playerView");
            playerView6.setResizeMode(0);
            Timber.d("RESIZE_MODE_FIT");
        } else if (i == 1) {
            ((ReplayPlayerActivity) this.activity).stopPlayback();
            ReplayPlayerActivity.closeReplay((ReplayPlayerActivity) this.activity);
            ((ReplayPlayerActivity) this.activity).f_3.b();
        } else if (i == 2) {
            ((ReplayPlayerActivity) this.activity).stopPlayback();
            ReplayPlayerActivity.closeReplay((ReplayPlayerActivity) this.activity);
            ((ReplayPlayerActivity) this.activity).f_3.b();
        } else if (i == 3) {
            ((ReplayPlayerActivity) this.activity).stopPlayback();
            ReplayPlayerActivity.closeReplay((ReplayPlayerActivity) this.activity);
            ((ReplayPlayerActivity) this.activity).f_3.b();
        } else if (i == 4) {
            ReplayAdapter speedAdapter = ReplayPlayerActivity.getSettingsAdapter((ReplayPlayerActivity) this.activity);
            List<String> list = ((ReplayPlayerActivity) this.activity).speedLabels;
            // A null adapter throws NullPointerException here, before the labels are assigned.
            Objects.requireNonNull(speedAdapter);
            Intrinsics.checkNotNullParameter(list, "texts");
            // The labels are replaced before selectedIndex is copied from speedIndex, so the
            // adapter shows the current speed list with the current choice marked.
            speedAdapter.labels = list;
            ReplayAdapter speedAdapter2 = ReplayPlayerActivity.getSettingsAdapter((ReplayPlayerActivity) this.activity);
            ReplayPlayerActivity replayPlayerActivity = (ReplayPlayerActivity) this.activity;
            speedAdapter2.selectedIndex = replayPlayerActivity.speedIndex;
            // Both rvVitesse and settingsAdapter must already be set. If either is null, an
            // UninitializedPropertyAccessException naming it is thrown and the dialog stays
            // hidden.
            RecyclerView recyclerView = replayPlayerActivity.rvVitesse;
            if (recyclerView != null) {
                ReplayAdapter replayAdapter = replayPlayerActivity.settingsAdapter;
                if (replayAdapter != null) {
                    recyclerView.setAdapter(replayAdapter);
                    ReplayPlayerActivity.getSpeedDialog((ReplayPlayerActivity) this.activity).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rvVitesse");
            throw null;
        } else if (i == 5) {
            // Hides replay_content and shows replay_block. Kind 6 does the reverse, so the two
            // kinds toggle between the same pair of layouts.
            RelativeLayout relativeLayout = (RelativeLayout) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.replay_content);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "replay_content");
            HttpUtils.hideContent(relativeLayout);
            RelativeLayout relativeLayout2 = (RelativeLayout) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.replay_block);
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "replay_block");
            HttpUtils.show(relativeLayout2);
        } else if (i == 6) {
            RelativeLayout relativeLayout3 = (RelativeLayout) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.replay_block);
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "replay_block");
            HttpUtils.hide(relativeLayout3);
            RelativeLayout relativeLayout4 = (RelativeLayout) ((ReplayPlayerActivity) this.activity).findCachedViewById(R.id.replay_content);
            Intrinsics.checkNotNullExpressionValue(relativeLayout4, "replay_content");
            HttpUtils.show(relativeLayout4);
        } else if (i == 7) {
            ((ReplayPlayerActivity) this.activity).prepareInfosDialog();
            Dialog dialog = ((ReplayPlayerActivity) this.activity).infosDialog;
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("infosDialog");
                throw null;
            }
        } else {
            // Kinds above 7 throw NullPointerException.
            throw null;
        }
    }

    public ReplayClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
