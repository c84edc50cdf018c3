/*
 * Reads the Real Madrid TV page, finds the HLS URL in its data-stream-hsl-url attribute and
 * returns it wrapped in a PlaybackSource. If the URL does not already contain the requested
 * language, the part after "?cp=" is replaced with that language. Three sentinels reach callers:
 * empty strings when the attribute is absent, "NO_INTERNET" on an unknown host, and null on other
 * failures.
 */
package app.scrape.realmadrid;

import org.jsoup.Connection;

import java.net.UnknownHostException;

import app.injection.HttpUtils;
import app.options.PlaybackSource;
import app.brightcove.UserAgents;
import app.util.Defaults;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class RealMadridSource {
    public static final RealMadridSource INSTANCE = new RealMadridSource();

    /**
     * When bit 0 of defaults is set, the language argument is replaced by the default language.
     */
    public static PlaybackSource getStreamUrl(RealMadridSource source, String language, int defaults) {
        if ((defaults & 1) != 0) {
            language = Defaults.defaultLimitedLanguage.getValue();
        }

        String URL_LIVE = "https://www.realmadrid.com/real-madrid-tv";
        // This stays null until a result is built, so an exception thrown before that point makes
        // the generic catch return null.
        PlaybackSource streamUrlShow = null;
        try {
            Connection jsoupConn = HttpUtils.connect(URL_LIVE);
            jsoupConn.ignoreContentType(true);
            jsoupConn.header("Cache-Control", "max-age=-1");
            jsoupConn.userAgent(UserAgents.INSTANCE.getRandomUa());
            // In jsoup a timeout of zero means no limit, so a stalled server can block this call
            // indefinitely.
            jsoupConn.timeout(0);
            String streamSourceBlock = jsoupConn.get().body().outerHtml();
            // The check is case-sensitive; when the attribute is missing, the caller gets a source
            // made of three empty strings instead of null.
            if (!StringsKt.contains(streamSourceBlock, "data-stream-hsl-url=", false)) {
                streamUrlShow = new PlaybackSource("", "", "");
                return streamUrlShow;
            }

            String streamUrl = HttpUtils.between(streamSourceBlock, "data-stream-hsl-url=\"", "\"");
            // This is a plain substring test, so the URL is kept unchanged if the language code
            // appears anywhere in it.
            if (StringsKt.contains(streamUrl, language, false)) {
                streamUrlShow = new PlaybackSource(streamUrl, "", "");
            } else {
                // swap the language after "?cp=" for the requested one
                String language_new = streamUrl;
                String language_str = HttpUtils.before(language_new, "?cp=");
                String language_source = language_str + "?cp=" + language;
                streamUrlShow = new PlaybackSource(language_source, "", "");
            }

            return streamUrlShow;
        } catch (UnknownHostException ex) {
            // The sentinel is placed in the URL slot of the PlaybackSource.
            return new PlaybackSource("NO_INTERNET", "", "");
        } catch (Exception ex) {
            // Only the exception message is logged, not its stack trace.
            Timber.d("Error message : %s", ex.getMessage());
            return streamUrlShow;
        }
    }
}
