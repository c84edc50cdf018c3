package channel.live;

import org.jsoup.Connection;

import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.ChannelEntity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Static holder for liveStreamUrl; it is never instantiated.
 */
public final class ChannelLiveUrlKt {

    /** Resolves the live stream URL of a channel; "NO_INTERNET" when the host cannot be resolved, "" on failure. */
    @NotNull
    public static final String liveStreamUrl(@NotNull ChannelEntity canal) {
        // Objects.equals lets a null code fall through every branch to "".
        if (Objects.equals(canal.getCode(), "pbskids")) {
            try {
                Connection connection = HttpUtils.connect("http://pbskids.org/api/video/v1/livestream?station=KIDS");
                connection.userAgent(UserAgents.INSTANCE.getRandomUa());
                // Without ignoreContentType jsoup throws on a JSON response, so the feed could not
                // be read.
                connection.ignoreContentType(true);
                connection.header("accept", "application/json");
                connection.header("content-type", "application/json");
                // jsoup wraps the JSON in an HTML body; text() recovers the raw JSON string.
                String doc = connection.get().body().text();
                return StringsKt.replace(HttpUtils.between(doc, "livestream\":\"", "\""), "\\", "", false);
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                Timber.d(ex);
                return "";
            }
        } else if (Objects.equals(canal.getCode(), "abcnews")) {
            try {
                Connection connection = HttpUtils.connect("https://abcnews.go.com/video/itemfeed?id=abc_live11&secure=true");
                connection.userAgent(UserAgents.INSTANCE.getRandomUa());
                connection.ignoreContentType(true);
                connection.header("accept", "application/json");
                connection.header("content-type", "application/json");
                String doc = connection.get().body().text();
                // Backslashes are removed first so the quoted keys match. The text is then split
                // at each "application/x-mpegURL" occurrence, and each piece is checked for a
                // stream entry.
                Iterator parts = StringsKt.split(StringsKt.replace(doc, "\\", "", false), new String[]{"application/x-mpegURL"}, false, 0).iterator();
                String streamUrl;
                // take the first stream URL that is not a preview
                do {
                    if (!parts.hasNext()) {
                        return "";
                    }
                    streamUrl = HttpUtils.before(CollectionsKt.last(StringsKt.split((String) parts.next(), new String[]{"url\" : \""}, false, 0)), "\",");
                } while (StringsKt.contains(streamUrl, "preview", false));
                return streamUrl;
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                Timber.d(ex);
                return "";
            }
        } else if (Objects.equals(canal.getCode(), "cbsnews")) {
            try {
                Connection connection = HttpUtils.connect("https://www.cbsnews.com/live");
                connection.userAgent(UserAgents.INSTANCE.getRandomUa());
                connection.ignoreContentType(true);
                connection.header("accept", "application/json");
                connection.header("content-type", "application/json");
                // outerHtml keeps script contents, which text() would drop, and the payload sits
                // inside page script.
                String body = connection.get().body().outerHtml();
                // The outer cut isolates the defaultPayload assignment, so the video2 key is
                // matched only inside it.
                return StringsKt.replace(HttpUtils.between(HttpUtils.between(body, "CBSNEWS.defaultPayload = ", "CBSNEWS.defaultLayout"), "video2\":\"", "\""), "\\", "", false);
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                Timber.d(ex);
                return "";
            }
        } else if (Objects.equals(canal.getCode(), "tbd")) {
            try {
                Connection connection = HttpUtils.connect("https://tbd.com/live");
                connection.userAgent(UserAgents.INSTANCE.getRandomUa());
                connection.ignoreContentType(true);
                connection.header("accept", "application/json");
                connection.header("content-type", "application/json");
                // data() gathers script and style contents, where the 'file' entry lives.
                String page = connection.get().data();
                // Writes the whole fetched script text to standard output on each call.
                System.out.println(page);
                return StringsKt.replace(HttpUtils.between(page, "'file': \"", "\""), "\\", "", false);
            } catch (UnknownHostException ex) {
                return "NO_INTERNET";
            } catch (Exception ex) {
                Timber.d(ex);
                return "";
            }
        } else {
            // Any other channel code has no live source here.
            return "";
        }
    }
}
