/*
 * Fetches one page of the TV programme grid from a remote JSON API and turns each broadcast into a
 * GuideEntity merged with its live channel. App data parsed from Firebase Remote Config when the
 * class loads supplies the default channel-id list. fetchGuide builds and signs the request path,
 * downloads with jsoup, parses with Gson, and keeps only broadcasts that have a known channel and
 * a schedule. Any exception during the request or the parsing ends in an empty list.
 */
package app.guide;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.config.RemoteContentSource;
import app.guide.entity.ChannelEntity;
import app.guide.entity.GuideEntity;
import app.util.DateUtils;
import app.util.SslSockets;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.jsoup.Connection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class GuideLoader {
  public static final GuideLoader INSTANCE;
  /**
   * Parsed once in the static initializer. Remote config values fetched later do not change it.
   */
  public static final RemoteContentSource.AppData appData;

  static {
    GuideLoader guideLoader = new GuideLoader();
    INSTANCE = guideLoader;
    String json = FirebaseRemoteConfig.getInstance().getString("app_data");
    Object fromJson = new Gson().fromJson(json, RemoteContentSource.AppData.class);
    // AppData is not a primitive type, so wrap returns it unchanged, and cast only checks the
    // parsed object's type.
    Object casted = Primitives.wrap(RemoteContentSource.AppData.class).cast(fromJson);
    appData = (RemoteContentSource.AppData) casted;
  }

  /**
   * Loads the programme grid; each bit of {@code defaults} replaces one argument by its default
   * (1: channel ids, 2: today's date, 4: first page, 8: 5000 per page).
   */
  public static List fetchGuide(GuideLoader guideLoader, String chaineId, String date, int page,
                                int perPage, int defaults) {
    String day;
    // Example: defaults 3 takes the channel ids from app data and today's date, and keeps page and
    // perPage. defaults 15 also forces page 1 and 5000 per page.
    String channelIds = (defaults & 1) != 0 ? appData.getXmltv() : chaineId;
    if ((defaults & 2) != 0) {
      // Today's date comes from the device clock, formatted by DateUtils.dateFormat.
      day = DateUtils.dateFormat.format(new Date());
    } else {
      day = date;
    }
    int pageNumber = (defaults & 4) != 0 ? 1 : page;
    int pageSize = (defaults & 8) != 0 ? 5000 : perPage;
    try {
      // This path is the exact text that is signed and logged. The key and signature parameters
      // come after it and are not part of what is signed.
      String path = "/v1/programmes/grille?appareil=android_tablette&date=" + day + "&id_chaines=" + channelIds + "&nb_par_page=" + pageSize + "&page=" + pageNumber;
      StringBuilder sb = new StringBuilder();
      sb.append("https://api.telerama.fr");
      sb.append(path);
      sb.append("&api_cle=YOUR_API_KEY&api_signature=");
      sb.append(UrlSigner.sign(path));
      String url = sb.toString();
      // The API key and signature are kept out of the log
      Timber.d("LIVE " + path, new Object[0]);
      Connection connection = HttpUtils.connect(url);
      // The timeout is 60000 ms, that is 60 seconds. maxBodySize(0) lifts jsoup's body size limit,
      // so a large grid page is not cut short.
      connection.timeout(60000);
      connection.maxBodySize(0);
      // A different random user agent may be sent on each call.
      connection.userAgent(UserAgents.INSTANCE.getRandomUa());
      SSLSocketFactory factory = SslSockets.socketFactory();
      connection.sslSocketFactory(factory);
      // Without this, jsoup rejects a response whose content type is not HTML or XML, and the JSON
      // reply would throw.
      connection.ignoreContentType(true);
      connection.header("accept", "application/json");
      connection.header("content-type", "application/json");
      // The body is parsed as a document, and its text is the JSON string.
      String body = connection.execute().parse().text();
      // Any failure from here on, including a null donnees, ends in the catch below. It is logged
      // there and an empty list is returned in place of the list.
      List<UrlSigner.Broadcast> donnees = new Gson().fromJson(body, UrlSigner.GrilleResponse.class).getDonnees();
      ArrayList arrayList = new ArrayList();
      for (UrlSigner.Broadcast broadcast : donnees) {
        String xmltvId = String.valueOf(broadcast.getChannelId());
        // Takes the first live channel for which Intrinsics.areEqual accepts the broadcast's channel id as text.
        // Later channels with the same id are never reached.
        Iterator it = RemoteContentSource.INSTANCE.loadLiveChannels().iterator();
        Object match = null;
        while (true) {
          if (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((ChannelEntity) next).getXmltvId(), xmltvId)) {
              match = next;
              break;
            }
          } else {
            break;
          }
        }
        ChannelEntity channelEntity = (ChannelEntity) match;
        // A broadcast with no matching channel or no schedule is skipped. The kept ones stay in
        // the API's order.
        if (!(channelEntity == null || broadcast.getSchedule() == null)) {
          String programmeId = String.valueOf(broadcast.getProgrammeId());
          // Example: channel id 192 gives "C192" followed by the API host name.
          String guideId = "C" + broadcast.getChannelId() + ".api.telerama.fr";
          String startTime = broadcast.getSchedule().getStart();
          if (startTime == null) {
            startTime = "";
          }
          String endTime = broadcast.getSchedule().getEnd();
          if (endTime == null) {
            endTime = "";
          }
          String title = broadcast.getTitle();
          if (title == null) {
            title = "";
          }
          String subtitle = broadcast.getSubtitle();
          if (subtitle == null) {
            subtitle = "";
          }
          String summary = broadcast.getSummary();
          if (summary == null) {
            summary = "";
          }
          String specificGenre = broadcast.getSpecificGenre();
          String specificGenre2 = specificGenre == null ? "" : specificGenre;
          // This empty string is the fallback for a null country, group, token or channel URL. It
          // is also passed in two GuideEntity positions.
          String value = "";
          String productionYear = broadcast.getProductionYear();
          String productionYear2 = productionYear == null ? "" : productionYear;
          String csa = broadcast.getCsa();
          String rating = csa == null ? "" : csa;
          String smallImage;
          UrlSigner.Thumbnails thumbnails = broadcast.getThumbnails();
          // The image is empty when the thumbnails object is null or when its small field is null.
          // The large image below follows the same rule.
          if (thumbnails == null || (smallImage = thumbnails.getSmall169()) == null) {
            smallImage = "";
          }
          String largeImage;
          UrlSigner.Thumbnails thumbnails2 = broadcast.getThumbnails();
          if (thumbnails2 == null || (largeImage = thumbnails2.getLarge169()) == null) {
            largeImage = "";
          }
          ArrayList arrayList2 = arrayList;
          String code = channelEntity.getCode();
          String country = channelEntity.getCountry();
          if (country == null) {
            country = value;
          }
          String group = channelEntity.getGroup();
          if (group == null) {
            group = value;
          }
          String logo = channelEntity.getLogo();
          String name = channelEntity.getName();
          long number = channelEntity.getNumber();
          String token = channelEntity.getToken();
          if (token == null) {
            token = value;
          }
          String channelUrl = channelEntity.getUrl();
          if (channelUrl == null) {
            channelUrl = value;
          }
          arrayList2.add(
                new GuideEntity(programmeId, guideId, startTime, endTime, title, subtitle, summary, specificGenre2, value, 0L, productionYear2, rating, value, smallImage, largeImage, code, country, group, logo, name, number, token, channelUrl));
          arrayList = arrayList2;
        }
      }
      return arrayList;
    } catch (Exception e) {
      Timber.d(e);
      return CollectionsKt.emptyList();
    }
  }

}
