package app.zalvara.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

import app.injection.HttpUtils;
import app.guide.entity.ChannelEntity;
import app.guide.entity.Program;
import app.options.Category;
import app.brightcove.UserAgents;
import app.util.SslSockets;

/**
 * Stateless singleton scraper for nrj-play.fr. Each fetch sends a random user agent and its own
 * SSL socket factory, and logs errors instead of throwing them.
 */
public final class NrjScraper {
    private static final String URL_COMPTE_LOGIN = "https://user-api2.nrj.fr/api/5/login";
    private static final String URL_LIVE_WITH_TOKEN = "https://www.nrj-play.fr/compte/live?channel=%s";
    private static final String URL_REPLAY = "https://www.nrj-play.fr/%s/replay";
    private static final String URL_ROOT = "https://www.nrj-play.fr";
    public static final NrjScraper INSTANCE = new NrjScraper();

    /**
     * The url must be a site-relative path starting with "/", because it is appended directly to
     * the root. Any failure is logged and x.m.g.b is returned instead of the partial list.
     */
    public final List<Program> getNrjPrograms(@NotNull ChannelEntity chaine, @NotNull String url) {
        try {
            a0.a.f.c connection = (a0.a.f.c) HttpUtils.connect("https://www.nrj-play.fr" + url);
            connection.h(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory factory = SslSockets.socketFactory();
            ((a0.a.f.c.d) connection.a_4).n = factory;
            a0.a.h.h doc = connection.c().U();
            ArrayList programs = new ArrayList();
            Iterator it = doc.K("linkProgram-visual").iterator();
            while (it.hasNext()) {
                a0.a.h.h p = (a0.a.h.h) it.next();
                String titre = p.L("img").c("alt");
                String urls = p.L("a").c("href");
                // lazy-loaded images carry their absolute URL in data-srcset
                String img = x.u.e.b(p.L("source").d().d("data-srcset"), "http", false, 2) ? p.L("source").c("data-srcset") : p.L("source").c("srcset");
                programs.add(new Program(urls, urls, titre, titre, chaine.getCode(), chaine.getName(), chaine.getLogo(), "", "", img, img, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", "https://www.nrj-play.fr" + urls, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true));
            }
            return programs;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            return x.m.g.b;
        }
    }

    @NotNull
    public final String getNrjVideoUrl(@NotNull Program prog) {
        try {
            a0.a.f.c connection = (a0.a.f.c) HttpUtils.connect(prog.getUrl());
            connection.h(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory factory = SslSockets.socketFactory();
            ((a0.a.f.c.d) connection.a_4).n = factory;
            a0.a.h.h doc = connection.c().U();
            Iterator it = doc.K("nrjVideo-player").d().L("meta").iterator();
            while (it.hasNext()) {
                a0.a.h.l meta = (a0.a.h.h) it.next();
                String content = meta.d("content");
                if (x.u.e.b(content, "mp4", false, 2)) {
                    String str = meta.d("content");
                    Object[] args = new Object[0];
                    b0.a.a.d.a(str, args);
                    String videoUrl = meta.d("content");
                    return videoUrl;
                }
            }
            return "";
        } catch (Exception e) {
            b0.a.a.d.b(e);
            return "";
        }
    }

    @NotNull
    public final List<Program> getNrjVideos(@NotNull Program prog) {
        try {
            String str = prog.toString();
            Object[] args = new Object[0];
            b0.a.a.d.a(str, args);
            a0.a.f.c connection = (a0.a.f.c) HttpUtils.connect(prog.getUrl());
            connection.h(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory factory = SslSockets.socketFactory();
            ((a0.a.f.c.d) connection.a_4).n = factory;
            a0.a.h.h doc = connection.c().U();
            List listeVideo = new ArrayList();
            Iterator it = doc.R("figure.thumbnailReplay-visual").iterator();
            while (it.hasNext()) {
                a0.a.h.h p = (a0.a.h.h) it.next();
                // Episode titles carry the parent name, so "Show" and alt "Ep 2" give "Show - Ep
                // 2". The description is left null here.
                String title = prog.getName() + " - " + p.L("img").c("alt");
                String videoUrl = p.L("a").c("href");
                // lazy-loaded images carry their absolute URL in data-srcset
                String img = x.u.e.b(p.L("source").d().d("data-srcset"), "http", false, 2) ? p.L("source").c("data-srcset") : p.L("source").c("srcset");
                listeVideo.add(new Program(videoUrl, videoUrl, title, "", prog.getChaineCode(), prog.getChaineName(), prog.getChaineLogo(), "", "", img, img, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", "https://www.nrj-play.fr" + videoUrl, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true));
            }
            return listeVideo;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            return x.m.g.b;
        }
    }

    private NrjScraper() {
    }

    @NotNull
    public final List<Category> getNrjCategory(@NotNull ChannelEntity chaine) {
        List categories;
        try {
            // Five fixed categories built from the channel code, with no network call. Code "abc"
            // gives "/abc/replay/serie".
            categories = x.m.d.h(new Category[]{new Category("/" + chaine.getCode() + "/replay/serie", "nrj", "Séries"), new Category("/" + chaine.getCode() + "/replay/magazine", "nrj", "Magazines"), new Category("/" + chaine.getCode() + "/replay/divertissement", "nrj", "Divertissements"), new Category("/" + chaine.getCode() + "/replay/film", "nrj", "Films"), new Category("/" + chaine.getCode() + "/replay/tous-public", "nrj", "Tous publics")});
        } catch (Exception e) {
            categories = x.m.g.b;
        }
        return categories;
    }
}
