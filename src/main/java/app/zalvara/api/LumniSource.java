/*
 * Browses Lumni educational content in three steps. getLumniCategory hands out three fixed level
 * listings, getLumniPrograms turns a listing page into one Program per card, and getLumniVideos
 * opens a Program's page. If that page carries a data-factoryid, the id is resolved to a stream
 * URL through getVideoUrl; otherwise the page's capsule tiles are listed as further Programs.
 * Failures are logged and produce an empty list, an empty string, or the "NO_INTERNET" sentinel.
 */
package app.zalvara.api;

import com.google.gson.Gson;

import org.jsoup.Connection;
import org.jsoup.nodes.Element;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import app.injection.HttpUtils;
import app.guide.entity.ChannelEntity;
import app.guide.entity.Program;
import app.options.Category;
import app.brightcove.UserAgents;
import app.util.SslSockets;

public final class LumniSource {
    private static final String URL_ROOT_EDUCATION = "https://www.lumni.fr";
    private static final String URL_CONTENUS = "https://www.lumni.fr/%s/tous-les-contenus";
    /**
     * Assigned in the static block below; the constructor is private, so this is the only
     * instance.
     */
    public static final LumniSource INSTANCE;
    private static final List<Category> CATEGORIES;

    /**
     * Every call returns the same shared, read-only list, whatever channel is passed.
     */
    public final List<Category> getLumniCategory(ChannelEntity chaine) {
        List allCategory;
        try {
            allCategory = CATEGORIES;
        } catch (Exception e) {
            allCategory = CollectionsKt.emptyList();
        }

        return allCategory;
    }

    /**
     * Resolves a factory id to a stream URL through a JSON token service; the id fills the %s, so
     * "abc" gives a simulcast path of .../simulcast/abc/hls/index.m3u8.
     */
    private final String getVideoUrl(String value) {
        String videoUrl;
        try {
            String mUrl = String.format("https://hdfauthftv-a.akamaihd.net/esi/TA?format=json&url=http://live.francetv.fr/simulcast/%s/hls/index.m3u8", value);
            Connection jsoupConn = HttpUtils.connect(mUrl);
            jsoupConn.userAgent(UserAgents.INSTANCE.getRandomUa());
            jsoupConn.header("Accept", "text/javascript");
            jsoupConn.header("Content-Type", "application/json");
            jsoupConn.ignoreContentType(true);
            // The body is parsed as HTML and text() returns its text, which is the JSON string
            // itself.
            String jsonString = jsoupConn.execute().parse().text();
            // The JSON reply is mapped onto LiveUrlReponse, and its url is the stream.
            LiveUrlReponse response = new Gson().fromJson(jsonString, LiveUrlReponse.class);
            // Gson returns null for an empty body, so this dereference then throws and the method
            // falls through to the empty-string result.
            videoUrl = response.getUrl();
        } catch (UnknownHostException e) {
            // Signals an unresolvable host to the caller instead of an empty URL.
            return "NO_INTERNET";
        } catch (Exception e) {
            Timber.d(e);
            videoUrl = "";
        }

        return videoUrl;
    }

    /**
     * chaine supplies the channel code, name and logo copied into each Program; url is normally
     * one of the category URLs.
     */
    public final List<Program> getLumniPrograms(ChannelEntity chaine, String url) {
        List list;
        try {
            List video_list = new ArrayList();
            Connection jsoupConn = HttpUtils.connect(url);
            jsoupConn.userAgent(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.socketFactory();
            // the request uses the app's own SSL socket factory
            jsoupConn.sslSocketFactory(sslSocketFactory);
            Element doc = jsoupConn.execute().parse();

            // jsoup compares a class name that contains a space against the whole class attribute,
            // so only cards whose class is exactly "cart animated-card" match, case-insensitively.
            for (Element vid : doc.getElementsByClass("cart animated-card")) {
                // A card without a link makes first() return null; the resulting exception empties
                // the whole result.
                String link = vid.select("a").first().attr("href");
                // Hrefs are site-relative, so the site root is prepended.
                String vid_url = "https://www.lumni.fr" + link;
                // title from the video text, else from the image's alt text
                Element videoText = vid.select("div.video-text").first();
                String video_name;
                // jsoup's text() returns a string, so the alt-text fallback runs when no
                // div.video-text exists.
                if (videoText == null || (video_name = videoText.text()) == null) {
                    Element lazyImage = vid.select("img.lazy").first();
                    if (lazyImage != null) {
                        video_name = lazyImage.attr("alt");
                    } else {
                        video_name = null;
                    }
                }
                // When neither the title div nor a lazy image is present, the name becomes an
                // empty string.
                if (video_name == null) {
                    video_name = "";
                }

                // Lazy-loaded images keep their real address in data-src; attr on the selection
                // returns "" if no img.lazy has that attribute.
                String video_image = vid.select("img.lazy").attr("data-src");
                // The id is the link with every "/" and space removed; for example
                // "/college/video/les-volcans" becomes "collegevideoles-volcans".
                String video_id = StringsKt.replace(StringsKt.replace(link, "/", "", false), " ", "", false);
                // Here the full URL is the first argument and the stripped id the second, with
                // "serie" as the type marker and the current time as the timestamp.
                Program prog = new Program(vid_url, video_id, video_name, "", chaine.getCode(), chaine.getName(), chaine.getLogo(), "", "serie", video_image, video_image, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", vid_url, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true);
                video_list.add(prog);
            }
            return video_list;
        } catch (Exception e) {
            Timber.d(e);
            list = CollectionsKt.emptyList();
        }

        return list;
    }

    public final List<Program> getLumniVideos(Program prog) {
        List list;
        try {
            // String.format with "%s" writes "null" rather than throwing if the URL is null.
            String message = String.format("%s", prog.getUrl());
            Timber.d(message);
            Connection jsoupConn = HttpUtils.connect(prog.getUrl());
            jsoupConn.userAgent(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.socketFactory();
            jsoupConn.sslSocketFactory(sslSocketFactory);
            Element doc = jsoupConn.execute().parse();
            List videos = new ArrayList();
            String page = doc.outerHtml();
            // A data-factoryid attribute marks a page holding a single playable video; any other
            // page is treated as a list of capsules.
            if (StringsKt.contains(page, "data-factoryid=", false)) {
                // a single video page: resolve its stream url
                String factorydirty = doc.outerHtml();
                // The factory id is the quoted value of the data-factoryid attribute.
                String factoryid = HttpUtils.between(factorydirty, "data-factoryid=\"", "\"");
                // The passed Program itself is updated with the resolved live URL and returned as
                // the only element, so the caller's object is changed.
                prog.setLiveUrl(this.getVideoUrl(factoryid));
                videos.add(prog);
            } else {
                String pageText = doc.outerHtml();
                // Pages with neither a factory id nor "contenu-capsule" produce an empty list
                // without error.
                if (StringsKt.contains(pageText, "contenu-capsule", false)) {
                    // As with the cards above, only elements whose class is exactly "capsule tuile
                    // animated-card" match.
                    for (Element vid : doc.getElementsByClass("capsule tuile animated-card")) {
                        String link = vid.select("a").first().attr("href");
                        String videoUrl = "https://www.lumni.fr" + link;
                        Element videoText = vid.select("div.video-text").first();
                        String videoName;
                        if (videoText == null || (videoName = videoText.text()) == null) {
                            Element lazyImage = vid.select("img.lazy").first();
                            if (lazyImage != null) {
                                videoName = lazyImage.attr("alt");
                            } else {
                                videoName = null;
                            }
                        }
                        if (videoName == null) {
                            videoName = "";
                        }

                        String videoImage = vid.select("img.lazy").attr("data-src");
                        String videoId = StringsKt.replace(StringsKt.replace(link, "/", "", false), " ", "", false);
                        // Channel code, name and logo are inherited from the parent Program, and
                        // these entries are typed "video".
                        Program program = new Program(videoUrl, videoId, videoName, "", prog.getChaineCode(), prog.getChaineName(), prog.getChaineLogo(), "", "video", videoImage, videoImage, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", videoUrl, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true);
                        videos.add(program);
                    }
                }
            }

            list = videos;
        } catch (Exception e) {
            Timber.d(e);
            list = CollectionsKt.emptyList();
        }

        return list;
    }

    private LumniSource() {
    }

    static {
        // INSTANCE is created before CATEGORIES; each category pairs a level's listing URL at page
        // 1 with the code "lumni" and a display label.
        LumniSource instance = new LumniSource();
        INSTANCE = instance;
        CATEGORIES = CollectionsKt.listOf(new Category[]{new Category("https://www.lumni.fr/primaire/tous-les-contenus?page=1", "lumni", "Primaire"), new Category("https://www.lumni.fr/college/tous-les-contenus?page=1", "lumni", "Collège"), new Category("https://www.lumni.fr/lycee/tous-les-contenus?page=1", "lumni", "Lycée")});
    }
}
