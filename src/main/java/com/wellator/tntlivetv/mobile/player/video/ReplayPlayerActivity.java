/*
 * Plays one replay video in an ExoPlayer and keeps its controls, dialogs and favourite icon in
 * step with it. onCreate reads the video and its episodes from the intent, builds the speed,
 * episodes and infos dialogs, wires each control to a listener holding this activity, and calls
 * initVideoReplay, which hands the stream lookup to a coroutine on the IO dispatcher.
 * initializePlayer reuses or builds the player, plays a one-item playlist at the chosen speed,
 * saves the video as a recent one and starts FavoriteLookup. FavoriteLookup reads the database on
 * IO and launches FavoriteDisplay on the main dispatcher, which sets isFavorite and the icon. The
 * player and the ads loader are the shared state: stopPlayback and releaseAds set them to null so
 * later calls build fresh ones, and onDestroy calls both.
 */
package com.wellator.tntlivetv.mobile.player.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.wellator.tntlivetv.R;
import com.wellator.tntlivetv.mobile.player.PlayerScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ads.AdsActivity;
import app.config.Parametre;
import app.config.ParametreDao2;
import app.config.ParametreStore;
import app.guide.adapter.EpisodeAdapter;
import app.guide.adapter.ListVideos;
import app.guide.adapter.ReplayAdapter;
import app.guide.entity.Program;
import app.injection.HttpUtils;
import app.player.ui.replay.AdsLoaderFactory;
import app.player.ui.replay.AdsLoaderProvider;
import app.player.ui.replay.InitReplayVideo;
import app.player.ui.replay.ReplayDismissClickListener;
import app.player.ui.replay.ReplayDismissListener;
import app.player.ui.replay.ReplayEpisodesClickListener;
import app.player.ui.replay.ReplayInfosCloseListener;
import app.player.ui.replay.ReplayPlayerClickListener;
import app.player.ui.replay.ReplaySpeedDismissClickListener;
import app.player.ui.replay.ReplaySpeedSelector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * Plays a replay video. The video comes in the intent under "VIDEO_REPLAY" and its episodes under
 * "LIST_VIDEO"; its stream is resolved by InitReplayVideo, then played, or the error panel is
 * shown when it has none. A video played is kept in the history. The screen also offers the
 * episodes, the speed, the favourite state, the infos, the lock and the resize mode; an ad tag
 * of the item goes to the ads loader.
 */
public class ReplayPlayerActivity extends AdsActivity {
    /**
     * Null until initializePlayer builds one, and null again after stopPlayback; onPause checks
     * for null before pausing.
     */
    public SimpleExoPlayer player;
    /** The video played (with its stream once resolved). */
    public Program selectedProgram;
    /** The episodes around the video. */
    public ListVideos episodes;
    public EpisodeAdapter episodesAdapter;
    public RecyclerView episodesList;
    public AppCompatDialog episodesDialog;
    /** Set when an episode is picked, so closing the episodes does not resume the old one. */
    public boolean suppressResume;
    public boolean isFavorite;
    public AppCompatDialog infosDialog;

    public AppCompatDialog speedDialog;
    public RecyclerView rvVitesse;
    public ReplayAdapter settingsAdapter;
    /**
     * speedIndex indexes both speedValues and speedLabels, so the two lists must stay the same
     * length and in the same order.
     */
    public List<Integer> speedValues = PlayerScreen.SPEEDS;
    /**
     * Starts empty and is passed to PlayerScreen.speedDialog; onCreate reads the speed button's
     * label from it only after that call.
     */
    public List<String> speedLabels = new ArrayList<>();
    /**
     * Starts at the position of 100 in PlayerScreen.SPEEDS, and speedValues is that same list, so
     * the first play uses the value 100.
     */
    public int speedIndex = PlayerScreen.SPEEDS.indexOf(100);

    /** The items given to the player. */
    public List<MediaItem> playlist;
    /**
     * The ad tag that adsLoader belongs to; releaseAds clears the two together.
     */
    public Uri adUri;
    public AdsLoader adsLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_player);
        // getParcelableExtra gives null for a missing extra, and the title line below then fails
        // on selectedProgram.
        selectedProgram = (Program) getIntent().getParcelableExtra("VIDEO_REPLAY");
        episodes = (ListVideos) getIntent().getParcelableExtra("LIST_VIDEO");
        ((TextView) findView(R.id.replay_titre)).setText(selectedProgram.getName());

        // Picks in the speed list reach ReplaySpeedSelector, which holds this activity.
        settingsAdapter = new ReplayAdapter((kotlin.jvm.functions.Function1) new ReplaySpeedSelector(this));
        // The dialog must be built before the speed button's label is set, because the label reads
        // speedLabels at speedIndex.
        speedDialog = PlayerScreen.speedDialog(this, speedValues, speedLabels, new ReplaySpeedDismissClickListener(this));
        rvVitesse = speedDialog.findViewById(R.id.vitesse_liste);
        ((Button) findView(R.id.replay_vitesse)).setText(String.format(getString(R.string.vitesse_1x), speedLabels.get(speedIndex)));

        // The episodes dialog is built once and reused; no adapter is given to its list here.
        episodesDialog = new AppCompatDialog(this);
        episodesDialog.setContentView(R.layout.dialog_replay_episodes);
        episodesList = episodesDialog.findViewById(R.id.rvListEpisodes);
        episodesList.setLayoutManager(new LinearLayoutManager(this));
        episodesDialog.findViewById(R.id.episodes_fermer).setOnClickListener(new ReplayDismissClickListener(this));
        // The dismiss listener runs however the dialog closes, whether by its close button or any
        // other way.
        episodesDialog.setOnDismissListener(new ReplayDismissListener(this));

        infosDialog = new AppCompatDialog(this);
        infosDialog.setContentView(R.layout.dialog_replay_infos);
        infosDialog.findViewById(R.id.infos_fermer).setOnClickListener(new ReplayInfosCloseListener(this));

        // Each ReplayClickListener gets a code from 0 to 7 that picks its action, so these codes
        // must stay matched to their views.
        findView(R.id.replay_resize).setOnClickListener(new ReplayClickListener(0, this));
        findView(R.id.replay_retour).setOnClickListener(new ReplayClickListener(1, this));
        findView(R.id.erreur_retour).setOnClickListener(new ReplayClickListener(2, this));
        findView(R.id.block_retour).setOnClickListener(new ReplayClickListener(3, this));
        findView(R.id.replay_vitesse).setOnClickListener(new ReplayClickListener(4, this));
        findView(R.id.replay_lock).setOnClickListener(new ReplayClickListener(5, this));
        findView(R.id.replay_unlock).setOnClickListener(new ReplayClickListener(6, this));
        findView(R.id.replay_infos).setOnClickListener(new ReplayClickListener(7, this));
        findView(R.id.replay_episodes).setOnClickListener(new ReplayEpisodesClickListener(this));
        findView(R.id.replay_favoris).setOnClickListener(new ReplayPlayerClickListener(this));

        initVideoReplay();
    }

    @Override
    public void onPause() {
        // Only pauses. The player stays alive until stopPlayback, so the playing position is kept
        // when the screen comes back.
        if (player != null) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both calls do nothing once their field is null, so running them again costs nothing.
        stopPlayback();
        releaseAds();
        super.onDestroy();
    }

    /** Resolves the stream of the selected video off the main thread, then plays it. */
    public void initVideoReplay() {
        // Each call creates a new IO scope, so every reload starts its own coroutine.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new InitReplayVideo(this, null), 3, null);
    }

    /** Plays the selected video anew: the player still shown is released first. */
    public void reloadVideo() {
        // The view may still show a player. Releasing it and detaching it first means the view
        // never keeps a released player while a new one is being prepared.
        StyledPlayerView playerView = (StyledPlayerView) findView(R.id.playerView);
        Player shown = playerView.getPlayer();
        if (shown != null) {
            shown.release();
            playerView.setPlayer(null);
        }
        stopPlayback();
        initVideoReplay();
    }

    /** The media item of the resolved video: its stream, an HLS one by its name, and its DRM. */
    public MediaItem createMediaItem() {
        return PlayerScreen.mediaItem(selectedProgram.getLiveUrl(), selectedProgram.getDrmScheme(), selectedProgram.getDrmLicenseUri());
    }

    /**
     * Plays the item, with a new player when none is playing, whose media sources take their ads
     * loader from AdsLoaderProvider; the video goes to the history, then its favourite state is
     * looked up (FavoriteLookup).
     */
    public void initializePlayer(MediaItem mediaItem) {
        StyledPlayerView playerView = (StyledPlayerView) findView(R.id.playerView);
        // A player is built only on the first call after creation or after stopPlayback; later
        // calls reuse it and only replace its playlist.
        if (player == null) {
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this);
            // Ads loaders come from AdsLoaderProvider through AdsLoaderFactory, and ad overlays
            // are drawn in playerView.
            mediaSourceFactory.setAdsLoaderProvider(new AdsLoaderFactory(new AdsLoaderProvider(this))).setAdViewProvider(playerView);
            // showError is handed to newPlayer as a callback, so a playback error can raise the
            // error panel.
            player = PlayerScreen.newPlayer(new SimpleExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory), this::showError);
            playerView.setPlayer(player);
        }
        // A one-item immutable list that each call replaces.
        playlist = Collections.singletonList(mediaItem);
        // Playback starts at the speed chosen at that moment, so a reload keeps the user's speed.
        PlayerScreen.play(player, speedValues.get(speedIndex), playlist);
        Program program = selectedProgram;
        // The key has the same form as in FavoriteLookup (id followed by slug), so playing a video
        // again gives the same key. The row also carries the channel code, the programme's
        // toString, the VIDEO_RECENTS category and the time in milliseconds.
        PlayerScreen.save(getStore(), new Parametre(program.getId() + program.getSlug(), program.getChaineCode(), program.toString(), "VIDEO_RECENTS", System.currentTimeMillis()));
        // This runs after every play, so the favourite icon is refreshed for each video, including
        // after a reload.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new FavoriteLookup(this, null), 3, null);
    }

    /** Releases the player, if one plays. */
    public void stopPlayback() {
        if (player != null) {
            player.release();
            // Set to null so the next initializePlayer builds a new player and does not reuse the
            // released one.
            player = null;
        }
    }

    /** The error panel, over the player, when the video has no stream or it fails. */
    public void showError() {
        RelativeLayout error = (RelativeLayout) findView(R.id.playerErreur);
        HttpUtils.show(error);
    }

    /** Releases the ads loader, if one was made, with the ad tag it was made for. */
    public void releaseAds() {
        if (adsLoader != null) {
            // The loader is detached from the player before it is released.
            adsLoader.setPlayer(null);
            adsLoader.release();
            adsLoader = null;
            // Cleared with the loader so adUri never names the tag of a released loader.
            adUri = null;
        }
    }

    /** Fills the infos dialog with the video's title and description. */
    public void prepareInfosDialog() {
        ((TextView) infosDialog.findViewById(R.id.infos_titre)).setText(selectedProgram.getName());
        ((TextView) infosDialog.findViewById(R.id.infos_description)).setText(selectedProgram.getDescription());
    }

    /** The back-press dispatcher, under the name its callers give it: b() is onBackPressed. */
    public final BackPressedDispatcher f_3 = new BackPressedDispatcher();

    public final class BackPressedDispatcher {
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * FavoriteLookup reads its database through this store, and initializePlayer saves history
     * rows to it.
     */
    public ParametreStore getStore() {
        return getAppRepository();
    }

    /**
     * findView, findCachedViewById and _$_findCachedViewById are three names for the same
     * findCachedView lookup.
     */
    public View findView(int id) {
        return findCachedView(id);
    }

    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }

    /** On leaving the video: its ads loader is released. */
    public static void closeReplay(ReplayPlayerActivity activity) {
        activity.releaseAds();
    }

    /**
     * getCurrentProgram and getProg return the same field through this method.
     */
    public static Program currentProgram(ReplayPlayerActivity activity) {
        return activity.selectedProgram;
    }

    public static Program getCurrentProgram(ReplayPlayerActivity activity) {
        return currentProgram(activity);
    }

    public static Program getProg(ReplayPlayerActivity activity) {
        return currentProgram(activity);
    }

    public static ListVideos episodesOf(ReplayPlayerActivity activity) {
        return activity.episodes;
    }

    public static AppCompatDialog episodesDialog(ReplayPlayerActivity activity) {
        return activity.episodesDialog;
    }

    /**
     * speedAdapter and speedDialog are aliases of getSettingsAdapter and getSpeedDialog.
     */
    public static ReplayAdapter getSettingsAdapter(ReplayPlayerActivity activity) {
        return activity.settingsAdapter;
    }

    public static ReplayAdapter speedAdapter(ReplayPlayerActivity activity) {
        return getSettingsAdapter(activity);
    }

    public static AppCompatDialog getSpeedDialog(ReplayPlayerActivity activity) {
        return activity.speedDialog;
    }

    public static AppCompatDialog speedDialog(ReplayPlayerActivity activity) {
        return getSpeedDialog(activity);
    }

    /** The video shown as a favourite. */
    public static void showFavorite(ReplayPlayerActivity activity) {
        // The flag and the icon are always set together so they never disagree; showNotFavorite
        // does the same for the other state.
        activity.isFavorite = true;
        ((ImageButton) activity.findView(R.id.replay_favoris)).setImageResource(R.drawable.ic_favoris_on);
    }

    /** The video shown as not a favourite. */
    public static void showNotFavorite(ReplayPlayerActivity activity) {
        activity.isFavorite = false;
        ((ImageButton) activity.findView(R.id.replay_favoris)).setImageResource(R.drawable.ic_favoris_off);
    }

    /**
     * showFavoriteState and hideFavoriteState only forward to showFavorite and showNotFavorite.
     */
    public static void showFavoriteState(ReplayPlayerActivity activity) {
        showFavorite(activity);
    }

    public static void hideFavoriteState(ReplayPlayerActivity activity) {
        showNotFavorite(activity);
    }

    /**
     * First step of the favorite check for a replay. It looks up the current programme, then launches
     * FavoriteDisplay to show the result.
     */
    @DebugMetadata(c="com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initializePlayer$2", f="ReplayPlayerActivity.kt", l={}, m="invokeSuspend")
    public final class FavoriteLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Holds the activity for both steps; FavoriteDisplay reaches it through this field.
        public final ReplayPlayerActivity activity;

        public FavoriteLookup(ReplayPlayerActivity activity, Continuation continuation) {
            // Arity 2 matches Function2: the coroutine scope and the continuation.
            super(2, continuation);
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
            return (Continuation<Unit>) (Continuation) new FavoriteLookup(this.activity, continuation);
        }

        @Override
        public final Object invoke(CoroutineScope object, Continuation<? super Unit> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            // Runs the body at once on a new instance bound to the given completion, then returns
            // unit.
            FavoriteLookup task = new FavoriteLookup(this.activity, completion);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            HttpUtils.throwOnFailure(result);
            ParametreStore store = this.activity.getStore();
            Program prog = ReplayPlayerActivity.getProg(this.activity);
            // A null store fails here before any database access. A null programme fails on the next
            // line.
            Objects.requireNonNull(store);
            Intrinsics.checkNotNullParameter(prog, "prog");
            // The programme is looked up by id + slug and its channel code; lookup errors count as not found.
            boolean isFavorite;
            try {
                // The key joins id and slug with no separator. For example, id "42" and slug "news"
                // give "42news".
                isFavorite = ((ParametreDao2) store.database.getParametresDao()).getFavoriteVideo(prog.getId() + prog.getSlug(), prog.getChaineCode()) != null;
            } catch (Exception e) {
                Timber.e(e);
                isFavorite = false;
            }
            // The flag is passed by value, so the launched block only updates the display. A failed
            // lookup still launches it with false.
            HttpUtils.launch(HttpUtils.coroutineScope(Dispatchers.getMain()), null, null, new FavoriteDisplay(this, isFavorite, null), 3, null);
            return Unit.INSTANCE;
        }

        /**
         * Second step of the favorite check for a replay. It only switches the activity's display to the
         * flag that FavoriteLookup computed.
         */
        @DebugMetadata(c="com.wellator.tntlivetv.mobile.player.video.ReplayPlayerActivity$initializePlayer$2$1", f="ReplayPlayerActivity.kt", l={}, m="invokeSuspend")
        public final class FavoriteDisplay extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // Kept only so the display step can reach the activity through parent.activity.
            public final FavoriteLookup parent;

            public final boolean isFavorite;

            public FavoriteDisplay(FavoriteLookup parent, boolean isFavorite, Continuation continuation) {
                super(2, continuation);
                this.parent = parent;
                this.isFavorite = isFavorite;
            }

            @Override
            public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
                Intrinsics.checkNotNullParameter(continuation, "completion");
                // Builds a fresh copy with the same parent and flag for the given continuation, so each
                // run keeps its own state.
                return (Continuation<Unit>) (Continuation) new FavoriteDisplay(this.parent, this.isFavorite, continuation);
            }

            @Override
            public final Object invoke(CoroutineScope object, Continuation<? super Unit> completion) {
                // This does the display work itself and does not go through invokeSuspend. The
                // branch here copies the one in invokeSuspend, so a change to one must be made in
                // both.
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(completion, "completion");
                FavoriteLookup outer = this.parent;
                boolean favorite = this.isFavorite;
                completion.getContext();
                HttpUtils.throwOnFailure(unit);
                ReplayPlayerActivity activity = outer.activity;
                if (favorite) {
                    ReplayPlayerActivity.showFavorite(activity);
                } else {
                    ReplayPlayerActivity.showNotFavorite(activity);
                }
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                HttpUtils.throwOnFailure(result);
                if (this.isFavorite) {
                    ReplayPlayerActivity.showFavorite(this.parent.activity);
                } else {
                    ReplayPlayerActivity.showNotFavorite(this.parent.activity);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
