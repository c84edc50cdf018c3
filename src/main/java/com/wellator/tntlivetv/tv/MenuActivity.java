/*
 * Starts the TV menu screen and works out which live channel to begin with. The constructor
 * prepares a cookie manager that accepts all cookies and an empty channel list. onCreate builds a
 * data source factory, installs that cookie manager as the process-wide cookie handler and loads
 * the layout. It then matches the stored channel code against the freshly loaded live channel
 * list, falling back to the list's first channel.
 */
package com.wellator.tntlivetv.tv;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.config.RemoteContentSource;
import app.guide.entity.ChannelEntity;
import app.player.media.session.SessionHandler;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.upstream.DataSource;
import com.wellator.tntlivetv.R;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.j.a.d;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MenuActivity extends FragmentActivity {
    public List<ChannelEntity> channels;
    public DataSource.Factory factory;
    /**
     * Becomes the JVM-wide default CookieHandler in onCreate, so its ACCEPT_ALL policy applies to
     * HttpURLConnection requests across the process.
     */
    public CookieManager cookieManager;

    public MenuActivity() {
        super();
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        channels = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factory = SessionHandler.createFactory(this);
        // The default is replaced only when a different handler is set, so a second onCreate keeps
        // the same instance.
        if (!Intrinsics.areEqual(CookieHandler.getDefault(), cookieManager)) {
            CookieHandler.setDefault(cookieManager);
        }
        setContentView(R.layout.activity_tv);
        // A null value here throws at once with the message below instead of failing later.
        SharedPreferences preferences = d.a_4;
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        // With no stored code, "tf1" is used.
        String channelSelected = preferences.getString("PREFS_VIDEO_CHANNEL", "tf1");
        channels = CollectionsKt.toMutableList(RemoteContentSource.INSTANCE.loadLiveChannels());
        Object savedChannel = null;
        Iterator it = channels.iterator();
        // Takes the first channel whose code equals the stored one; for codes [a, tf1, tf1] and
        // stored "tf1" it stops at the second entry, and areEqual also copes with a null code.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((ChannelEntity) next).getCode(), channelSelected)) {
                    savedChannel = next;
                    break;
                }
            } else {
                break;
            }
        }
        // A stored code that the loaded list no longer contains falls back to the list's first
        // channel.
        if (savedChannel == null) {
            savedChannel = CollectionsKt.firstOrNull(channels);
        }
        // Throws only when the loaded list holds no channel at all.
        Intrinsics.checkNotNull(savedChannel);
    }
}
