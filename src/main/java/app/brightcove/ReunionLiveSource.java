/*
 * Fetches the live player page and cuts the stream address out of its embedded "file" entry.
 * Callers must check for sentinel strings: "NON_DISPO" when the entry is missing, "NO_INTERNET"
 * when the host cannot be resolved, and "" for any other failure.
 */
package app.brightcove;

import org.jsoup.Connection;

import app.injection.HttpUtils;
import app.util.SslSockets;

import java.net.UnknownHostException;

import kotlin.text.StringsKt;

import javax.net.ssl.SSLSocketFactory;

import timber.log.Timber;

/**
 * Reads the live stream URL from the live player page.
 *
 */
public final class ReunionLiveSource {

    public static final String URL_LIVE = "http://direct.antennereunion.fr/";

    /**
     * Stateless singleton; getLiveUrl is its only entry point.
     */
    public static final ReunionLiveSource INSTANCE = new ReunionLiveSource();

    private ReunionLiveSource() {
    }
    
    public final String getLiveUrl() {
        try {

            // The marker ends with "http", so the text cut after it lacks those letters and they
            // are added back below; a page holding "file": "http followed by S and then ", yields
            // "http" + S.
            final String fileMarker = "\"file\": \"http";
            final Connection connect = HttpUtils.connect(URL_LIVE);
            final String userAgent = UserAgents.INSTANCE.getRandomUa();
            connect.userAgent(userAgent);
            final SSLSocketFactory factory = SslSockets.socketFactory();
            connect.sslSocketFactory(factory);
            connect.ignoreContentType(true);
            connect.header("max_age", "-1");
            connect.header("accept", "application/json");
            connect.header("content-type", "application/json");

            final String pageHtml = connect.get().outerHtml();

            // Case-sensitive test (ignoreCase is false), so a differently cased key gives
            // "NON_DISPO".
            if(StringsKt.contains(pageHtml, fileMarker, false))
            {

                final String substringHttp = HttpUtils.between(pageHtml, fileMarker, "\",");

                final String urlLive = "http" + substringHttp;

                return urlLive;
            }
            else
            {
                return "NON_DISPO";
            }
        } catch (UnknownHostException unknow) {

            // An unresolvable host is the only failure reported separately; every other exception
            // is logged and ends in the empty string below.
            return "NO_INTERNET";
        } catch (Exception error) {
            Timber.d(error);
        }
        return "";
    }


}
