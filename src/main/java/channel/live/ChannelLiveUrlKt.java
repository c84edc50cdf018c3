package channel.live;

import a0.a.f.c;

import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.ChannelEntity;

import x.m.d;
import x.u.e;

public final class ChannelLiveUrlKt {

    /** Resolves the live stream URL of a channel; "NO_INTERNET" when the host cannot be resolved, "" on failure. */
    @NotNull
    public static final String liveStreamUrl(@NotNull ChannelEntity canal) {
        // Only four channel codes are handled. Any other code returns "", the same value as a
        // failed scrape.
        if (Objects.equals(canal.getCode(), "pbskids")) {
            try {
                c connection = (c) HttpUtils.connect("http://pbskids.org/api/video/v1/livestream?station=KIDS");
                connection.h(UserAgents.INSTANCE.getRandomUa());
                connection.d(true);
                ((c.b) connection.a_4).f("accept", "application/json");
                ((c.b) connection.a_4).f("content-type", "application/json");
                String doc = connection.c().U().T();
                return e.p(HttpUtils.substringBetween(doc, "livestream\":\"", "\""), "\\", "", false, 4);
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                b0.a.a.d.b(ex);
                return "";
            }
        } else if (Objects.equals(canal.getCode(), "abcnews")) {
            try {
                c connection = (c) HttpUtils.connect("https://abcnews.go.com/video/itemfeed?id=abc_live11&secure=true");
                connection.h(UserAgents.INSTANCE.getRandomUa());
                connection.d(true);
                ((c.b) connection.a_4).f("accept", "application/json");
                ((c.b) connection.a_4).f("content-type", "application/json");
                String doc = connection.c().U().T();
                Iterator parts = e.q(e.p(doc, "\\", "", false, 4), new String[]{"application/x-mpegURL"}, false, 0, 6).iterator();
                String streamUrl;
                // take the first stream URL that is not a preview
                do {
                    if (!parts.hasNext()) {
                        return "";
                    }
                    streamUrl = HttpUtils.substringBefore((String) d.g(e.q((String) parts.next(), new String[]{"url\" : \""}, false, 0, 6)), "\",");
                } while (e.b(streamUrl, "preview", false, 2));
                return streamUrl;
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                b0.a.a.d.b(ex);
                return "";
            }
        } else if (Objects.equals(canal.getCode(), "cbsnews")) {
            try {
                c connection = (c) HttpUtils.connect("https://www.cbsnews.com/live");
                connection.h(UserAgents.INSTANCE.getRandomUa());
                connection.d(true);
                ((c.b) connection.a_4).f("accept", "application/json");
                ((c.b) connection.a_4).f("content-type", "application/json");
                // Here the whole body is scanned, and the stream URL is read from the payload
                // between the two CBSNEWS markers.
                String body = connection.c().U().u();
                return e.p(HttpUtils.substringBetween(HttpUtils.substringBetween(body, "CBSNEWS.defaultPayload = ", "CBSNEWS.defaultLayout"), "video2\":\"", "\""), "\\", "", false, 4);
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                b0.a.a.d.b(ex);
                return "";
            }
        } else if (Objects.equals(canal.getCode(), "tbd")) {
            try {
                c connection = (c) HttpUtils.connect("https://tbd.com/live");
                connection.h(UserAgents.INSTANCE.getRandomUa());
                connection.d(true);
                ((c.b) connection.a_4).f("accept", "application/json");
                ((c.b) connection.a_4).f("content-type", "application/json");
                String page = connection.c().M();
                System.out.println((Object) page);
                return e.p(HttpUtils.substringBetween(page, "'file': \"", "\""), "\\", "", false, 4);
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                b0.a.a.d.b(ex);
                return "";
            }
        } else {
            return "";
        }
    }
}
