package app.zalvara.api;

import a0.a.f.c;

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
    public static final LumniSource INSTANCE;
    private static final List<Category> CATEGORIES;

    /**
     * Always returns the fixed three-level list built in the static block.
     */
    public final List<Category> getLumniCategory(ChannelEntity chaine) {
        List allCategory;
        try {
            allCategory = CATEGORIES;
        } catch (Exception e) {
            allCategory = x.m.g.b;
        }

        return allCategory;
    }

    private final String getVideoUrl(String value) {
        String videoUrl;
        try {
            // value is the factory id, placed in the simulcast path of the request url.
            String mUrl = String.format("https://hdfauthftv-a.akamaihd.net/esi/TA?format=json&url=http://live.francetv.fr/simulcast/%s/hls/index.m3u8", value);
            c jsoupConn = (c) HttpUtils.connect(mUrl);
            jsoupConn.h(UserAgents.INSTANCE.getRandomUa());
            ((c.b) jsoupConn.a_4).f("Accept", "text/javascript");
            ((c.b) jsoupConn.a_4).f("Content-Type", "application/json");
            jsoupConn.d(true);
            String jsonString = jsoupConn.c().U().T();
            // The JSON reply is mapped onto LiveUrl, and its url is the stream.
            LiveUrl response = new m.g.f.k().c(jsonString, LiveUrl.class);
            videoUrl = response.getUrl();
        } catch (UnknownHostException e) {
            // "NO_INTERNET" and "" both come back as plain strings, and getLumniVideos stores them
            // as the live url.
            return "NO_INTERNET";
        } catch (Exception e) {
            b0.a.a.d.b(e);
            videoUrl = "";
        }

        return videoUrl;
    }

    public final List<Program> getLumniPrograms(ChannelEntity chaine, String url) {
        List list;
        try {
            List video_list = new ArrayList();
            c jsoupConn = (c) HttpUtils.connect(url);
            jsoupConn.h(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.createSocketFactory();
            // the request uses the app's own SSL socket factory
            ((c.d) jsoupConn.a_4).n = sslSocketFactory;
            a0.a.h.h doc = jsoupConn.c().U();

            // Each listing card becomes one Program of type "serie".
            for (a0.a.h.h vid : doc.K("cart animated-card")) {
                String link = vid.R("a").d().d("href");
                // Card links are site-relative, so the site root is prefixed.
                String vid_url = "https://www.lumni.fr" + link;
                // title from the video text, else from the image's alt text
                a0.a.h.h videoText = vid.R("div.video-text").d();
                String video_name;
                // Falls back to the image alt text when there is no text div or its text is null.
                if (videoText == null || (video_name = videoText.T()) == null) {
                    a0.a.h.l lazyImage = vid.R("img.lazy").d();
                    if (lazyImage != null) {
                        video_name = lazyImage.d("alt");
                    } else {
                        video_name = null;
                    }
                }
                // The title is never null, at worst "".
                if (video_name == null) {
                    video_name = "";
                }

                // The image comes from data-src, the lazy-loading attribute, not src.
                String video_image = vid.R("img.lazy").d().d("data-src");
                String video_id = x.u.e.p(x.u.e.p(link, "/", "", false, 4), " ", "", false, 4);
                // vid_url is passed both first and as the later url argument, and the channel
                // fields come from chaine.
                Program prog = new Program(vid_url, video_id, video_name, "", chaine.getCode(), chaine.getName(), chaine.getLogo(), "", "serie", video_image, video_image, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", vid_url, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true);
                video_list.add(prog);
            }
            return video_list;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            list = x.m.g.b;
        }

        return list;
    }

    public final List<Program> getLumniVideos(Program prog) {
        List list;
        try {
            // The page url is logged before fetching it.
            String message = String.format(prog.getUrl());
            Object[] objs = new Object[0];
            b0.a.a.d.a(message, objs);
            c jsoupConn = (c) HttpUtils.connect(prog.getUrl());
            jsoupConn.h(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.createSocketFactory();
            ((c.d) jsoupConn.a_4).n = sslSocketFactory;
            a0.a.h.h doc = jsoupConn.c().U();
            List videos = new ArrayList();
            String page = doc.u();
            // The first branch fills in prog itself and returns it as the only item; the second
            // lists capsule tiles as new Programs.
            if (x.u.e.b(page, "data-factoryid=", false, 2)) {
                // a single video page: resolve its stream url
                String factorydirty = doc.u();
                String factoryid = HttpUtils.between(factorydirty, "data-factoryid=\"", "\"");
                // prog is changed in place, so the caller's object gets the resolved live url.
                prog.setLiveUrl(this.getVideoUrl(factoryid));
                videos.add(prog);
            } else {
                String pageText = doc.u();
                if (x.u.e.b(pageText, "contenu-capsule", false, 2)) {
                    // Tiles are read only on pages marked "contenu-capsule"; other pages give an
                    // empty list.
                    for (a0.a.h.h vid : doc.K("capsule tuile animated-card")) {
                        String link = vid.R("a").d().d("href");
                        String videoUrl = "https://www.lumni.fr" + link;
                        a0.a.h.h videoText = vid.R("div.video-text").d();
                        String videoName;
                        if (videoText == null || (videoName = videoText.T()) == null) {
                            a0.a.h.l lazyImage = vid.R("img.lazy").d();
                            if (lazyImage != null) {
                                videoName = lazyImage.d("alt");
                            } else {
                                videoName = null;
                            }
                        }
                        if (videoName == null) {
                            videoName = "";
                        }

                        String videoImage = vid.R("img.lazy").d().d("data-src");
                        String videoId = x.u.e.p(x.u.e.p(link, "/", "", false, 4), " ", "", false, 4);
                        // Children take the channel code, name and logo from the parent prog and
                        // are typed "video".
                        Program program = new Program(videoUrl, videoId, videoName, "", prog.getChaineCode(), prog.getChaineName(), prog.getChaineLogo(), "", "video", videoImage, videoImage, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", videoUrl, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true);
                        videos.add(program);
                    }
                }
            }

            list = videos;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            list = x.m.g.b;
        }

        return list;
    }

    private LumniSource() {
    }

    static {
        LumniSource instance = new LumniSource();
        INSTANCE = instance;
        // Each category url points at page 1 of its level's content listing.
        CATEGORIES = x.m.d.h(new Category[]{new Category("https://www.lumni.fr/primaire/tous-les-contenus?page=1", "lumni", "Primaire"), new Category("https://www.lumni.fr/college/tous-les-contenus?page=1", "lumni", "Collège"), new Category("https://www.lumni.fr/lycee/tous-les-contenus?page=1", "lumni", "Lycée")});
    }
}
