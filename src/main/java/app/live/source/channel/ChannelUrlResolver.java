/*
 * Resolves a playable stream address for a channel by exact match on its code, using a separate
 * scraping strategy for each station. Two codes share one parser that rebuilds an address the page
 * splits across an inline script and a hidden span. One code fetches a token and appends it as the
 * query of a fixed playlist address, and one lifts an m3u8 address out of the page markup. Every
 * branch returns "NO_INTERNET" for an unresolvable host and logs other errors; otherwise it falls
 * through to urlLive, so unknown codes and failed parses yield "".
 */
package app.live.source.channel;

import org.jsoup.Connection;
import org.jsoup.nodes.Element;

import app.injection.HttpUtils;
import app.brightcove.UserAgents;
import app.guide.entity.ChannelEntity;
import app.util.SslSockets;

import java.net.UnknownHostException;
import java.util.Iterator;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ChannelUrlResolver {

    public static final String resolveUrl(ChannelEntity canal) {

        String urlLive = "";

        String channelName = "";
        
        // Intrinsics.areEqual is a null-safe equality test, so a null code matches no branch and
        // the method returns "".
        if (Intrinsics.areEqual(canal.getCode(), "rts1") || Intrinsics.areEqual(canal.getCode(), "rts2")) {

            try {

                // The code itself becomes the last path segment, so "rts1" requests the page
                // ending in /livetv/rts1.
                channelName = canal.getCode();
                final String url = String.format("http://live.rts.sn/livetv/%s", channelName);
                final Connection connect = HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.userAgent(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                connect.sslSocketFactory(factory);
                final Element doc = connect.get();
                // Only scripts typed text/javascript are scanned, and the first one whose body
                // contains "function" is taken as the one holding the pieces; because of the
                // return inside the loop, later scripts are never examined.
                Iterator<Element> iterator = doc.select("script[type=text/javascript]").iterator();
                while (iterator.hasNext()) {
                    final Element scriptElement = iterator.next();
                    if (StringsKt.contains(scriptElement.data(), "function", false)) {
                        // The stream URL is assembled from pieces spread over the first script and a hidden span
                        final String script = scriptElement.data();
                        final String separationStreamPartOne = "].join(\"\") + ";
                        final String separationStreamPartTree = ".join(\"\")";
                        // The text between the end of one join and ".join("")" is the name of a
                        // second character array; it must be found first because the lookup two
                        // steps below builds its marker from it.
                        final String separationStreamPartTwo = HttpUtils.between(script, separationStreamPartOne, separationStreamPartTree);
                        final String separationStreamPartFour = "document.getElementById(\"";
                        final String separationStreamPartFive = "\").innerHTML)";
                        // This is the id the script passes to getElementById, which names the
                        // hidden span holding the last part of the address.
                        final String separationStreamPartSix = HttpUtils.between(script, separationStreamPartFour, separationStreamPartFive);
                        final String separationStreamPartSeven = "];";
                        final String separationStreamPartSix22 = separationStreamPartTwo + " = [";
                        // The marker "NAME = [" locates that array's literal; quotes and then
                        // commas are stripped, so its elements join into one string, e.g.
                        // "a","b","c" becomes abc.
                        final String separationStreamPartEight = HttpUtils.between(script, separationStreamPartSix22, separationStreamPartSeven);
                        final String segmentationStreamPartOne = StringsKt.replace(separationStreamPartEight, "\"", "", false);
                        final String segmentationStreamPartTwo = StringsKt.replace(segmentationStreamPartOne, ",", "", false);

                        final String idspaceHtmlLink = "span[style=display:none][id=";
                        final String idspaceHtmlSecondLink = "]";
                        final String idspaceHtmlLinkComplete = idspaceHtmlLink + separationStreamPartSix + idspaceHtmlSecondLink;

                        // If no hidden span carries that id, selectFirst returns null, text()
                        // throws, and the generic catch logs it, leaving the result empty.
                        final Element spanLink = doc.selectFirst(idspaceHtmlLinkComplete);

                        final String spanHtmlLink = spanLink.text();

                        final String spaceStreamPartOne = "http";
                        final String spaceStreamPartTwo = "return([\"h\",\"t\",\"t\",\"p\"";
                        final String spaceStreamPartTree = "].join(\"\")";
                        // The returned array starts with the letters h, t, t, p, which the marker
                        // consumes and which are restored as a literal below; the remaining
                        // elements are taken up to that array's join.
                        final String spaceStreamPartTwo2 = HttpUtils.between(script, spaceStreamPartTwo, spaceStreamPartTree);
                        final String spaceStreamPartFour = "\"";
                        final String spaceStreamPartFour2 = StringsKt.replace(spaceStreamPartTwo2, spaceStreamPartFour, "", false);
                        final String spaceStreamPartFive = "\\";
                        final String spaceStreamPartSix = StringsKt.replace(spaceStreamPartFour2, spaceStreamPartFive, "", false);
                        final String segmentationStreamPartThree = StringsKt.replace(spaceStreamPartSix, ",", "", false);
                        // The order of assembly matters: "http", then the rest of the returned
                        // array, then the second array's characters, then the span text.
                        urlLive = spaceStreamPartOne + segmentationStreamPartThree + segmentationStreamPartTwo + spanHtmlLink;

                        Timber.d(urlLive);
                        return urlLive;
                    }
                }
            } catch (UnknownHostException unknow) {

                // Reached only for an unresolvable host; when no script contains "function", the
                // loop ends without returning and the method falls through to return "".
                return "NO_INTERNET";
            } catch (Exception error) {
                Timber.d(error);
            }

        } else if (Intrinsics.areEqual(canal.getCode(), "sentv")) {

            try {

                // Apart from this fixed page address, every step after the fetch mirrors the rts
                // branch, so the two parsers must be kept in step.
                final String url = "http://sentv.sn/livetv/ledirect";
                final Connection connect = HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.userAgent(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                connect.sslSocketFactory(factory);
                final Element doc = connect.get();
                Iterator<Element> iterator = doc.select("script[type=text/javascript]").iterator();
                while (iterator.hasNext()) {
                    final Element scriptElement = iterator.next();
                    if (StringsKt.contains(scriptElement.data(), "function", false)) {
                        // The stream URL is assembled from pieces spread over the first script and a hidden span
                        final String script = scriptElement.data();
                        final String separationStreamPartOne = "].join(\"\") + ";
                        final String separationStreamPartTree = ".join(\"\")";
                        final String separationStreamPartTwo = HttpUtils.between(script, separationStreamPartOne, separationStreamPartTree);
                        final String separationStreamPartFour = "document.getElementById(\"";
                        final String separationStreamPartFive = "\").innerHTML)";
                        final String separationStreamPartSix = HttpUtils.between(script, separationStreamPartFour, separationStreamPartFive);
                        final String separationStreamPartSeven = "];";
                        final String separationStreamPartSix22 = separationStreamPartTwo + " = [";
                        final String separationStreamPartEight = HttpUtils.between(script, separationStreamPartSix22, separationStreamPartSeven);
                        final String segmentationStreamPartOne = StringsKt.replace(separationStreamPartEight, "\"", "", false);
                        final String segmentationStreamPartTwo = StringsKt.replace(segmentationStreamPartOne, ",", "", false);

                        final String idspaceHtmlLink = "span[style=display:none][id=";
                        final String idspaceHtmlSecondLink = "]";
                        final String idspaceHtmlLinkComplete = idspaceHtmlLink + separationStreamPartSix + idspaceHtmlSecondLink;

                        // As in the rts branch, a missing span ends in a logged exception and an
                        // empty result.
                        final Element spanLink = doc.selectFirst(idspaceHtmlLinkComplete);

                        final String spanHtmlLink = spanLink.text();

                        final String spaceStreamPartOne = "http";
                        final String spaceStreamPartTwo = "return([\"h\",\"t\",\"t\",\"p\"";
                        final String spaceStreamPartTree = "].join(\"\")";
                        final String spaceStreamPartTwo2 = HttpUtils.between(script, spaceStreamPartTwo, spaceStreamPartTree);
                        final String spaceStreamPartFour = "\"";
                        final String spaceStreamPartFour2 = StringsKt.replace(spaceStreamPartTwo2, spaceStreamPartFour, "", false);
                        final String spaceStreamPartFive = "\\";
                        final String spaceStreamPartSix = StringsKt.replace(spaceStreamPartFour2, spaceStreamPartFive, "", false);
                        final String segmentationStreamPartThree = StringsKt.replace(spaceStreamPartSix, ",", "", false);
                        // Same assembly order as the rts branch: prefix, returned-array remainder,
                        // second array, span text.
                        urlLive = spaceStreamPartOne + segmentationStreamPartThree + segmentationStreamPartTwo + spanHtmlLink;

                        Timber.d(urlLive);
                        return urlLive;

                    }
                }
            } catch (UnknownHostException unknow) {

                return "NO_INTERNET";
            } catch (Exception error) {
                Timber.d(error);
            }

        } else if (Intrinsics.areEqual(canal.getCode(), "telecongo")) {

            try {

                final String url = "https://token.kube.easybroadcast.fr/akamai/telecongo";
                final Connection connect = HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.userAgent(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                connect.sslSocketFactory(factory);
                connect.ignoreContentType(true);
                connect.header("accept", "application/json");
                connect.header("content-type", "application/json");


                // The whole body text is used as the token without any check, so a body of abc=1
                // gives the fixed playlist address followed by ?abc=1.
                final String tokenChannel = connect.get().body().text();
                final String firstSrcChannel = "https://cdnamd-hls-globecast.akamaized.net/live/ramdisk/congo_tv/hls_video_token/index.m3u8?";
                // There is no early return here; on success the method falls through to the shared
                // return at the end.
                urlLive = firstSrcChannel + tokenChannel;

            } catch (UnknownHostException unknow) {

                return "NO_INTERNET";
            } catch (Exception error) {
                Timber.d(error);
            }

        } else if (Intrinsics.areEqual(canal.getCode(), "tele_maroc")) {

            try {
                final String url = "https://www.telemaroc.tv/liveTV";
                final Connection connect = HttpUtils.connect(url);
                final String userAgent = UserAgents.INSTANCE.getRandomUa();
                connect.userAgent(userAgent);
                final SSLSocketFactory factory = SslSockets.socketFactory();
                connect.sslSocketFactory(factory);
                connect.ignoreContentType(true);
                connect.header("accept", "application/json");
                connect.header("content-type", "application/json");

                // The body's outer HTML is searched rather than its text, so an address inside an
                // attribute or script is still found.
                final String tokenChannel = connect.get().body().outerHtml();
                // The live page carries its own stream: the m3u8 address in it
                if (StringsKt.contains(tokenChannel, ".m3u8", false)) {
                    // Takes the text HttpUtils.before yields ahead of ".m3u8" and keeps what
                    // follows its last "http" (or "" if there is none), then re-adds both ends;
                    // markup holding "http" + S + ".m3u8" yields that same string, provided S
                    // contains no further "http".
                    urlLive = "http" + StringsKt.substringAfterLast(HttpUtils.before(tokenChannel, ".m3u8"), "http", "") + ".m3u8";
                }

            } catch (UnknownHostException unknow) {

                return "NO_INTERNET";
            } catch (Exception error) {
                Timber.d(error);
            }
        }

        // Common exit for every branch that did not return early: the address built above, or ""
        // for unknown codes and failed parses.
        return urlLive;
    }


}
