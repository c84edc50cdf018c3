/*
 * Scrapes the BX1 programmes page and turns each matching article into a Program carrying its
 * title, image and link. Any exception anywhere in the fetch or the loop is logged and replaced by
 * an empty list, so callers never receive a partial list.
 */
package app.scrape.bx1;

import org.jsoup.Connection;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import app.injection.HttpUtils;
import app.guide.entity.Program;
import app.brightcove.UserAgents;
import app.util.SslSockets;

public final class Bx1Source {
    public static final Bx1Source INSTANCE = new Bx1Source();

    public final List<Program> getPrograms() {
        List list;
        Program prog;
        try {
            Connection conn = HttpUtils.connect("https://bx1.be/emissions");
            String userAgent = UserAgents.INSTANCE.getRandomUa();
            conn.userAgent(userAgent);
            SSLSocketFactory sslSocketFactory = SslSockets.socketFactory();
            // the request uses the app's own SSL socket factory
            conn.sslSocketFactory(sslSocketFactory);
            // The [class=...] selector compares the whole class attribute, so articles that carry
            // any extra class alongside news__article are not picked up.
            Elements shows = conn.get().select("article[class=news__article]");
            List progList = new ArrayList();

            for (Element show : shows) {
                // If a show lacks an h3, img or a element, selectFirst returns null and the call
                // throws; the catch then returns an empty list for the whole page, not just
                // without that show.
                String showTitle = show.selectFirst("h3").text();
                String imageUrl = show.selectFirst("img").attr("src");
                String programUrl = show.selectFirst("a").attr("href");
                // The id is taken with HttpUtils.between from the link, using the text after
                // "type_emissions/" and before the next "/".
                String programId = HttpUtils.between(programUrl, "type_emissions/", "/");
                // The link and the image each fill two argument slots, and new Date().getTime()
                // stamps the entry with the current epoch milliseconds.
                prog = new Program(programId, programUrl, showTitle, "", "bx1", "BX1", "", "", "", imageUrl, imageUrl, "", "", "", "", 0L, 0L, 0L, "", 0L, "", "", "", "", "", programUrl, "", "", new Date().getTime(), 0L, 0L, 0L, true);
                progList.add(prog);
            }

            return progList;
        } catch (Exception e) {
            // The exception is only logged at debug level before falling back to an empty list.
            Timber.d(e);
            list = CollectionsKt.emptyList();
            return list;
        }
    }
}
