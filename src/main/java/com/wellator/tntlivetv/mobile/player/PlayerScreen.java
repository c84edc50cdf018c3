/*
 * Holds the steps that both players share, each a static method with no state of its own. A player
 * builds the speed dialog once to get its labels, turns a stream URL and a licence string into a
 * MediaItem, wraps a built player so playback errors reach a callback, then starts items at a
 * speed in percent. Rows are written on the database's query executor, so the calling thread never
 * waits for the insert.
 */
package com.wellator.tntlivetv.mobile.player;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.wellator.tntlivetv.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.InsertParametreCallable;
import app.config.Parametre;
import app.config.ParametreDao2;
import app.config.ParametreStore;

/** What the live and the replay players do alike: their speeds, stream, player and stored rows. */
public final class PlayerScreen {
    /** Speeds offered, as percentages. */
    public static final List<Integer> SPEEDS = Arrays.asList(25, 50, 75, 100, 125, 150, 175, 200);

    /**
     * No instances; every member is static.
     */
    private PlayerScreen() {
    }

    /**
     * The speed dialog, its list laid out and its close button on [close]; the label of each
     * speed ("0.25", "1", "1.5") goes to [labels].
     */
    public static AppCompatDialog speedDialog(Context context, List<Integer> speeds, List<String> labels, View.OnClickListener close) {
        for (Integer speed : speeds) {
            // Appends, so calling twice on one list doubles the labels. Example: 25 gives "0.25",
            // unchanged; 100 gives "1.0", cut to "1"; 150 stays "1.5"; 200 gives "2".
            labels.add(String.valueOf(speed / 100f).replaceAll("\\.?0+$", ""));
        }
        AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.dialog_vitesse);
        RecyclerView list = dialog.findViewById(R.id.vitesse_liste);
        list.setLayoutManager(new LinearLayoutManager(context));
        dialog.findViewById(R.id.vitesse_fermer).setOnClickListener(close);
        return dialog;
    }

    /**
     * The media item of a stream, an HLS one by its name, with its DRM when it has a scheme: its
     * licence is "server|headers|...", the headers as "name=value&..." (as the sources give it).
     */
    public static MediaItem mediaItem(String url, String scheme, String licence) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(url);
        // The test matches ".m3u8" anywhere in the URL, query included; other streams leave the
        // MIME type for ExoPlayer to infer.
        if (url.contains(".m3u8")) {
            builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        // An empty scheme means no DRM, and the licence string is then not read.
        if (!scheme.isEmpty()) {
            // Example: "server|X-A=1&X-B=2" gives the licence URI "server" and the headers X-A=1
            // and X-B=2; with no "|" the whole string is the URI and no headers are sent.
            String[] parts = licence.split("\\|");
            Map<String, String> headers = new HashMap<>();
            if (parts.length > 1) {
                for (String header : parts[1].split("&")) {
                    int equals = header.indexOf('=');
                    // Entries with no "=", or starting with one, are dropped; only the first "="
                    // splits, so a value may hold more.
                    if (equals > 0) {
                        headers.put(header.substring(0, equals), header.substring(equals + 1));
                    }
                }
            }
            builder.setDrmUuid(Util.getDrmUuid(scheme)).setDrmLicenseUri(parts[0]).setDrmLicenseRequestHeaders(headers);
        }
        return builder.build();
    }

    /** A new player from [builder]; a playback error runs [onError]. */
    public static SimpleExoPlayer newPlayer(SimpleExoPlayer.Builder builder, Runnable onError) {
        SimpleExoPlayer player = builder.build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                onError.run();
            }
        });
        return player;
    }

    /** Plays [items] at the speed [percent]. */
    public static void play(SimpleExoPlayer player, int percent, List<MediaItem> items) {
        // Example: 125 gives speed 1.25 at the normal pitch of 1.
        player.setPlaybackParameters(new PlaybackParameters(percent / 100f, 1f));
        // Replaces any queued items; prepare comes before play so the new items load.
        player.setMediaItems(items);
        player.prepare();
        player.play();
    }

    /** Stores a row of table_parametres off the main thread. */
    public static void save(ParametreStore store, Parametre parametre) {
        ParametreDao2 dao = (ParametreDao2) store.database.getParametresDao();
        // The insert runs on the database's query executor, so save returns before the row is
        // written.
        dao.database.getQueryExecutor().execute(() -> new InsertParametreCallable(dao, parametre).call());
    }
}
