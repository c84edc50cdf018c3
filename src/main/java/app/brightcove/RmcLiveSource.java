package app.brightcove;

import a0.a.f.c;

import app.injection.HttpUtils;
import app.guide.entity.ChannelEntity;
import app.util.SslSockets;

import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Resolves the RMC live stream through Brightcove.
 *
 */
public final class RmcLiveSource {

    public static final RmcLiveSource INSTANCE = new RmcLiveSource();

    private RmcLiveSource() {
    }
    
    public final String getRMCLiveUrl(ChannelEntity canal) {

        String urlLive = "";
        try {

            final String channel = x.u.e.b(canal.getCode(), "rmcdecouverte", false, 2) ? 
                    "rmcdecouverte"
                    :( x.u.e.b(canal.getCode(), "rmcstory", false, 2) ? "rmcstory" :"" );

            final c connect = (c) HttpUtils.connect("https://"+ channel +".bfmtv.com/mediaplayer-direct/");
            final String userAgent = UserAgents.INSTANCE.getRandomUa();
            connect.h(userAgent);
            final SSLSocketFactory factory = SslSockets.socketFactory();
            ((c.d) connect.a_4).n = factory;
            connect.d(true);

            final a0.a.j.c element = connect.c().U().K("next-player player_2t_e9");
            
            final String account = element.c("data-account");
            final String videoId = element.c("data-video-id");
            final String player = element.c("data-player");

            urlLive = BrightcoveClient.INSTANCE.getBrightcoveVideoJson(account, player, videoId);

        } catch (UnknownHostException unknow) {

            return "NO_INTERNET";
        } catch (Exception error) {
            b0.a.a.d.b(error);
        }
        return urlLive;
    }

}
