/*
 * Application subclass whose onCreate sets up process-wide services in sequence: time zone rules,
 * a logging tree, Firebase and Firestore settings, Remote Config defaults parsed from XML, ad and
 * analytics SDKs, default shared preferences and a notification channel. It also stores itself in
 * the static appContext. Failures while parsing or converting the defaults are logged, and startup
 * continues.
 */
package com.wellator.tntlivetv;

import a0.c.a.x.h;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.injection.BaseApplication;
import app.tv.core.ads.AudienceNetworkInitListener;
import app.injection.analytics.AnalyticsHelper;
import app.util.CrashlyticsTree;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.wellator.tntlivetv.utils.AppOpenManager;
import com.vungle.warren.Vungle;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import m.e.k;
import m.g.e.f0.g;
import m.g.e.f0.l;
import m.g.e.f0.r.f;
import m.h.a.b;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TvApp extends BaseApplication {
   public static Context appContext;
   public AnalyticsHelper analyticsHelper;

   @Override
   public void onCreate() {
      super.onCreate();
      // Time zone database setup, done only once
      if(!m.h.a.a.a.getAndSet(true)) {
         b zoneRulesInitializer = new b(this, "org/threeten/bp/TZDB.dat");
         if(h.a.get()) {
            throw new IllegalStateException("Already initialized");
         }
         // compareAndSet from null registers only when no initializer is present; an existing one
         // raises IllegalStateException instead of being overwritten, as the earlier flag check
         // also does.
         if(!h.b.compareAndSet(null, zoneRulesInitializer)) {
            throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
         }
      }
      appContext = this;

      // Plant the logging tree
      CrashlyticsTree tree = new CrashlyticsTree();
      if(tree == b0.a.a.d) {
         throw new IllegalArgumentException("Cannot plant Timber into itself.");
      }
      List trees = b0.a.a.b;
      // The list and the array snapshot c are updated together under the list's lock, so the
      // snapshot matches the list after this add.
      synchronized(trees) {
         trees.add(tree);
         b0.a.a.c = (b0.a.a.b[]) trees.toArray(new b0.a.a.b[trees.size()]);
      }

      m.g.e.d.g(this);
      m.g.e.t.a.b settingsBuilder = new m.g.e.t.a.b();
      settingsBuilder.c = -1L;
      m.g.e.t.a settings = settingsBuilder.a();
      FirebaseFirestore firestore = FirebaseFirestore.a();
      // Settings are swapped while holding the instance's lock object, and null settings are
      // rejected before assignment.
      synchronized(firestore.a_4) {
         Preconditions.checkNotNull(settings, "Provided settings must not be null.");
         firestore.b_4 = settings;
      }

      // Remote config: fetch interval and defaults read from XML
      g remoteConfig = m.g.e.x.c0.h.J(m.g.e.b0.a.a);
      l.b configBuilder = new l.b();
      configBuilder.a(300L);
      l configSettings = new l(configBuilder, null);
      Context context = remoteConfig.a;
      HashMap defaults = new HashMap<>();
      // The labeled block lets missing resources or a finished parse jump out early; only a caught
      // exception reaches the error log at its end.
      parseDefaults: {
         Exception parseError;
         try {
            Resources resources = context.getResources();
            if(resources == null) {
               Log.e("FirebaseRemoteConfig",
                     "Could not find the resources of the current context while trying to set defaults from an XML.");
               break parseDefaults;
            }
            XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
            int eventType = xml.getEventType();
            String tagName = null;
            String key = null;
            String value = null;
            // Pull loop: a start tag records its name, text under key or value is stored, and the
            // end of an entry commits the pair. For example, an entry with key k and value v adds
            // k mapped to v, while an entry lacking either is warned about and dropped.
            for(; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
               if(eventType == XmlPullParser.START_TAG) {
                  tagName = xml.getName();
               } else if(eventType == XmlPullParser.END_TAG) {
                  if(xml.getName().equals("entry")) {
                     if(key != null && value != null) {
                        defaults.put(key, value);
                     } else {
                        Log.w("FirebaseRemoteConfig",
                              "An entry in the defaults XML has an invalid key and/or value tag.");
                     }
                     // Clearing both after each entry stops one entry's key from pairing with the
                     // next entry's value.
                     key = null;
                     value = null;
                  }
                  // Resetting on every end tag means text between tags, such as whitespace, is
                  // skipped by the tagName check.
                  tagName = null;
               } else if(eventType == XmlPullParser.TEXT && tagName != null) {
                  int hashCode = tagName.hashCode();
                  int tagIndex;
                  // tagIndex is 0 only when the name equals key, 1 only when it equals value, and
                  // -1 otherwise; equals confirms each hash match.
                  if(hashCode != 106079) {
                     if(hashCode == 111972721 && tagName.equals("value")) {
                        tagIndex = 1;
                     } else {
                        tagIndex = -1;
                     }
                  } else if(tagName.equals("key")) {
                     tagIndex = 0;
                  } else {
                     tagIndex = -1;
                  }
                  // Text from any other tag is logged and ignored, and a second key or value
                  // inside one entry overwrites the first.
                  if(tagIndex != 0) {
                     if(tagIndex != 1) {
                        Log.w("FirebaseRemoteConfig",
                              "Encountered an unexpected tag while parsing the defaults XML.");
                     } else {
                        value = xml.getText();
                     }
                  } else {
                     key = xml.getText();
                  }
               }
            }
            break parseDefaults;
         } catch(XmlPullParserException e) {
            parseError = e;
         } catch(IOException e) {
            parseError = e;
         }
         // Entries collected before the failure stay in defaults and are still applied.
         Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", parseError);
      }
      setDefaults: {
         f defaultsConfig;
         try {
            f.b defaultsBuilder = f.b();
            // If converting the map to a JSONObject fails, the error is logged and applying
            // defaults is skipped; the Tasks.forResult result is discarded.
            defaultsBuilder.a = new JSONObject(defaults);
            defaultsConfig = defaultsBuilder.a();
         } catch(JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            break setDefaults;
         }
         remoteConfig.f.c(defaultsConfig).s(m.g.e.f0.a.a);
      }
      // Tasks.call runs the callable asynchronously on the given executor, so onCreate does not
      // wait for the settings to apply.
      Tasks.call(remoteConfig.c, new m.g.e.f0.f(remoteConfig, configSettings));

      EmptyInitListener initListener = EmptyInitListener.INSTANCE;
      MobileAds.initialize(this, initListener);
      new AppOpenManager(this);
      // The app id comes from a string resource, and VungleListener receives the initialization
      // callbacks.
      Vungle.init(this.getString(R.string.vungle_app), this.getApplicationContext(), new VungleListener());
      k.k(this.getApplicationContext());
      com.facebook.appevents.l.a(this, null);
      // Guarded so that Audience Network is initialized only when it is not already.
      if(!AudienceNetworkAds.isInitialized(this)) {
         AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceNetworkInitListener()).initialize();
      }

      String packageName = this.getPackageName();
      // Preference file is "<package>_preferences", private to the app.
      m.j.a.d.a_4 = this.getSharedPreferences((TextUtils.isEmpty(packageName) ? this.getPackageName() : packageName)
            + "_preferences", Context.MODE_PRIVATE);

      // Notification channels exist only from Android O (API 26), so older versions skip this.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         String channelId = this.getString(R.string.default_notification_channel_id);
         String channelName = this.getString(R.string.default_notification_channel_name);
         NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
         if(notificationManager != null) {
            // Creating an existing channel id again does not duplicate it.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
         }
      }
   }
}
