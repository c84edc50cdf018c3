/*
 * Scrapes replay listings from nrj-play.fr with jsoup and turns them into Program entries.
 * getNrjCategory builds site-relative category paths from a channel code. getNrjPrograms turns a
 * category page into one Program per show, getNrjVideos turns a show page into one Program per
 * episode, and getNrjVideoUrl reads the mp4 address from an episode page. Every request sets a
 * random user agent and the SslSockets factory, and every network method catches any exception,
 * logs it and returns an empty list or "".
 */
package app.zalvara.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;
import org.jsoup.Connection;
import org.jsoup.nodes.Element;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

import app.injection.HttpUtils;
import app.guide.entity.ChannelEntity;
import app.guide.entity.Program;
import app.options.Category;
import app.brightcove.UserAgents;
import app.util.SslSockets;

public final class NrjScraper {
    private static final String URL_COMPTE_LOGIN = "https://user-api2.nrj.fr/api/5/login";
    private static final String URL_LIVE_WITH_TOKEN = "https://www.nrj-play.fr/compte/live?channel=%s";
    private static final String URL_REPLAY = "https://www.nrj-play.fr/%s/replay";
    private static final String URL_ROOT = "https://www.nrj-play.fr";
    /**
     * Shared singleton; the constructor is private, so callers go through INSTANCE.
     */
    public static final NrjScraper INSTANCE = new NrjScraper();

    /**
     * The url must be a site-relative path starting with "/", because it is appended directly to
     * the root. Any failure is logged and an empty list is returned instead of the partial list.
     */
    public final List<Program> getNrjPrograms(@NotNull ChannelEntity chaine, @NotNull String url) {
        try {
            Connection connection = HttpUtils.connect("https://www.nrj-play.fr" + url);
            connection.userAgent(UserAgents.INSTANCE.getRandomUa());
            // The factory is installed before execute() so the TLS handshake uses it.
            SSLSocketFactory factory = SslSockets.socketFactory();
            connection.sslSocketFactory(factory);
            Element doc = connection.execute().parse();
            ArrayList programs = new ArrayList();
            // Each element with class linkProgram-visual is one show card. Elements.attr returns
            // the value from the first matched element that has the attribute, or "" when none
            // does.
            Iterator it = doc.getElementsByClass("linkProgram-visual").iterator();
            while (it.hasNext()) {
                Element p = (Element) it.next();
                String titre = p.getElementsByTag("img").attr("alt");
                String urls = p.getElementsByTag("a").attr("href");
                // lazy-loaded images carry their absolute URL in data-srcset
                String img = StringsKt.contains(p.getElementsByTag("source").first().attr("data-srcset"), "http", false) ? p.getElementsByTag("source").attr("data-srcset") : p.getElementsByTag("source").attr("srcset");
                // A card without a source tag makes first() return null on the line above; the
                // exception ends the whole scrape. The card href fills the first two fields, and
                // the root-prefixed href fills a later one.
                programs.add(new Program(urls, urls, titre, titre, chaine.getCode(), chaine.getName(), chaine.getLogo(), "", "", img, img, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", "https://www.nrj-play.fr" + urls, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true));
            }
            // Programs keep the page order of the cards.
            return programs;
        } catch (Exception e) {
            // Debug-level log only; programs already built are dropped, and the caller gets an
            // empty list.
            Timber.d(e);
            return CollectionsKt.emptyList();
        }
    }

    @NotNull
    public final String getNrjVideoUrl(@NotNull Program prog) {
        try {
            // prog.getUrl() is passed to the connection unchanged, so it must already be an
            // absolute address.
            Connection connection = HttpUtils.connect(prog.getUrl());
            connection.userAgent(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory factory = SslSockets.socketFactory();
            connection.sslSocketFactory(factory);
            Element doc = connection.execute().parse();
            // Only the first nrjVideo-player block is read. If the page has none, first() returns
            // null and the catch returns "".
            Iterator it = doc.getElementsByClass("nrjVideo-player").first().getElementsByTag("meta").iterator();
            while (it.hasNext()) {
                Element meta = (Element) it.next();
                String content = meta.attr("content");
                // A case-sensitive substring test: the first meta whose content contains "mp4"
                // wins.
                if (StringsKt.contains(content, "mp4", false)) {
                    String str = meta.attr("content");
                    Timber.d(str);
                    String videoUrl = meta.attr("content");
                    return videoUrl;
                }
            }
            // Reached when no meta matches, so callers cannot tell this from a failed request.
            return "";
        } catch (Exception e) {
            Timber.d(e);
            return "";
        }
    }

    @NotNull
    public final List<Program> getNrjVideos(@NotNull Program prog) {
        try {
            String str = prog.toString();
            Timber.d(str);
            Connection connection = HttpUtils.connect(prog.getUrl());
            connection.userAgent(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory factory = SslSockets.socketFactory();
            connection.sslSocketFactory(factory);
            Element doc = connection.execute().parse();
            List listeVideo = new ArrayList();
            // Each figure with class thumbnailReplay-visual is one episode thumbnail.
            Iterator it = doc.select("figure.thumbnailReplay-visual").iterator();
            while (it.hasNext()) {
                Element p = (Element) it.next();
                // The show name is prefixed, so show "A" and image alt "Ep 1" give "A - Ep 1".
                String title = prog.getName() + " - " + p.getElementsByTag("img").attr("alt");
                String videoUrl = p.getElementsByTag("a").attr("href");
                // lazy-loaded images carry their absolute URL in data-srcset
                String img = StringsKt.contains(p.getElementsByTag("source").first().attr("data-srcset"), "http", false) ? p.getElementsByTag("source").attr("data-srcset") : p.getElementsByTag("source").attr("srcset");
                // The channel code, name and logo are copied from the parent program, and the
                // second title field is left empty.
                listeVideo.add(new Program(videoUrl, videoUrl, title, "", prog.getChaineCode(), prog.getChaineName(), prog.getChaineLogo(), "", "", img, img, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", "https://www.nrj-play.fr" + videoUrl, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true));
            }
            return listeVideo;
        } catch (Exception e) {
            Timber.d(e);
            return CollectionsKt.emptyList();
        }
    }

    private NrjScraper() {
    }

    @NotNull
    public final List<Category> getNrjCategory(@NotNull ChannelEntity chaine) {
        List categories;
        try {
            // Five fixed categories, in this order, with paths "/" + code + "/replay/<kind>".
            // These paths are the url argument that getNrjPrograms expects.
            categories = CollectionsKt.listOf(new Category[]{new Category("/" + chaine.getCode() + "/replay/serie", "nrj", "Séries"), new Category("/" + chaine.getCode() + "/replay/magazine", "nrj", "Magazines"), new Category("/" + chaine.getCode() + "/replay/divertissement", "nrj", "Divertissements"), new Category("/" + chaine.getCode() + "/replay/film", "nrj", "Films"), new Category("/" + chaine.getCode() + "/replay/tous-public", "nrj", "Tous publics")});
        } catch (Exception e) {
            // Reached only if building the list throws; it then yields no categories.
            categories = CollectionsKt.emptyList();
        }
        return categories;
    }
}
