/*
 * Routes clicks from the live player's controls to a PlayerActivity, picking the action from an
 * integer kind that is fixed when the listener is built. Kind 0 rebuilds the text, audio and video
 * track lists from the activity's track selector and then opens infosDialog. Kinds 1 to 3 stop
 * playback and go back, kinds 4 and 5 act on rightLayout and the player's resize mode, kind 6
 * fills and opens the speed dialog, and kinds 7 and 8 swap live_content and live_block. No state
 * is held here beyond the two final fields; every branch reads and writes fields on the activity,
 * and kind 0 stores its new adapters there before reading them back.
 */
package com.wellator.tntlivetv.mobile.player;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.wellator.tntlivetv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.injection.HttpUtils;
import app.guide.adapter.BaseTrackAdapter;
import app.guide.adapter.ReplayAdapter;
import app.guide.adapter.TrackInfo;
import app.guide.adapter.TrackSelectionAdapter;
import app.guide.adapter.TrackSelectionAdapter2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import m.i.b.n.c;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Click handler for live-player controls. kind picks the action, and activity is cast to
 * PlayerActivity on each click, so a wrong type fails only when clicked.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor and never changed, so one listener always performs the same
     * action; only 0 through 8 have a branch, and any other value throws on the first click rather
     * than when the listener is built.
     */
    public final int kind;
    /**
     * Typed as Object and cast on each use; kind 0 reads player, trackSelector, infosDialog, the
     * three RecyclerView fields and the three adapter fields from it, and also assigns those
     * adapter fields.
     */
    public final Object activity;

    /**
     * The clicked view is never read, so only kind and activity decide the outcome and the same
     * instance could serve any view.
     */
    @Override
    public final void onClick(View view) {
        // Every case ends in a return or a throw, so no case falls through into the one below it.
        switch (this.kind) {
            // The track lists are rebuilt only when a player, a track selector and current mapped
            // track info all exist; otherwise the dialog is shown with whatever lists it already
            // has.
            case 0:
                // Cast once for the whole rebuild; the show step after the rebuild casts
                // this.activity again, which gives the same object.
                PlayerActivity playerActivity = (PlayerActivity) this.activity;
                // Only the presence of a player is checked here; the player itself takes no part
                // in building the lists.
                if (playerActivity.player != null) {
                    DefaultTrackSelector trackSelector = playerActivity.trackSelector;
                    if (trackSelector != null) {
                        // The test just above already rules out null, so this check always passes.
                        Intrinsics.checkNotNull(trackSelector);
                        // getCurrentMappedTrackInfo returns null while the selector has no current
                        // selection, and in that case the lists are left as they were.
                        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                        if (mappedTrackInfo != null) {
                            Intrinsics.checkNotNullExpressionValue(mappedTrackInfo, "trackSelector!!.currentMappedTrackInfo ?: return");
                            // Tracks and renderer indices are collected per type in renderer
                            // order, and a renderer of any other type adds nothing.
                            ArrayList<TrackInfo> textTracks = new ArrayList<>();
                            ArrayList<TrackInfo> audioTracks = new ArrayList<>();
                            ArrayList<TrackInfo> videoTracks = new ArrayList<>();
                            ArrayList<Integer> textIndices = new ArrayList<>();
                            ArrayList<Integer> audioIndices = new ArrayList<>();
                            ArrayList<Integer> videoIndices = new ArrayList<>();
                            // Renderers are visited by ascending index, so each index list is
                            // ascending. For example, renderers typed [2, 1, 3] give videoIndices
                            // [0], audioIndices [1] and textIndices [2].
                            int rendererCount = mappedTrackInfo.getRendererCount();
                            // Renderer track types: 3 = text, 1 = audio, 2 = video
                            for (int index = 0; index < rendererCount; index++) {
                                if (mappedTrackInfo.getRendererType(index) == 3) {
                                    playerActivity.addTracks(mappedTrackInfo, index, textTracks);
                                    // The index is recorded for every text renderer, whatever
                                    // addTracks did with textTracks, so an index list keeps one
                                    // entry per renderer of that type.
                                    textIndices.add(Integer.valueOf(index));
                                } else if (mappedTrackInfo.getRendererType(index) == 1) {
                                    playerActivity.addTracks(mappedTrackInfo, index, audioTracks);
                                    audioIndices.add(Integer.valueOf(index));
                                } else if (mappedTrackInfo.getRendererType(index) == 2) {
                                    playerActivity.addTracks(mappedTrackInfo, index, videoTracks);
                                    videoIndices.add(Integer.valueOf(index));
                                }
                            }
                            // infosDialog is read here for the text adapter and read again from
                            // the field before the audio and video adapters are built, so all
                            // three get the dialog the field holds at that moment.
                            AlertDialog dialog = playerActivity.infosDialog;
                            // Any null dialog, list or adapter in this chain ends in a throw. By
                            // then the adapters earlier in the chain are already stored on the
                            // activity, and the dialog is not shown.
                            if (dialog != null) {
                                // Fresh adapters are built on every open and replace those stored
                                // on the activity. Text uses TrackSelectionAdapter2, while audio
                                // and video share TrackSelectionAdapter.
                                TrackSelectionAdapter2 trackSelectionAdapter2 = new TrackSelectionAdapter2(dialog, trackSelector);
                                // Stored before updateTracks runs, so if that call throws, the
                                // activity already holds the new text adapter while the list still
                                // shows the old one.
                                playerActivity.textTrackSelectionAdapter = trackSelectionAdapter2;
                                // The text adapter is filled through updateTracks, while the audio
                                // and video adapters use setTrackData; each takes the renderer
                                // indices, the tracks and the mapped info in the same order.
                                trackSelectionAdapter2.updateTracks(textIndices, textTracks, mappedTrackInfo);
                                // The list is given the adapter read back from the activity field,
                                // so the store above must come first.
                                RecyclerView recyclerView = playerActivity.rvSousTitre;
                                if (recyclerView != null) {
                                    BaseTrackAdapter baseTrackAdapter = playerActivity.textTrackSelectionAdapter;
                                    if (baseTrackAdapter != null) {
                                        recyclerView.setAdapter(baseTrackAdapter);
                                        AlertDialog dialog2 = playerActivity.infosDialog;
                                        if (dialog2 != null) {
                                            // Built with the same trackSelector instance as the
                                            // text adapter, and audio and video are filled from
                                            // their own lists built in the renderer loop.
                                            TrackSelectionAdapter trackSelectionAdapter = new TrackSelectionAdapter(dialog2, trackSelector);
                                            playerActivity.audioTrackSelectionAdapter = trackSelectionAdapter;
                                            trackSelectionAdapter.setTrackData(audioIndices, audioTracks, mappedTrackInfo);
                                            RecyclerView recyclerView2 = playerActivity.rvAudio;
                                            if (recyclerView2 != null) {
                                                BaseTrackAdapter baseTrackAdapter2 = playerActivity.audioTrackSelectionAdapter;
                                                if (baseTrackAdapter2 != null) {
                                                    recyclerView2.setAdapter(baseTrackAdapter2);
                                                    AlertDialog dialog3 = playerActivity.infosDialog;
                                                    if (dialog3 != null) {
                                                        // The video adapter is a second
                                                        // TrackSelectionAdapter instance, separate from the
                                                        // audio one, even though both share a class.
                                                        TrackSelectionAdapter trackSelectionAdapter3 = new TrackSelectionAdapter(dialog3, trackSelector);
                                                        playerActivity.videoTrackSelectionAdapter = trackSelectionAdapter3;
                                                        trackSelectionAdapter3.setTrackData(videoIndices, videoTracks, mappedTrackInfo);
                                                        RecyclerView recyclerView3 = playerActivity.rvVideo;
                                                        if (recyclerView3 != null) {
                                                            BaseTrackAdapter baseTrackAdapter3 = playerActivity.videoTrackSelectionAdapter;
                                                            if (baseTrackAdapter3 != null) {
                                                                // From here on the three lists show the adapters
                                                                // created in this click, and the activity fields no
                                                                // longer point at any adapters from an earlier
                                                                // click.
                                                                recyclerView3.setAdapter(baseTrackAdapter3);
                                                                // The adapters are touched again only after all
                                                                // three lists have been attached, in text, audio,
                                                                // video order.
                                                                RecyclerView.Adapter textAdapter = playerActivity.textTrackSelectionAdapter;
                                                                // Each adapter is told to rebind all of its rows, so
                                                                // the lists show the track data given to the
                                                                // adapters above, even if a list already had that
                                                                // adapter attached.
                                                                if (textAdapter != null) {
                                                                    textAdapter.notifyDataSetChanged();
                                                                    RecyclerView.Adapter audioAdapter = playerActivity.audioTrackSelectionAdapter;
                                                                    if (audioAdapter != null) {
                                                                        audioAdapter.notifyDataSetChanged();
                                                                        RecyclerView.Adapter videoAdapter = playerActivity.videoTrackSelectionAdapter;
                                                                        if (videoAdapter != null) {
                                                                            videoAdapter.notifyDataSetChanged();
                                                                        } else {
                                                                            // Kotlin's helper throws
                                                                            // UninitializedPropertyAccessException naming the
                                                                            // field, so the throw null after it is never
                                                                            // reached; every else branch in this chain follows
                                                                            // the same pattern.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("videoTrackSelectionAdapter");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("audioTrackSelectionAdapter");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("textTrackSelectionAdapter");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("videoTrackSelectionAdapter");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("infosDialog");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("audioTrackSelectionAdapter");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("rvAudio");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("infosDialog");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("textTrackSelectionAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvSousTitre");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("infosDialog");
                                throw null;
                            }
                        }
                    }
                }
                // Reached whether or not the lists were rebuilt; a null infosDialog throws instead
                // of showing.
                AlertDialog infosDialog = ((PlayerActivity) this.activity).infosDialog;
                if (infosDialog != null) {
                    // Shown on the main activity dialog after any rebuild, so the user sees the
                    // lists as rebuilt by this click when the rebuild ran.
                    infosDialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infosDialog");
                    throw null;
                }
            // Kinds 1, 2 and 3 are identical, so keep them alike if one changes.
            case 1:
                ((PlayerActivity) this.activity).stopPlayback();
                ((PlayerActivity) this.activity).onBackPressed();
                // Without this return, case 1 would go on to run case 2's stopPlayback and
                // onBackPressed a second time.
                return;
            case 2:
                ((PlayerActivity) this.activity).stopPlayback();
                ((PlayerActivity) this.activity).onBackPressed();
                return;
            case 3:
                ((PlayerActivity) this.activity).stopPlayback();
                ((PlayerActivity) this.activity).onBackPressed();
                return;
            // Toggles rightLayout: it is hidden when c.c holds for it and shown otherwise.
            case 4:
                // The lookup goes through findCachedViewById, and the non-null check throws at
                // once if the layout has no rightLayout view, before c.c is reached.
                LinearLayout linearLayout = (LinearLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.rightLayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "rightLayout");
                if (c.c(linearLayout)) {
                    // The view is looked up again rather than reusing linearLayout, and each
                    // lookup carries its own non-null check.
                    LinearLayout linearLayout2 = (LinearLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.rightLayout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "rightLayout");
                    // Returns straight away, so one click never both hides and shows the layout.
                    HttpUtils.hide(linearLayout2);
                    return;
                }
                LinearLayout linearLayout3 = (LinearLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.rightLayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "rightLayout");
                HttpUtils.show(linearLayout3);
                return;
            // While c.c holds for rightLayout, the click only hides it and leaves the resize mode
            // alone. The mode cycles only on the other path.
            case 5:
                // Tests the same condition as case 4, so while it holds, kinds 4 and 5 do the same
                // thing on a click.
                LinearLayout linearLayout4 = (LinearLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.rightLayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "rightLayout");
                if (c.c(linearLayout4)) {
                    LinearLayout linearLayout5 = (LinearLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.rightLayout);
                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "rightLayout");
                    HttpUtils.hide(linearLayout5);
                    return;
                }
                // Example: a current mode of 3 becomes 4 and logs RESIZE_MODE_ZOOM; a mode of 0
                // fails all four tests and becomes 3.
                StyledPlayerView playerView = (StyledPlayerView) ((PlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
                int resizeMode = playerView.getResizeMode();
                // Same cycle as the replay player: FIT (0) → FILL (3) → ZOOM (4) → FIXED_HEIGHT
                // (2) → FIXED_WIDTH (1) → FIT. Modes outside 1..4 go to FILL.
                if (resizeMode != 1) {
                    if (resizeMode != 2) {
                        if (resizeMode != 3) {
                            if (resizeMode != 4) {
                                StyledPlayerView playerView2 = (StyledPlayerView) ((PlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                                Intrinsics.checkNotNullExpressionValue(playerView2, "playerView");
                                playerView2.setResizeMode(3);
                                // Each branch logs the name of the mode it has just set, so the
                                // log shows where the cycle stands after every click.
                                Timber.d("RESIZE_MODE_FILL");
                                return;
                            }
                            StyledPlayerView playerView3 = (StyledPlayerView) ((PlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                            Intrinsics.checkNotNullExpressionValue(playerView3, "playerView");
                            playerView3.setResizeMode(2);
                            Timber.d("RESIZE_MODE_FIXED_HEIGHT");
                            return;
                        }
                        StyledPlayerView playerView4 = (StyledPlayerView) ((PlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                        Intrinsics.checkNotNullExpressionValue(playerView4, "playerView");
                        playerView4.setResizeMode(4);
                        Timber.d("RESIZE_MODE_ZOOM");
                        return;
                    }
                    StyledPlayerView playerView5 = (StyledPlayerView) ((PlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                    Intrinsics.checkNotNullExpressionValue(playerView5, "playerView");
                    playerView5.setResizeMode(1);
                    Timber.d("RESIZE_MODE_FIXED_WIDTH");
                    return;
                }
                StyledPlayerView playerView6 = (StyledPlayerView) ((PlayerActivity) this.activity).findCachedViewById(R.id.playerView);
                Intrinsics.checkNotNullExpressionValue(playerView6, "playerView");
                // Only mode 1 reaches here, which closes the cycle back at 0.
                playerView6.setResizeMode(0);
                Timber.d("RESIZE_MODE_FIT");
                return;
            case 6:
                // The settings adapter is fetched through a static accessor taking the activity,
                // and fetched again below rather than reusing speedAdapter.
                ReplayAdapter speedAdapter = PlayerActivity.getSettingsAdapter((PlayerActivity) this.activity);
                // speedLabels is read before either null check; if it is null,
                // checkNotNullParameter below throws, still before any label is assigned.
                List<String> list = ((PlayerActivity) this.activity).speedLabels;
                // Throws NullPointerException if the activity has no settings adapter, before any
                // label is set.
                Objects.requireNonNull(speedAdapter);
                Intrinsics.checkNotNullParameter(list, "texts");
                // Labels and selected index are set before the adapter is attached, so the list
                // binds with the current speed.
                speedAdapter.labels = list;
                ReplayAdapter speedAdapter2 = PlayerActivity.getSettingsAdapter((PlayerActivity) this.activity);
                PlayerActivity playerActivity2 = (PlayerActivity) this.activity;
                // speedIndex is copied as an int, so a later change to the activity's speedIndex
                // reaches the adapter only on the next click.
                speedAdapter2.selectedIndex = playerActivity2.speedIndex;
                RecyclerView recyclerView4 = playerActivity2.rvVitesse;
                // A null rvVitesse or settingsAdapter throws, and no speed dialog appears.
                if (recyclerView4 != null) {
                    // The list is given the adapter read straight from the settingsAdapter field,
                    // while the labels and index went through getSettingsAdapter.
                    ReplayAdapter replayAdapter = playerActivity2.settingsAdapter;
                    if (replayAdapter != null) {
                        recyclerView4.setAdapter(replayAdapter);
                        // The speed dialog opens only after the list has its adapter, so it shows
                        // the labels and selection set just above.
                        PlayerActivity.getSpeedDialog((PlayerActivity) this.activity).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvVitesse");
                throw null;
            case 7:
                // Kinds 7 and 8 are inverses: 7 hides live_content and shows live_block, and 8
                // hides the block and restores the content.
                RelativeLayout relativeLayout = (RelativeLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.live_content);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "live_content");
                // Kind 7 passes live_content to HttpUtils.hideContent, whereas kind 8 passes
                // live_block to HttpUtils.hide, so the two kinds do not use the same helper for
                // their hide step.
                HttpUtils.hideContent(relativeLayout);
                RelativeLayout relativeLayout2 = (RelativeLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.live_block);
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "live_block");
                // Content is handled before the block here, and kind 8 takes the opposite order.
                HttpUtils.show(relativeLayout2);
                return;
            case 8:
                RelativeLayout relativeLayout3 = (RelativeLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.live_block);
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "live_block");
                // Each of the two views is looked up and checked before its helper is called, so a
                // layout missing live_content throws only after live_block has already been
                // hidden.
                HttpUtils.hide(relativeLayout3);
                RelativeLayout relativeLayout4 = (RelativeLayout) ((PlayerActivity) this.activity).findCachedViewById(R.id.live_content);
                Intrinsics.checkNotNullExpressionValue(relativeLayout4, "live_content");
                HttpUtils.show(relativeLayout4);
                return;
            default:
                // Kinds outside 0..8 throw NullPointerException.
                throw null;
        }
    }

    /**
     * Nothing is checked here; kind and activity are only interpreted on click.
     */
    public PlayerClickListener(int kind, Object activity) {
        // Both values are stored as given, so a listener with a wrong activity type can be
        // attached to a view without any error until it is clicked.
        this.kind = kind;
        this.activity = activity;
    }
}
