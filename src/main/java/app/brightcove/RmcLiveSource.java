/*
 * Finds the live player element on the mediaplayer page of the channel named in the entity's code.
 * It reads that element's account, video id and player attributes and passes them to
 * StreamExtractor, which returns the playable address. The result is "NO_INTERNET" when the host
 * cannot be resolved and the empty string on any other failure.
 */
package app.brightcove;

import org.jsoup.Connection;
import org.jsoup.select.Elements;

import app.injection.HttpUtils;
import app.guide.entity.ChannelEntity;
import app.util.SslSockets;

import java.net.UnknownHostException;

import kotlin.text.StringsKt;

import javax.net.ssl.SSLSocketFactory;

import timber.log.Timber;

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

            // The subdomain comes from a case-sensitive substring match on the code, with
            // "rmcdecouverte" tested first; a code containing only "rmcstory" gives the rmcstory
            // host.
            final String channel = StringsKt.contains(canal.getCode(), "rmcdecouverte", false) ? 
                    "rmcdecouverte"
                    :( StringsKt.contains(canal.getCode(), "rmcstory", false) ? "rmcstory" :"" );

            final Connection connect = HttpUtils.connect("https://"+ channel +".bfmtv.com/mediaplayer-direct/");
            final String userAgent = UserAgents.INSTANCE.getRandomUa();
            connect.userAgent(userAgent);
            final SSLSocketFactory factory = SslSockets.socketFactory();
            connect.sslSocketFactory(factory);
            connect.ignoreContentType(true);

            final Elements element = connect.get().body().getElementsByClass("next-player player_2t_e9");
            
            // Elements.attr reads the attribute from the first matched element that has it, and
            // yields "" when none does.
            final String account = element.attr("data-account");
            final String videoId = element.attr("data-video-id");
            final String player = element.attr("data-player");

            // The arguments go in the order account, player, videoId, which differs from the order
            // the attributes are read above.
            urlLive = StreamExtractor.INSTANCE.getBrightcoveVideoUrl(account, player, videoId);

        } catch (UnknownHostException unknow) {

            return "NO_INTERNET";
        } catch (Exception error) {
            Timber.d(error);
        }
        return urlLive;
    }

}
