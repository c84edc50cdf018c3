package app.scrape.bx1;

import a0.a.f.c;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import app.injection.HttpUtils;
import app.guide.entity.Program;
import app.brightcove.UserAgents;
import app.util.SslSockets;

/**
 * Stateless scraper reached through the shared INSTANCE.
 */
public final class Bx1Source {
    public static final Bx1Source INSTANCE = new Bx1Source();

    public final List<Program> getPrograms() {
        List list;
        Program prog;
        try {
            c conn = (c) HttpUtils.connect("https://bx1.be/emissions");
            String text = UserAgents.INSTANCE.getRandomUa();
            conn.h(text);
            SSLSocketFactory sslSocketFactory = SslSockets.createSocketFactory();
            // the request uses the app's own SSL socket factory
            ((c.d) conn.a_4).n = sslSocketFactory;
            ArrayList shows = conn.c().R("article[class=news__article]");
            List progList = new ArrayList();

            // One Program per matched article, in page order.
            for (a0.a.h.h show : (ArrayList<a0.a.h.h>) shows) {
                String showTitle = show.S("h3").T();
                String imageUrl = show.S("img").d("src");
                String programUrl = show.S("a").d("href");
                // The program id is cut from the show link between "type_emissions/" and the next
                // "/".
                String programId = HttpUtils.between(programUrl, "type_emissions/", "/");
                // The show link fills both the url argument and a later argument, and the
                // timestamp is the scrape time in milliseconds.
                prog = new Program(programId, programUrl, showTitle, "", "bx1", "BX1", "", "", "", imageUrl, imageUrl, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", programUrl, "", "", new Date().getTime(), 0L, 0L, 0L, true);
                progList.add(prog);
            }

            return progList;
        } catch (Exception e) {
            // Any failure drops the whole list, so callers never get a partial result.
            b0.a.a.d.b(e);
            list = x.m.g.b;
            return list;
        }
    }
}
