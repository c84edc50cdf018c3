package app.brightcove;

import a0.a.f.c;

import app.injection.HttpUtils;
import app.util.SslSockets;

import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Reads the live stream URL from the live player page.
 *
 */
public final class ReunionLiveSource {

    public static final String URL_LIVE = "http://direct.antennereunion.fr/";

    public static final ReunionLiveSource INSTANCE = new ReunionLiveSource();

    private ReunionLiveSource() {
    }
    
    public final String getLiveUrl() {
        try {

            final java.lang.String str = "\"file\": \"http";
            final c connect = (c) HttpUtils.connect(URL_LIVE);
            final String userAgent = UserAgents.INSTANCE.getRandomUa();
            connect.h(userAgent);
            final SSLSocketFactory factory = SslSockets.socketFactory();
            ((c.d) connect.a_4).n = factory;
            connect.d(true);
            ((c.b) connect.a_4).f("max_age", "-1");
            ((c.b) connect.a_4).f("accept", "application/json");
            ((c.b) connect.a_4).f("content-type", "application/json");

            final String htmlByBaliseName = connect.c().u();

            if(x.u.e.b(htmlByBaliseName, str, false, 2))
            {

                final String substringHttp = HttpUtils.substringBetween(htmlByBaliseName, str, "\",");

                final String urlLive = "http" + substringHttp;

                return urlLive;
            }
            else
            {
                return "NON_DISPO";
            }
        } catch (UnknownHostException unknow) {

            return "NO_INTERNET";
        } catch (Exception error) {
            b0.a.a.d.b(error);
        }
        return "";
    }


}
