/*
 * Finds a YouTube HLS manifest URL by scraping watch and channel pages. getHlsManifestUrl maps a
 * code to a video id, loads the watch page and cuts out the hlsManifestUrl value.
 * getLiveManifestUrl maps a code to a channel id and finds the live-badged entry carrying the
 * channel's title. It then extracts that entry's video id and hands it to getHlsManifestUrl. The
 * three switch lookups share one code space, and each returns unknown codes unchanged.
 */
package app.media.sources;

import org.jsoup.Connection;

import java.net.UnknownHostException;
import java.util.List;

import app.injection.HttpUtils;

import app.brightcove.UserAgents;
import timber.log.Timber;
import kotlin.text.StringsKt;

public final class YoutubeResolver {
    /**
     * videoId may be a known code or a raw id, since getVideoId returns unknown input unchanged.
     */
    public static final String getHlsManifestUrl(String videoId) {
        try {
            String watchUrl = String.format("https://www.youtube.com/watch?v=%s", getVideoId(videoId));
            Connection connection = HttpUtils.connect(watchUrl);
            connection.header("Cache-Control", "max-age=-1");
            connection.ignoreContentType(true);
            connection.userAgent(UserAgents.INSTANCE.getRandomUa());
            String page = connection.get().body().outerHtml();
            String manifestUrl = HttpUtils.between(StringsKt.replace(page, "\\", "", false), "\"hlsManifestUrl\":\"", ".m3u8");
            if (manifestUrl.length() > 0) {
                return manifestUrl + ".m3u8";
            }
            // An empty cut means no manifest value was found, and the result is "".
            return "";
        } catch (UnknownHostException ex) {
            return "NO_INTERNET";
        } catch (Exception e) {
            Timber.d(e);
            return "";
        }
    }

    /**
     * Returns the manifest URL of the channel's live video, or "NON_DISPO" when no live entry
     * carrying the channel's title yields one.
     */
    public static final String getLiveManifestUrl(String code) {
        try {
            String channelUrl = String.format("https://www.youtube.com/channel/%s", getChannelId(code));
            Connection connection = HttpUtils.connect(channelUrl);
            connection.header("Cache-Control", "max-age=-1");
            connection.ignoreContentType(true);
            connection.userAgent(UserAgents.INSTANCE.getRandomUa());
            // Backslashes are removed before any search so that the quoted keys below match the
            // page's escaped JSON.
            String page = StringsKt.replace(connection.get().body().outerHtml(), "\\", "", false);
            if (StringsKt.contains(page, "BADGE_STYLE_TYPE_LIVE_NOW", false)) {
                // Each part after a live badge is checked for the channel title, then its video id is resolved
                List<String> parts = StringsKt.split(page, new String[]{"BADGE_STYLE_TYPE_LIVE_NOW"}, false, 0);
                int size = parts.size();
                // Index 0 is the text before the first live badge, so a title found there is tried
                // as well.
                for (int i = 0; i < size; i++) {
                    // A code without a title entry uses the code itself as the title, which then
                    // has to appear literally as a simpleText value.
                    if (StringsKt.contains(parts.get(i), "\"simpleText\":\"" + getChannelTitle(code) + "\"", false)) {
                        // From the text after the title, the video id is taken between the
                        // watchEndpoint key and the next `"}},`. It is then resolved through
                        // getHlsManifestUrl, and because getVideoId returns unknown ids unchanged,
                        // the scraped id reaches the watch URL as is.
                        String manifestUrl = getHlsManifestUrl(HttpUtils.between(HttpUtils.after(parts.get(i), "\"simpleText\":\"" + getChannelTitle(code) + "\""), "\"watchEndpoint\":{\"videoId\":\"", "\"}},"));
                        // Any non-empty value returns at once, so "NO_INTERNET" from the inner
                        // call is passed up too; an empty one moves on to the next part.
                        if (manifestUrl.length() > 0) {
                            return manifestUrl;
                        }
                    }
                }
            }
            return "NON_DISPO";
        } catch (UnknownHostException ex) {
            return "NO_INTERNET";
        } catch (Exception e) {
            Timber.d(e);
            return "";
        }
    }

    /**
     * Maps codes to channel ids for getLiveManifestUrl, and the three beIN codes share one channel
     * id.
     */
    public static final String getChannelId(String code) {
        switch (code) {
            case "sky_news":
                return "UCoMdktPbSTixAyNGwb-UYkQ";
            case "bein_sports_ar":
                return "UCJUCcJUeh0Cz2xyKwkw5Q1w";
            case "africa24":
                return "UCmEcEP_oCZJ6Mr1uxhUFyRg";
            case "bein_sports":
                return "UCJUCcJUeh0Cz2xyKwkw5Q1w";
            case "bloomberg":
                return "UCUMZ7gohGI9HcU9VNsr2FJQ";
            case "bein_sports_hd_ar":
                return "UCJUCcJUeh0Cz2xyKwkw5Q1w";
            default:
                return code;
        }
    }

    /**
     * Maps codes to fixed video ids for getHlsManifestUrl. Unknown input passes through, which is
     * how ids scraped by getLiveManifestUrl are used directly.
     */
    public static final String getVideoId(String code) {
        switch (code) {
            case "sky_news":
                return "9Auq9mYxFEE";
            case "abc_news_live":
                return "w_Ma8oQLmSM";
            case "channels_television":
                return "rVH3vmpoOVA";
            case "ary_news":
                return "lDMWKVbMc9I";
            case "rfi":
                return "wQ7jV6A7q2k";
            case "rt_en":
                return "jRhYIu-TEcs";
            case "rt_uk":
                return "NcoFT4eew0Q";
            case "france24_fr":
                return "djXROrzZ9NI";
            case "bein_sports_ar":
                return "6TY-6GSca1A";
            case "tvc_news":
                return "B5dFlLKSuHE";
            case "nbc2_news_live":
                return "tPeUHECNLKs";
            case "africa24":
                return "L5Ppr0JvPws";
            case "al_jazeera_ar":
                return "69mnGsxTtAY";
            case "al_jazeera_en":
                return "2EppLNonncc";
            case "bein_sports_hd_ar":
                return "4TlVW4Lacu4";
            case "kenyacitizentv":
                return "aBdTKmqNJOQ";
            default:
                return code;
        }
    }

    /**
     * Supplies the exact text matched against a simpleText value on the channel page.
     * "bein_sports" has no entry here and falls back to its own code.
     */
    public static final String getChannelTitle(String code) {
        switch (code) {
            case "sky_news":
                return "Watch Sky News live";
            case "bein_sports_ar":
                return "beIN SPORTS \u0627\u0644\u0625\u062e\u0628\u0627\u0631\u064a\u0629";
            case "africa24":
                return "Africa24 Live";
            case "bloomberg":
                return "Bloomberg Global Financial News";
            case "bein_sports_hd_ar":
                return "beIN SPORTS HD";
            default:
                return code;
        }
    }
}
