package app.zalvara.api;

import a0.a.f.c;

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
    public static final LuxeSource INSTANCE;
    private static final List<Category> CATEGORIES;

    /**
     * Always returns the fixed twelve themes built in the static block.
     */
    public final List<Category> getLuxeCategory(ChannelEntity chaine) {
        List allCategory;
        try {
            allCategory = CATEGORIES;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            allCategory = x.m.g.b;
        }

        return allCategory;
    }

    public final List<Program> getLuxePrograms(ChannelEntity chaine, String url) {
        List list;
        try {
            List video_list = new ArrayList();
            c jsoupConn = (c) HttpUtils.connect(url);
            jsoupConn.h(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.createSocketFactory();
            // the request uses the app's own SSL socket factory
            ((c.d) jsoupConn.a_4).n = sslSocketFactory;
            a0.a.h.h doc = jsoupConn.c().U();

            // Each tile with both classes becomes one Program.
            for (a0.a.h.h vid : doc.K("col-md-4 videobtnshow")) {
                // The first link's href is both the id and the url of the Program.
                String vid_url = vid.L("a").c("href");
                String title = vid.K("un_bloc_btn title-post-thumbnails-vimeo-post").e();
                String descr = vid.K("text-post-thumbnails-vimeo-post").e();
                // The thumbnail comes only from the inline style, as the text between "url('" and
                // "')".
                String style = vid.K("un_bloc_img_zoom").c("style");
                String image = HttpUtils.between(style, "url('", "')");
                // The description is the tile's text block, and the channel fields come from
                // chaine.
                Program prog = new Program(vid_url, vid_url, title, descr, chaine.getCode(), chaine.getName(), chaine.getLogo(), "", "", image, image, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", vid_url, "", "", System.currentTimeMillis(), 0L, 0L, 0L, true);
                video_list.add(prog);
            }

            list = video_list;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            list = x.m.g.b;
        }

        return list;
    }

    public final List<Program> getLuxeVideos(Program prog) {
        List list;
        try {
            List videolist = new ArrayList();
            c jsoupConn = (c) HttpUtils.connect(prog.getUrl());
            jsoupConn.h(UserAgents.INSTANCE.getRandomUa());
            SSLSocketFactory sslSocketFactory = SslSockets.createSocketFactory();
            ((c.d) jsoupConn.a_4).n = sslSocketFactory;
            a0.a.h.h doc = jsoupConn.c().U();
            // elements with the class "bloc_video"
            HttpUtils.notEmpty("bloc_video");
            // Every "bloc_video" element is collected, but only the first is used.
            ArrayList blocs = HttpUtils.collect(new a0.a.j.d.p_2("bloc_video"), doc);
            a0.a.h.h divtmp = blocs.size() > 0 ? (a0.a.h.h) blocs.get(0) : null;
            // With no match divtmp is null, the call throws, and the catch returns the fallback
            // list.
            String divId = divtmp.u();
            // The doubled backslash matches a JSON-escaped slash, "vimeo.com\/", in the page
            // source, and the id ends at "?".
            String videoId = HttpUtils.between(divId, "vimeo.com\\/", "?");
            // prog is changed in place: its id and slug become the Vimeo id, and the live type
            // tells playback to use the Vimeo referer path.
            prog.setId(videoId);
            prog.setSlug(videoId);
            prog.setLiveType("vimeo_referer");
            videolist.add(prog);
            list = videolist;
        } catch (Exception e) {
            b0.a.a.d.b(e);
            list = x.m.g.b;
        }

        return list;
    }

    private LuxeSource() {
    }

    static {
        LuxeSource instance = new LuxeSource();
        INSTANCE = instance;
        // The theme list is fixed, with the label shown to the user in the third argument.
        CATEGORIES = x.m.d.h(new Category[]{new Category("https://luxe.tv/vimeo-videos/voyages/", "luxe", "VOYAGES"), new Category("https://luxe.tv/vimeo-videos/moteurs/", "luxe", "MOTEURS"), new Category("https://luxe.tv/vimeo-videos/joaillerie/", "luxe", "JOAILLERIE"), new Category("https://luxe.tv/vimeo-videos/montres-de-luxe/", "luxe", "MONTRES DE LUXE"), new Category("https://luxe.tv/vimeo-videos/design-architecture/", "luxe", "DESIGN & ARCHITECTURE"), new Category("https://luxe.tv/vimeo-videos/gastronomie/", "luxe", "GASTRONOMIE"), new Category("https://luxe.tv/vimeo-videos/mode/", "luxe", "MODE"), new Category("https://luxe.tv/vimeo-videos/celebrites-icones/", "luxe", "CÉLÉBRITÉS / ICONES"), new Category("https://luxe.tv/vimeo-videos/shopping/", "luxe", "SHOPPING"), new Category("https://luxe.tv/vimeo-videos/hightech/", "luxe", "HIGHTECH"), new Category("https://luxe.tv/vimeo-videos/art-de-vivre-culture/", "luxe", "ART DE VIVRE & CULTURE"), new Category("https://luxe.tv/vimeo-videos/enfance/", "luxe", "ENFANCE")});
    }
}
