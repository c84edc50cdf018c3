package app.live.source.channel;

import a0.a.f.c;
import a0.a.h.h;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.ChannelEntity;
import app.util.SslSockets;

import java.net.UnknownHostException;
import java.util.Iterator;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

import x.u.e;

public final class ChannelUrlResolver {

    public static final String resolveUrl(ChannelEntity canal) {

        String urlLive = "";

        String channelName = "";
        
        if (Intrinsics.areEqual(canal.getCode(), "rts1") || Intrinsics.areEqual(canal.getCode(), "rts2")) {

            try {

                channelName = canal.getCode();
                final String url = String.format("http://live.rts.sn/livetv/%s", new Object[]{channelName});
                final c connect = (c) HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.h(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                ((c.d) connect.a_4).n = factory;
                final h doc = connect.c();
                Iterator<h> iterator = doc.R("script[type=text/javascript]").iterator();
                while (iterator.hasNext()) {
                    final h scriptElement = iterator.next();
                    if (e.b(scriptElement.M(), "function", false, 2)) {
                        // The stream URL is assembled from pieces spread over the first script and a hidden span
                        final String script = scriptElement.M();
                        final String separationStreamPartOne = "].join(\"\") + ";
                        final String separationStreamPartTree = ".join(\"\")";
                        final String separationStreamPartTwo = HttpUtils.substringBetween(script, separationStreamPartOne, separationStreamPartTree);
                        final String separationStreamPartFour = "document.getElementById(\"";
                        final String separationStreamPartFive = "\").innerHTML)";
                        final String separationStreamPartSix = HttpUtils.substringBetween(script, separationStreamPartFour, separationStreamPartFive);
                        final String separationStreamPartSeven = "];";
                        final String separationStreamPartSix22 = separationStreamPartTwo + " = [";
                        final String separationStreamPartEight = HttpUtils.substringBetween(script, separationStreamPartSix22, separationStreamPartSeven);
                        final String segmentationStreamPartOne = e.p(separationStreamPartEight, "\"", "", false, 4);
                        final String segmentationStreamPartTwo = e.p(segmentationStreamPartOne, ",", "", false, 4);

                        final String idspaceHtmlLink = "span[style=display:none][id=";
                        final String idspaceHtmlSecondLink = "]";
                        final String idspaceHtmlLinkComplete = idspaceHtmlLink + separationStreamPartSix + idspaceHtmlSecondLink;

                        final h spanLink = doc.S(idspaceHtmlLinkComplete);

                        final String spanHtmlLink = spanLink.T();

                        final String spaceStreamPartOne = "http";
                        final String spaceStreamPartTwo = "return([\"h\",\"t\",\"t\",\"p\"";
                        final String spaceStreamPartTree = "].join(\"\")";
                        final String spaceStreamPartTwo2 = HttpUtils.substringBetween(script, spaceStreamPartTwo, spaceStreamPartTree);
                        final String spaceStreamPartFour = "\"";
                        final String spaceStreamPartFour2 = e.p(spaceStreamPartTwo2, spaceStreamPartFour, "", false, 4);
                        final String spaceStreamPartFive = "\\";
                        final String spaceStreamPartSix = e.p(spaceStreamPartFour2, spaceStreamPartFive, "", false, 4);
                        final String segmentationStreamPartThree = e.p(spaceStreamPartSix, ",", "", false, 4);
                        urlLive = spaceStreamPartOne + segmentationStreamPartThree + segmentationStreamPartTwo + spanHtmlLink;

                        b0.a.a.d.a(urlLive, new Object[0]);
                        return urlLive;
                    }
                }
            } catch (UnknownHostException unknow) {

                return "NO_INTERNET";
            } catch (Exception error) {
                b0.a.a.d.b(error);
            }

        } else if (Intrinsics.areEqual(canal.getCode(), "sentv")) {

            try {

                final String url = "http://sentv.sn/livetv/ledirect";
                final c connect = (c) HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.h(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                ((c.d) connect.a_4).n = factory;
                final h doc = connect.c();
                Iterator<h> iterator = doc.R("script[type=text/javascript]").iterator();
                while (iterator.hasNext()) {
                    final h scriptElement = iterator.next();
                    if (e.b(scriptElement.M(), "function", false, 2)) {
                        // The stream URL is assembled from pieces spread over the first script and a hidden span
                        final String script = scriptElement.M();
                        final String separationStreamPartOne = "].join(\"\") + ";
                        final String separationStreamPartTree = ".join(\"\")";
                        final String separationStreamPartTwo = HttpUtils.substringBetween(script, separationStreamPartOne, separationStreamPartTree);
                        final String separationStreamPartFour = "document.getElementById(\"";
                        final String separationStreamPartFive = "\").innerHTML)";
                        final String separationStreamPartSix = HttpUtils.substringBetween(script, separationStreamPartFour, separationStreamPartFive);
                        final String separationStreamPartSeven = "];";
                        final String separationStreamPartSix22 = separationStreamPartTwo + " = [";
                        final String separationStreamPartEight = HttpUtils.substringBetween(script, separationStreamPartSix22, separationStreamPartSeven);
                        final String segmentationStreamPartOne = e.p(separationStreamPartEight, "\"", "", false, 4);
                        final String segmentationStreamPartTwo = e.p(segmentationStreamPartOne, ",", "", false, 4);

                        final String idspaceHtmlLink = "span[style=display:none][id=";
                        final String idspaceHtmlSecondLink = "]";
                        final String idspaceHtmlLinkComplete = idspaceHtmlLink + separationStreamPartSix + idspaceHtmlSecondLink;

                        final h spanLink = doc.S(idspaceHtmlLinkComplete);

                        final String spanHtmlLink = spanLink.T();

                        final String spaceStreamPartOne = "http";
                        final String spaceStreamPartTwo = "return([\"h\",\"t\",\"t\",\"p\"";
                        final String spaceStreamPartTree = "].join(\"\")";
                        final String spaceStreamPartTwo2 = HttpUtils.substringBetween(script, spaceStreamPartTwo, spaceStreamPartTree);
                        final String spaceStreamPartFour = "\"";
                        final String spaceStreamPartFour2 = e.p(spaceStreamPartTwo2, spaceStreamPartFour, "", false, 4);
                        final String spaceStreamPartFive = "\\";
                        final String spaceStreamPartSix = e.p(spaceStreamPartFour2, spaceStreamPartFive, "", false, 4);
                        final String segmentationStreamPartThree = e.p(spaceStreamPartSix, ",", "", false, 4);
                        urlLive = spaceStreamPartOne + segmentationStreamPartThree + segmentationStreamPartTwo + spanHtmlLink;

                        b0.a.a.d.a(urlLive, new Object[0]);
                        return urlLive;

                    }
                }
            } catch (UnknownHostException unknow) {

                return "NO_INTERNET";
            } catch (Exception error) {
                b0.a.a.d.b(error);
            }

        } else if (Intrinsics.areEqual(canal.getCode(), "telecongo")) {

            try {

                final String url = "https://token.kube.easybroadcast.fr/akamai/telecongo";
                final c connect = (c) HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.h(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                ((c.d) connect.a_4).n = factory;
                connect.d(true);
                ((c.b) connect.a_4).f("accept", "application/json");
                ((c.b) connect.a_4).f("content-type", "application/json");


                final String tokenChannel = connect.c().U().T();
                final String firstSrcChannel = "https://cdnamd-hls-globecast.akamaized.net/live/ramdisk/congo_tv/hls_video_token/index.m3u8?";
                urlLive = firstSrcChannel + tokenChannel;

            } catch (UnknownHostException unknow) {

                return "NO_INTERNET";
            } catch (Exception error) {
                b0.a.a.d.b(error);
            }

        } else if (Intrinsics.areEqual(canal.getCode(), "tele_maroc")) {

            try {
                final String url = "https://www.telemaroc.tv/liveTV";
                final c connect = (c) HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.h(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                ((c.d) connect.a_4).n = factory;
                connect.d(true);
                ((c.b) connect.a_4).f("accept", "application/json");
                ((c.b) connect.a_4).f("content-type", "application/json");

                final String tokenChannel = connect.c().U().u();
                e.b(tokenChannel, "", false, 2);

                final String firstSrcChannel = "https://cdnamd-hls-globecast.akamaized.net/live/ramdisk/congo_tv/hls_video_token/index.m3u8?";
                urlLive = firstSrcChannel + tokenChannel;

            } catch (UnknownHostException unknow) {

                return "NO_INTERNET";
            } catch (Exception error) {
                b0.a.a.d.b(error);
            }
        }

        return urlLive;
    }


}
