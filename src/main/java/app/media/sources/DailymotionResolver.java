/*
 * Turns a channel code into a playable stream URL. It maps the code to a Dailymotion video id,
 * fetches that video's player metadata and picks the first quality entry that has a URL. It then
 * downloads the master playlist that URL points to and cuts one https stream URL out of it.
 * getStreamUrl is the entry point and chains getDailymotionId into getDailymotionStream. Results
 * are plain strings: a URL, "NO_INTERNET" when a host cannot be resolved, or "" on missing data or
 * any other failure. All extraction is substring slicing through HttpUtils.between, after and
 * before on the raw response text, with no JSON or playlist parser.
 */
package app.media.sources;

import org.jsoup.Connection;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import app.injection.HttpUtils;

import app.brightcove.UserAgents;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DailymotionResolver {
    /**
     * Any exception thrown while resolving is logged and becomes "". The "NO_INTERNET" and ""
     * results of getDailymotionStream pass through unchanged, so callers must check for both
     * before treating the result as a URL.
     */
    public static final String getStreamUrl(String code) {
        String dailyMotionStream = "";
        try {
            dailyMotionStream = getDailymotionStream(getDailymotionId(code), "");
        } catch (Exception e) {
            Timber.d(e);
        }
        return dailyMotionStream;
    }

    /**
     * marker chooses which part of the master playlist is returned. When the playlist contains it,
     * the URL comes from the text after the marker up to "#cell"; otherwise the first https URL in
     * the playlist is used.
     */
    public static final String getDailymotionStream(String dailymotionId, String marker) {
        String res;
        try {
            String metadataUrl = String.format("https://www.dailymotion.com/player/metadata/video/%s?integration=inline&GK_PV5_NEON=1", dailymotionId);
            Connection connection = HttpUtils.connect(metadataUrl);
            // Both requests set this cache header and a user agent drawn from UserAgents.
            // ignoreContentType lets jsoup accept a JSON or playlist response instead of throwing
            // on a non-HTML content type.
            connection.header("Cache-Control", "max-age=-1");
            connection.ignoreContentType(true);
            connection.userAgent(UserAgents.INSTANCE.getRandomUa());
            // jsoup parses the JSON response as HTML, so body().text() yields the raw JSON text
            // with whitespace normalised, and the substring searches below run on that text.
            String metadata = connection.get().body().text();
            // Without a "qualities" key there is nothing to choose from, so the result is "" and
            // no second request is made.
            if (!StringsKt.contains(metadata, "qualities", false)) {
                res = "";
            } else {
                // Cuts the span between the first "qualities" and the next "reporting", so the
                // quality map is expected to sit between those two keys in the metadata.
                String qualities = HttpUtils.between(metadata, "qualities", "reporting");
                ArrayList<String> candidates = new ArrayList<>();
                // Each label test matches anywhere in the span. It then narrows to the text
                // between `label":[{` and `}]` and takes the first "url" value there. A candidate
                // can therefore be empty, and the loop below skips it. The order auto, 1080, 720,
                // 480, 380, 240, 144 is the order of preference.
                if (StringsKt.contains(qualities, "auto", false)) {
                    candidates.add(HttpUtils.between(HttpUtils.between(qualities, "auto\":[{", "}]"), "url\":\"", "\""));
                }
                if (StringsKt.contains(qualities, "1080", false)) {
                    candidates.add(HttpUtils.between(HttpUtils.between(qualities, "1080\":[{", "}]"), "url\":\"", "\""));
                }
                if (StringsKt.contains(qualities, "720", false)) {
                    candidates.add(HttpUtils.between(HttpUtils.between(qualities, "720\":[{", "}]"), "url\":\"", "\""));
                }
                if (StringsKt.contains(qualities, "480", false)) {
                    candidates.add(HttpUtils.between(HttpUtils.between(qualities, "480\":[{", "}]"), "url\":\"", "\""));
                }
                if (StringsKt.contains(qualities, "380", false)) {
                    candidates.add(HttpUtils.between(HttpUtils.between(qualities, "380\":[{", "}]"), "url\":\"", "\""));
                }
                if (StringsKt.contains(qualities, "240", false)) {
                    candidates.add(HttpUtils.between(HttpUtils.between(qualities, "240\":[{", "}]"), "url\":\"", "\""));
                }
                if (StringsKt.contains(qualities, "144", false)) {
                    candidates.add(HttpUtils.between(HttpUtils.between(qualities, "144\":[{", "}]"), "url\":\"", "\""));
                }
                // Take the first non-empty URL in the order collected above
                String masterUrl = "";
                Iterator<String> it = candidates.iterator();
                // masterUrl stays "" when the list is empty or every entry is empty, and the check
                // below then returns "".
                while (true) {
                    if (it.hasNext()) {
                        String url = it.next();
                        if (!Intrinsics.areEqual(url, "")) {
                            masterUrl = url;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (Intrinsics.areEqual(masterUrl, "")) {
                    return "";
                }
                // A second request fetches the master playlist the chosen quality URL points to,
                // with the same header setup as the metadata request.
                Connection m3u8Connection = HttpUtils.connect(masterUrl);
                m3u8Connection.header("Cache-Control", "max-age=-1");
                m3u8Connection.ignoreContentType(true);
                m3u8Connection.userAgent(UserAgents.INSTANCE.getRandomUa());
                // Reads the body as markup rather than text(). The slicing below only looks for
                // the marker, "https" and "#cell".
                String masterM3UFile = m3u8Connection.get().body().outerHtml();
                if (StringsKt.contains(masterM3UFile, marker, false)) {
                    String result = HttpUtils.between(masterM3UFile, marker, "#cell");
                    String streamPath = HttpUtils.after(result, "https");
                    res = "https" + streamPath;
                } else {
                    // Splits on "https" and keeps element 1, the text after the first occurrence,
                    // cut at "#cell". A playlist with no "https" gives a one-element list, so
                    // get(1) throws IndexOutOfBoundsException, which the generic catch turns into
                    // "".
                    String streamPath = HttpUtils.before(StringsKt.split(masterM3UFile, new String[]{"https"}, false, 0).get(1), "#cell");
                    res = "https" + streamPath;
                }
            }
            return res;
        } catch (UnknownHostException ex) {
            return "NO_INTERNET";
        } catch (Exception e) {
            Timber.d("Error message : %s", e.getMessage());
            return "";
        }
    }

    /**
     * Maps a known channel code to its Dailymotion video id. The match is exact and
     * case-sensitive, "france_info" and "franceinfo" give the same id, and a null code throws
     * NullPointerException from the string switch.
     */
    public static final String getDailymotionId(String code) {
        switch (code) {
            case "africamedia":
                return "x5dk3kj";
            case "CHRIST_LIVE":
                return "x7liq2i";
            case "sudradio":
                return "x75yzts";
            case "GuineeBuzz":
                return "x655zsl";
            case "mont_blanc":
                return "x52iluh";
            case "SuchTV":
                return "x72hrde";
            case "NAZA_LIVE":
                return "x7u1htr";
            case "viagrandparis":
                return "x6gk2x7";
            case "Mens_UP":
                return "x2kr3hs";
            case "VybezRadio":
                return "x7eob6j";
            case "telenantes":
                return "x5so98l";
            case "FranceBleuElsass":
                return "x72b0ey";
            case "telesud":
                return "x7wrxqb";
            case "europe1":
                return "xqjkfz";
            case "bsmart":
                return "x7tn4fp";
            case "NorthWalesTV":
                return "x702fmv";
            case "NewsNationTV":
                return "x7t0g3i";
            case "africa7":
                return "x7te5yu";
            case "publicsenat":
                return "xkxbzc";
            case "walftv":
                return "x5s5vw3";
            case "telegrenoble":
                return "x128fjo";
            case "euronews_de":
                return "x2j4mnc";
            case "euronews_en":
                return "x2j4h4m";
            case "euronews_es":
                return "x2j7hpf";
            case "euronews_fr":
                return "x2j4lj9";
            case "euronews_gr":
                return "x2j7kha";
            case "euronews_hu":
                return "x2j7lhx";
            case "euronews_it":
                return "x2j7h84";
            case "euronews_pt":
                return "x2j7lv2";
            case "euronews_ru":
                return "x2j7igz";
            case "SpiceFM":
                return "x7eo9oe";
            case "fun_radio":
                return "xxtuy6";
            case "c8":
                return "x5gv5rr";
            case "dbm":
                return "x5qokx5";
            case "lcp":
                return "xji3qy";
            case "rtl":
                return "xl1km0";
            case "tfm":
                return "x45qunh";
            case "tl7":
                return "x5ct4nu";
            case "tlc":
                return "x5aarnv";
            case "tvt":
                return "x7u5vhv";
            case "weo":
                return "x63085w";
            case "2stv":
                return "x7vidbb";
            case "M7TV":
                return "x5x6tfj";
            case "crtv":
                return "x7o9p4a";
            case "kini":
                return "x7mexbh";
            case "mouv":
                return "x590cb7";
            case "rtl2":
                return "x2tzzpj";
            case "01net":
                return "x7pctg0";
            case "BirminghamTV":
                return "x702hnp";
            case "senego_tv":
                return "x7u4i1e";
            case "lequipe":
                return "x2lefik";
            case "cnews":
                return "x3b68jn";
            case "cstar":
                return "x5gv5v0";
            case "sentv":
                return "x72zbsw";
            case "britasia":
                return "x6s18p8";
            case "LiverpoolTV":
                return "x702gf3";
            case "africanews_en":
                return "x6i7vf8";
            case "africanews_fr":
                return "x6i37o5";
            case "france_info":
                return "x4rdeu6";
            case "afroculture":
                return "x7t09ft";
            case "franceinter":
                return "x17qw0a";
            case "EbruTVKenya":
                return "x67n3k1";
            case "canalplus":
                return "x5gv6be";
            case "vialmtv":
                return "xuyx0h";
            case "InooroTV":
                return "x7ttbvq";
            case "franceinfo":
                return "x4rdeu6";
            case "8mont_blanc":
                return "x3wqv8b";
            case "TeessideTV":
                return "x702g7a";
            case "FarmersTV":
                return "x7opfez";
            case "tvvendee":
                return "x38yjeb";
            case "africa_rv1":
                return "x6mw7oz";
            case "TyneWearTV":
                return "x5eva8m";
            case "rmc_story":
                return "x13p3qi";
            case "crtv_news":
                return "x7q03jj";
            case "azure_tv":
                return "x13x1q2";
            case "TopNewsAlbania":
                return "x6inuzo";
            case "LeedsTV":
                return "x5eva58";
            case "tv7bordeaux":
                return "x46ancl";
            case "CardiffTV":
                return "x5ev9xg";
            case "senedirect":
                return "x7td4mf";
            case "NewsStateMPCGTV":
                return "x7t5ss4";
            case "generation_tv":
                return "x2fxcwq";
            case "ubiznews":
                return "x74ucfd";
            case "AraBel":
                return "x7teocz";
            case "lumieredumonde":
                return "x7v9jy4";
            // Unknown codes are returned unchanged, so a raw video id can be passed straight to
            // getStreamUrl.
            default:
                return code;
        }
    }
}
