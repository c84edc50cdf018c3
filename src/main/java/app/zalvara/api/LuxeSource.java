/*
 * Browses Luxe.TV through twelve fixed theme listings. getLuxePrograms scrapes one theme page into
 * Programs, and getLuxeVideos opens a single Program's page, extracts a Vimeo id and rewrites that
 * same Program for Vimeo playback. Each failure is logged and turned into an empty list.
 */
package app.zalvara.api;

import org.jsoup.Connection;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import app.injection.HttpUtils;
import app.guide.entity.ChannelEntity;
import app.guide.entity.Program;
import app.options.Category;
import app.brightcove.UserAgents;
import app.util.SslSockets;

public final class LuxeSource {
    private static final String URL_ROOT = "https://luxe.tv/";
    private static final String URL_THEMES = "https://luxe.tv/tous-les-themes-luxe-a-decouvrir/";
    /**
     * Set in the static block; the private constructor keeps this the only instance.
     */
    public static final LuxeSource INSTANCE;
    private static final List<Category> CATEGORIES;

    /**
     * The same shared, read-only list of theme categories is returned for any channel.
     */
    public final List<Category> getLuxeCategory(ChannelEntity chaine) {
        List allCategory;
        try {
            allCategory = CATEGORIES;
        } catch (Exception e) {
            Timber.d(e);
            allCategory = CollectionsKt.emptyList();
        }

        return allCategory;
    }

    /**
     * url is normally a theme URL from the categories; chaine supplies the channel code, name and
     * logo for every Program built here.
     */
    public final List<Program> getLuxePrograms(ChannelEntity chaine, String url) {
        List list;
        try {
            List video_list = new ArrayList();
            Connection jsoupConn = HttpUtils.connect(url);
            jsoupConn.userAgent(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.socketFactory();
            // the request uses the app's own SSL socket factory
            jsoupConn.sslSocketFactory(sslSocketFactory);
            Element doc = jsoupConn.execute().parse();

            // Because the class string contains a space, jsoup matches it against the whole class
            // attribute, so only elements whose class is exactly "col-md-4 videobtnshow" are
            // taken.
            for (Element vid : doc.getElementsByClass("col-md-4 videobtnshow")) {
                // attr on a selection returns the href of the first link that has one, or "" when
                // none does.
                String vid_url = vid.getElementsByTag("a").attr("href");
                // text() on a selection joins the text of every match with spaces and gives ""
                // when nothing matches.
                String title = vid.getElementsByClass("un_bloc_btn title-post-thumbnails-vimeo-post").text();
                String descr = vid.getElementsByClass("text-post-thumbnails-vimeo-post").text();
                String style = vid.getElementsByClass("un_bloc_img_zoom").attr("style");
                String image = HttpUtils.between(style, "url('", "')");
                // The page URL serves as both of the first two arguments and again later in the
                // list, and the description fills the fourth slot.
                Program prog = new Program(vid_url, vid_url, title, descr, chaine.getCode(), chaine.getName(), chaine.getLogo(), "", "", image, image, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", vid_url, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true);
                video_list.add(prog);
            }

            list = video_list;
        } catch (Exception e) {
            Timber.d(e);
            list = CollectionsKt.emptyList();
        }

        return list;
    }

    public final List<Program> getLuxeVideos(Program prog) {
        List list;
        try {
            List videolist = new ArrayList();
            Connection jsoupConn = HttpUtils.connect(prog.getUrl());
            jsoupConn.userAgent(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.socketFactory();
            jsoupConn.sslSocketFactory(sslSocketFactory);
            Element doc = jsoupConn.execute().parse();
            // elements with the class "bloc_video"
            // Every "bloc_video" element is collected, but only the first is used.
            Elements blocs = doc.getElementsByClass("bloc_video");
            // With no such element divtmp is null, the next line throws, and the catch returns an
            // empty list.
            Element divtmp = blocs.size() > 0 ? blocs.get(0) : null;
            String divId = divtmp.outerHtml();
            // The Java literal is the text vimeo.com\/ with a backslash, as found in escaped
            // script data; a block containing vimeo.com\/123456?autoplay=1 yields 123456.
            String videoId = HttpUtils.between(divId, "vimeo.com\\/", "?");
            // The caller's Program is modified in place: its id and slug both become the Vimeo id,
            // and it is returned as the only element.
            prog.setId(videoId);
            prog.setSlug(videoId);
            prog.setLiveType("vimeo_referer");
            videolist.add(prog);
            list = videolist;
        } catch (Exception e) {
            Timber.d(e);
            list = CollectionsKt.emptyList();
        }

        return list;
    }

    private LuxeSource() {
    }

    static {
        // INSTANCE is assigned before the twelve categories; each category pairs a theme URL with
        // the code "luxe" and a display label.
        LuxeSource instance = new LuxeSource();
        INSTANCE = instance;
        CATEGORIES = CollectionsKt.listOf(new Category[]{new Category("https://luxe.tv/vimeo-videos/voyages/", "luxe", "VOYAGES"), new Category("https://luxe.tv/vimeo-videos/moteurs/", "luxe", "MOTEURS"), new Category("https://luxe.tv/vimeo-videos/joaillerie/", "luxe", "JOAILLERIE"), new Category("https://luxe.tv/vimeo-videos/montres-de-luxe/", "luxe", "MONTRES DE LUXE"), new Category("https://luxe.tv/vimeo-videos/design-architecture/", "luxe", "DESIGN & ARCHITECTURE"), new Category("https://luxe.tv/vimeo-videos/gastronomie/", "luxe", "GASTRONOMIE"), new Category("https://luxe.tv/vimeo-videos/mode/", "luxe", "MODE"), new Category("https://luxe.tv/vimeo-videos/celebrites-icones/", "luxe", "CÉLÉBRITÉS / ICONES"), new Category("https://luxe.tv/vimeo-videos/shopping/", "luxe", "SHOPPING"), new Category("https://luxe.tv/vimeo-videos/hightech/", "luxe", "HIGHTECH"), new Category("https://luxe.tv/vimeo-videos/art-de-vivre-culture/", "luxe", "ART DE VIVRE & CULTURE"), new Category("https://luxe.tv/vimeo-videos/enfance/", "luxe", "ENFANCE")});
    }
}
