package app.scrape.realmadrid;

import a0.a.f.c;

import java.net.UnknownHostException;

import app.injection.HttpUtils;
import app.options.PlaybackSource;
import app.brightcove.UserAgents;
import app.util.Defaults;

import x.u.e;

public final class RealMadridSource {
    public static final RealMadridSource INSTANCE = new RealMadridSource();

    /**
     * When bit 0 of channelSourceIndex is set, the language argument is replaced by the default
     * language.
     */
    public static PlaybackSource getStreamUrl$default(RealMadridSource source, String language, int channelSourceIndex) {
        if ((channelSourceIndex & 1) != 0) {
            language = Defaults.defaultLimitedLanguage.getValue();
        }

        String URL_LIVE = "https://www.realmadrid.com/real-madrid-tv";
        PlaybackSource streamUrlShow = null;
        try {
            c jsoupConn = (c) HttpUtils.connect(URL_LIVE);
            jsoupConn.d(true);
            ((c.b) jsoupConn.a_4).f("Cache-Control", "max-age=-1");
            jsoupConn.h(UserAgents.INSTANCE.getRandomUa());
            jsoupConn.e(0);
            String streamSourceBlock = jsoupConn.c().U().u();
            // A page without the stream attribute gives a PlaybackSource with an empty url, not
            // null.
            if (!e.b(streamSourceBlock, "data-stream-hsl-url=", false, 2)) {
                streamUrlShow = new PlaybackSource("", null, null, null, 14, null);
                return streamUrlShow;
            }

            String streamUrl = HttpUtils.between(streamSourceBlock, "data-stream-hsl-url=\"", "\"");
            if (e.b(streamUrl, language, false, 2)) {
                streamUrlShow = new PlaybackSource(streamUrl, null, null, null, 14, null);
            } else {
                // swap the language after "?cp=" for the requested one
                String language_new = streamUrl;
                // Everything from "?cp=" on is replaced, so "x.m3u8?cp=en" with language "es"
                // becomes "x.m3u8?cp=es".
                String language_str = HttpUtils.before(language_new, "?cp=");
                String language_source = language_str + "?cp=" + language;
                streamUrlShow = new PlaybackSource(language_source, null, null, null, 14, null);
            }

            return streamUrlShow;
        } catch (UnknownHostException ex) {
            // Same "NO_INTERNET" marker as the other sources, wrapped in a PlaybackSource.
            return new PlaybackSource("NO_INTERNET", null, null, null, 14, null);
        } catch (Exception ex) {
            b0.a.a.d.a("Error message : %s", new Object[]{ex.getMessage()});
            // No source has been built when the try fails, so this returns null.
            return streamUrlShow;
        }
    }
}
