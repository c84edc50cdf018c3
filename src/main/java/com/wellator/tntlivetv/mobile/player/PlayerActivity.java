/*
 * Plays one live channel and lets the user switch channel, change speed, pick tracks, lock the
 * screen and toggle the favourite. onCreate builds the speed and info dialogs, the channel list
 * and the button listeners, starts loading the channel list, then calls playSelectedChannel, which
 * records the channel and launches InitVideoReplay on the IO dispatcher. createMediaItem reads
 * liveChannel, so it needs the resolved channel set first; initializePlayer plays the item and
 * launches FavoriteLookup, which reads the database on IO and launches FavoriteDisplay on the main
 * dispatcher to set isFavorite and the icon. onStop releases the player and onRestart plays the
 * selected channel again on a fresh one.
 */
package com.wellator.tntlivetv.mobile.player;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.wellator.tntlivetv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ads.AdsActivity;
import app.config.Parametre;
import app.config.ParametreDao2;
import app.config.ParametreStore;
import app.guide.adapter.BaseTrackAdapter;
import app.guide.adapter.ChannelAdapter;
import app.guide.adapter.ReplayAdapter;
import app.guide.adapter.TrackInfo;
import app.guide.entity.ChannelEntity;
import app.injection.HttpUtils;
import app.player.media.InfoDialogCloseListener;
import app.player.media.InitVideoReplay;
import app.player.media.LiveDismissClickListener;
import app.player.media.LiveSpeedSelector;
import app.player.media.PlayerChannelSelectHandler;
import app.player.media.PlayerChannelsLoader;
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
 * Plays a live channel. The channel comes in the intent under "VIDEO_CHANNEL"; its stream is
 * resolved by InitVideoReplay, then played, or the error panel is shown when it has none. The
 * screen also lists the live channels to switch to, and offers the speed, the tracks, the
 * favourite state, the lock and the resize mode.
 */
public class PlayerActivity extends AdsActivity {
    /** Position of the selected channel in the channel list (-1 when it is not listed). */
    public static int currentIndex = -1;

    /**
     * Null whenever nothing plays: it is set only in initializePlayer and cleared with
     * trackSelector in stopPlayback.
     */
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    /** The channel chosen, from the intent or the channel list. */
    public ChannelEntity _selectedChannel;
    /** The chosen channel with its resolved stream, as it is played. */
    public ChannelEntity liveChannel;
    /**
     * Lists the channels to switch to; a tapped channel goes to PlayerChannelSelectHandler.
     */
    public ChannelAdapter chaineAdapter;
    /**
     * Mirrors the favourite icon; only showFavorite and showNotFavorite change it.
     */
    public boolean isFavorite;

    /**
     * The track info dialog; its three lists get their layout managers in onCreate.
     */
    public AlertDialog infosDialog;
    public RecyclerView rvAudio;
    public RecyclerView rvVideo;
    public RecyclerView rvSousTitre;
    public BaseTrackAdapter textTrackSelectionAdapter;
    public BaseTrackAdapter audioTrackSelectionAdapter;
    public BaseTrackAdapter videoTrackSelectionAdapter;

    public AppCompatDialog speedDialog;
    public RecyclerView rvVitesse;
    /**
     * The speed list adapter; a tapped speed goes to LiveSpeedSelector.
     */
    public ReplayAdapter settingsAdapter;
    /**
     * Shares PlayerScreen.SPEEDS; PlayerScreen.speedDialog fills speedLabels in the same order in
     * onCreate, so one index picks both a speed and its label.
     */
    public List<Integer> speedValues = PlayerScreen.SPEEDS;
    public List<String> speedLabels = new ArrayList<>();
    /**
     * Starts at 100 percent: index 3 of SPEEDS, labelled "1".
     */
    public int speedIndex = PlayerScreen.SPEEDS.indexOf(100);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // playSelectedChannel reads this channel's code and name, so the intent must carry one.
        _selectedChannel = (ChannelEntity) getIntent().getParcelableExtra("VIDEO_CHANNEL");

        settingsAdapter = new ReplayAdapter((kotlin.jvm.functions.Function1) new LiveSpeedSelector(this));
        // This call fills speedLabels, so it must come before the button text below reads
        // speedLabels.get(speedIndex).
        speedDialog = PlayerScreen.speedDialog(this, speedValues, speedLabels, new LiveDismissClickListener(this));
        // The same list that speedDialog already gave a layout manager.
        rvVitesse = speedDialog.findViewById(R.id.vitesse_liste);
        ((Button) findView(R.id.live_vitesse)).setText(String.format(getString(R.string.vitesse_1x), speedLabels.get(speedIndex)));

        View infos = getLayoutInflater().inflate(R.layout.dialog_infos, null);
        infosDialog = new AlertDialog.Builder(this).create();
        infosDialog.setView(infos);
        rvAudio = infos.findViewById(R.id.infos_audio);
        rvVideo = infos.findViewById(R.id.infos_video);
        rvSousTitre = infos.findViewById(R.id.infos_sous_titre);
        // A RecyclerView shows no items until it has a layout manager.
        for (RecyclerView list : Arrays.asList(rvAudio, rvVideo, rvSousTitre)) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        infos.findViewById(R.id.infos_fermer).setOnClickListener(new InfoDialogCloseListener(this));

        chaineAdapter = new ChannelAdapter(R.layout.item_chaines, new PlayerChannelSelectHandler(this));
        RecyclerView channels = (RecyclerView) findView(R.id.recyclerView);
        channels.setLayoutManager(new LinearLayoutManager(this));
        channels.setAdapter(chaineAdapter);

        // Each of these buttons gets this package's PlayerClickListener with its own index, 0 to
        // 8; the favourite button below uses the class of the same name from app.player.media,
        // hence the full name.
        findView(R.id.live_infos).setOnClickListener(new PlayerClickListener(0, this));
        findView(R.id.live_retour).setOnClickListener(new PlayerClickListener(1, this));
        findView(R.id.erreur_retour).setOnClickListener(new PlayerClickListener(2, this));
        findView(R.id.block_retour).setOnClickListener(new PlayerClickListener(3, this));
        findView(R.id.live_chaines).setOnClickListener(new PlayerClickListener(4, this));
        findView(R.id.live_resize).setOnClickListener(new PlayerClickListener(5, this));
        findView(R.id.live_vitesse).setOnClickListener(new PlayerClickListener(6, this));
        findView(R.id.live_lock).setOnClickListener(new PlayerClickListener(7, this));
        findView(R.id.live_unlock).setOnClickListener(new PlayerClickListener(8, this));
        findView(R.id.live_favoris).setOnClickListener(new app.player.media.PlayerClickListener(this));

        // The channel list loads in the background; playback is started right after, without
        // waiting for it.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new PlayerChannelsLoader(this, null), 3, null);
        playSelectedChannel();
    }

    @Override
    public void onStop() {
        // Releasing here means no player outlives the visible screen.
        stopPlayback();
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // player is null after onStop, so initializePlayer builds a new player and track selector.
        playSelectedChannel();
    }

    /**
     * Plays the selected channel: it is saved as the last channel watched (PREFS_VIDEO_CHANNEL)
     * and in the history, then its stream is resolved off the main thread.
     */
    public void playSelectedChannel() {
        ChannelEntity channel = _selectedChannel;
        // List.indexOf gives -1 when the channel is not in getItems(); the field is static, so
        // every instance sees the last value set.
        currentIndex = getItems().indexOf(channel);
        ((TextView) findView(R.id.live_titre)).setText(channel.getName());
        // A file named after the package plus "_preferences" is the one the default shared
        // preferences use, so the last channel watched can be read there.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        preferences.edit().putString("PREFS_VIDEO_CHANNEL", channel.getCode()).apply();
        // The history row holds code, name and the channel's string form under "CHAINE_RECENTS",
        // stamped with the current time in milliseconds.
        save(new Parametre(channel.getCode(), channel.getName(), channel.toString(), "CHAINE_RECENTS", System.currentTimeMillis()));
        // Stream resolution runs on the IO dispatcher, so this method returns before anything
        // plays.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new InitVideoReplay(this, null), 3, null);
    }

    /** Stores a row of table_parametres off the main thread. */
    public void save(Parametre parametre) {
        PlayerScreen.save(getStore(), parametre);
    }

    /** The media item of the resolved channel: its stream, an HLS one by its name, and its DRM. */
    public MediaItem createMediaItem() {
        // liveChannel, not _selectedChannel, carries the resolved URL and DRM fields.
        return PlayerScreen.mediaItem(liveChannel.getUrl(), liveChannel.getDrmScheme(), liveChannel.getDrmLicenseUri());
    }

    /**
     * Plays the item, with a new player when none is playing; then the channel's favourite state
     * is looked up (FavoriteLookup).
     */
    public void initializePlayer(MediaItem mediaItem) {
        // An existing player is kept for each new item, so its track selector and the tracks
        // chosen on it carry over between channels.
        if (player == null) {
            trackSelector = new DefaultTrackSelector(this);
            // A playback error runs showError, which releases this player.
            player = PlayerScreen.newPlayer(new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector), this::showError);
            ((StyledPlayerView) findView(R.id.playerView)).setPlayer(player);
        }
        // Replaces whatever was queued with this one item, at the speed currently chosen.
        PlayerScreen.play(player, speedValues.get(speedIndex), Collections.singletonList(mediaItem));
        // The favourite state is looked up again each time an item starts playing.
        HttpUtils.launch(HttpUtils.createScope(Dispatchers.getIO()), null, null, new FavoriteLookup(this, null), 3, null);
    }

    /** Releases the player, if one plays. */
    public void stopPlayback() {
        if (player != null) {
            // Nulling both makes a second call do nothing and forces the next initializePlayer to
            // build a fresh player and selector.
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    /** The error panel, over the player, when the channel has no stream or it fails. */
    public void showError() {
        // Releasing first means the next playSelectedChannel starts on a new player.
        stopPlayback();
        RelativeLayout error = (RelativeLayout) findView(R.id.playerErreur);
        HttpUtils.show(error);
    }

    /**
     * Adds the tracks of a renderer that it can play, each with its name; the one its override
     * selects is marked.
     */
    public void addTracks(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, ArrayList<TrackInfo> tracks) {
        // Reads trackSelector, so it needs a live player; it only appends to tracks and never
        // clears them.
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
        // Null when no override is set for this renderer's groups; then no track is marked.
        DefaultTrackSelector.SelectionOverride override = trackSelector.getParameters().getSelectionOverride(rendererIndex, groups);
        DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            TrackGroup group = groups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // Tracks the device can't play are skipped, so positions in the list may differ
                // from trackIndex; TrackInfo keeps the real indices.
                if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == C.FORMAT_HANDLED) {
                    Format format = group.getFormat(trackIndex);
                    // Example: an override on group 1 with tracks 0 and 2 marks just those two
                    // tracks of group 1, none in group 0.
                    boolean selected = override != null && override.groupIndex == groupIndex && override.containsTrack(trackIndex);
                    tracks.add(new TrackInfo(rendererIndex, groupIndex, trackIndex, names.getTrackName(format), selected));
                }
            }
        }
    }

    /**
     * The store that save and FavoriteLookup use, taken from getAppRepository.
     */
    public ParametreStore getStore() {
        return getAppRepository();
    }

    /**
     * findView, findCachedViewById and _$_findCachedViewById all return findCachedView(id).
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

    public static ChannelEntity getSelectedChannel(PlayerActivity activity) {
        return activity._selectedChannel;
    }

    /**
     * getCurrentChannel, getChaine and channelId all return _selectedChannel through
     * getSelectedChannel.
     */
    public static ChannelEntity getCurrentChannel(PlayerActivity activity) {
        return getSelectedChannel(activity);
    }

    public static ChannelEntity getChaine(PlayerActivity activity) {
        return getSelectedChannel(activity);
    }

    public static ChannelEntity channelId(PlayerActivity activity) {
        return getSelectedChannel(activity);
    }

    public static ReplayAdapter getSettingsAdapter(PlayerActivity activity) {
        return activity.settingsAdapter;
    }

    /**
     * speedAdapter returns the same adapter as getSettingsAdapter, and speedDialog the same dialog
     * as getSpeedDialog.
     */
    public static ReplayAdapter speedAdapter(PlayerActivity activity) {
        return getSettingsAdapter(activity);
    }

    public static AppCompatDialog getSpeedDialog(PlayerActivity activity) {
        return activity.speedDialog;
    }

    public static AppCompatDialog speedDialog(PlayerActivity activity) {
        return getSpeedDialog(activity);
    }

    /** The channel shown as a favourite. */
    public static void showFavorite(PlayerActivity activity) {
        // Sets a view, so it must run on the main thread; FavoriteDisplay is launched on the main
        // dispatcher for that.
        activity.isFavorite = true;
        ((ImageButton) activity.findView(R.id.live_favoris)).setImageResource(R.drawable.ic_favoris_on);
    }

    /** The channel shown as not a favourite. */
    public static void showNotFavorite(PlayerActivity activity) {
        activity.isFavorite = false;
        ((ImageButton) activity.findView(R.id.live_favoris)).setImageResource(R.drawable.ic_favoris_off);
    }

    /**
     * showFavoriteState and showUnfavoriteState only forward to showFavorite and showNotFavorite.
     */
    public static void showFavoriteState(PlayerActivity activity) {
        showFavorite(activity);
    }

    public static void showUnfavoriteState(PlayerActivity activity) {
        showNotFavorite(activity);
    }

    /**
     * First step of the favorite check. It looks up the current channel, then launches
     * FavoriteDisplay to show the result.
     */
    @DebugMetadata(c="com.wellator.tntlivetv.mobile.player.PlayerActivity$initializePlayer$2", f="PlayerActivity.kt", l={}, m="invokeSuspend")
    public final class FavoriteLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Gives access to the store and the channel, and to FavoriteDisplay through its parent.
        public final PlayerActivity activity;

        public FavoriteLookup(PlayerActivity activity, Continuation continuation) {
            // Arity 2: the lambda takes the scope and the continuation.
            super(2, continuation);
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
            // A fresh instance for each continuation, bound to the same activity; the receiver is
            // not used.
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
            ChannelEntity chaine = PlayerActivity.getChaine(this.activity);
            // A null store fails here before any database access. A null channel fails on the next
            // line.
            Objects.requireNonNull(store);
            Intrinsics.checkNotNullParameter(chaine, "chaine");
            // The channel counts as favorite when the database has an entry for it; lookup errors count as not found.
            boolean isFavorite;
            try {
                // The DAO is asked with both the code and the name of the channel.
                isFavorite = ((ParametreDao2) store.database.getParametresDao()).getFavoriteChannel(chaine.getCode(), chaine.getName()) != null;
            } catch (Exception e) {
                Timber.e(e);
                isFavorite = false;
            }
            // The flag is passed by value, so the launched block only updates the display and never
            // touches the database. A failed lookup still launches it with false.
            HttpUtils.launch(HttpUtils.coroutineScope(Dispatchers.getMain()), null, null, new FavoriteDisplay(this, isFavorite, null), 3, null);
            // Returns at once; the display update runs later on the main dispatcher.
            return Unit.INSTANCE;
        }

        /**
         * Second step of the favorite check. It only switches the activity's display to the flag that
         * FavoriteLookup computed and does no lookup itself.
         */
        @DebugMetadata(c="com.wellator.tntlivetv.mobile.player.PlayerActivity$initializePlayer$2$1", f="PlayerActivity.kt", l={}, m="invokeSuspend")
        public final class FavoriteDisplay extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // The display reaches the activity through parent.activity.
            public final FavoriteLookup parent;

            // Fixed at construction; create copies it to each new instance.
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
                // Shows the flag inline with the same branch as invokeSuspend, without calling it,
                // so both paths give the same icon for the same flag.
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(completion, "completion");
                FavoriteLookup outer = this.parent;
                boolean favorite = this.isFavorite;
                completion.getContext();
                HttpUtils.throwOnFailure(unit);
                PlayerActivity activity = outer.activity;
                if (favorite) {
                    PlayerActivity.showFavorite(activity);
                } else {
                    PlayerActivity.showNotFavorite(activity);
                }
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                HttpUtils.throwOnFailure(result);
                // true shows the filled icon, false the empty one; either way isFavorite on the
                // activity is set to match.
                if (this.isFavorite) {
                    PlayerActivity.showFavorite(this.parent.activity);
                } else {
                    PlayerActivity.showNotFavorite(this.parent.activity);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
