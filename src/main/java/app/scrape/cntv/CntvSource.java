/*
 * Asks the CNTV live HTML5 API for one channel and extracts the hls2 stream URL from the reply. An
 * unresolvable host yields the sentinel "NO_INTERNET", and any other failure yields an empty
 * string.
 */
package app.scrape.cntv;

import org.jsoup.Connection;

import java.net.UnknownHostException;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;

import timber.log.Timber;

public final class CntvSource {

    public static final String getLiveUrl(String itemId) {
        String liveApiUrl = "https://vdn.live.cntv.cn/api2/liveHtml5.do?channel=pa://cctv_p2p_hd" + itemId + "&client=html5&ip=127.0.0.1";

        try {
            Connection jsoupConn = HttpUtils.connect(liveApiUrl);
            String userAgent = UserAgents.INSTANCE.getRandomUa();
            jsoupConn.userAgent(userAgent);
            // Without this, jsoup refuses a reply whose content type is not HTML or XML, and the
            // JSON answer would throw.
            jsoupConn.ignoreContentType(true);
            jsoupConn.header("accept", "application/json");
            jsoupConn.header("content-type", "application/json");
            jsoupConn.header("Cache-Control", "max-age=-1, public");
            // The JSON reply is parsed as an HTML document and serialised back to text, so the raw
            // JSON sits inside the string that is searched next.
            String body = jsoupConn.get().outerHtml();
            // Takes the text after the hls2":" marker up to the next double quote, which is the
            // stream URL.
            String m3u8url = HttpUtils.between(body, "hls2\":\"", "\"");
            return m3u8url;
        } catch (UnknownHostException e) {
            // Callers can compare against this fixed string to tell a lookup failure apart from an
            // empty result.
            return "NO_INTERNET";
        } catch (Exception e) {
            Timber.d(e);
            return "";
        }
    }
}
