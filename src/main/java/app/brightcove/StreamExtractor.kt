/*
 * Resolves a playable stream address for several video hosts by fetching JSON or HTML with connect
 * and then pulling a URL out of the reply. The URL is found either by parsing with Gson into the
 * nested data classes at the bottom, or by cutting raw text with between, substringAfter and
 * split. Most getters map their outcome onto four results: a PlaybackSource holding the URL, one
 * holding an empty string when nothing matched, one holding "NO_INTERNET" when the host name
 * cannot be resolved, and null on any other exception. The Brightcove pair must run in order: the
 * policy key from the player script goes into the Accept header of the playback request.
 */
package app.brightcove

import app.injection.HttpUtils.between
import app.injection.HttpUtils.connect
import app.util.Defaults
import app.options.PlaybackSource
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.jsoup.Connection
import timber.log.Timber
import java.net.URLEncoder
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets

/**
 * Fonctions d'extraction du lien vidéo pour chaque plateforme
 */
object StreamExtractor {

    /**
     * Récupérer le lien de la vidéo d'Arte
     */
    fun getArteVideoStream(videoId: String, desiredLanguage: String = Defaults.defaultLanguage.value, siteUrl: Boolean = false): PlaybackSource? {
        return try {

            // The language goes into the path before the id, so desiredLanguage "fr" and id "123"
            // give .../config/fr/123.
            val videoUrl = String.format("https://api.arte.tv/api/player/v1/config/%s/%s", desiredLanguage, videoId)

            val jsonBody = connect(videoUrl)
                    .ignoreContentType(true)
                    .header("Cache-Control","max-age=-1")
                    .get()
                    .body()
                    .text()

            // If the reply has no videoJsonPlayer key, Gson leaves that field null and the
            // property read below throws; the general catch then returns null.
            val arteVideoResponse = Gson().fromJson(jsonBody, ArteVideoReponse::class.java)

            // Branches are tried top to bottom, and the first whose key text occurs in
            // vsr.toString() decides which field's url is used, so the order sets the preference
            // among formats.
            if (arteVideoResponse.videoJsonPlayer.vsr.toString().contains("HLS_XQ_1")) {
                PlaybackSource(arteVideoResponse.videoJsonPlayer.vsr.xq.url)
            }
            else if (arteVideoResponse.videoJsonPlayer.vsr.toString().contains("HTTPS_SQ_1")) {
                PlaybackSource(arteVideoResponse.videoJsonPlayer.vsr.sq.url)
            }
            else if (arteVideoResponse.videoJsonPlayer.vsr.toString().contains("HTTPS_HQ_1")) {
                PlaybackSource(arteVideoResponse.videoJsonPlayer.vsr.hq.url)
            }
            else if (arteVideoResponse.videoJsonPlayer.vsr.toString().contains("HTTPS_EQ_1")) {
                PlaybackSource(arteVideoResponse.videoJsonPlayer.vsr.eq.url)
            }
            else if (arteVideoResponse.videoJsonPlayer.vsr.toString().contains("HTTPS_MQ_1")) {
                PlaybackSource(arteVideoResponse.videoJsonPlayer.vsr.mq.url)
            }
            else {
                // No branch matched, so the result is an empty source rather than null, which lets
                // callers tell "no format" apart from a failed request.
                PlaybackSource("")
            }

        } catch (e: UnknownHostException) {
            // This catch comes before the general Exception catch, so an unresolvable host yields
            // the NO_INTERNET marker instead of null.
            PlaybackSource("NO_INTERNET")

        } catch (e: Exception) {
            Timber.d(e)

            null
        }
    }

    /**
     * Récupérer la policy key du player Brightcove pour accéder aux streams
     */
    fun getBrightcovePolicyKey(account: String, player: String): String {
        return try {

            // The script path joins the player id with the _default suffix, for example player
            // "abc" gives abc_default/index.min.js.
            val videoUrl = String.format("http://players.brightcove.net/%s/%s_default/index.min.js", account, player)

            val jsonBody = connect(videoUrl)
                    .ignoreContentType(true)
                    .timeout(0)
                    .get()
                    .toString()

            // The test lowercases the text and indexOf ignores case, so policyKey in any casing is
            // found. Slicing from the match makes its ':"' the first one handed to between, so
            // policyKey:"K1" yields K1.
            if (jsonBody.lowercase().contains("policykey:\"")) {
                between(jsonBody.substring(jsonBody.indexOf("policykey:\"", ignoreCase = true)), ":\"", "\"")
            } else {
                ""
            }

        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Récupérer l'url Brightcove de la vidéo
     */
    fun getBrightcoveVideoUrl(account: String, player: String, videoId: String): String {

        // getBrightcovePolicyKey turns every failure into an empty string, so the key can be empty
        // here, and the request still goes out with nothing after pk=.
        val policyKey = try {
             getBrightcovePolicyKey(account, player)

        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }

        try {

            val videoUrl = String.format("https://edge.api.brightcove.com/playback/v1/accounts/%s/videos/%s", account, videoId)

            // The policy key travels in the Accept header as pk=<key>. The call is only configured
            // here; get() below executes it.
            val call = connect(videoUrl)
                    .ignoreContentType(true)
                    .header("max_age","-1")
                    .header("X-Forwarded-For","")
                    .header("Content-Type","application/json")
                    .header("Accept","application/json;pk=$policyKey")
                    .timeout(0)

            val jsonBody = call.get()
                    .body()
                    .text()

            val brightcoveVideo = Gson().fromJson(jsonBody, BrightcoveBase::class.java)

            val videoSources = brightcoveVideo.sources

            // forEach is inline, so this return leaves the whole function. The first source in
            // reply order whose src contains m3u8 wins; for example, sources [mp4 link, m3u8 link]
            // give the m3u8 link. With no match the result is NON_DISPO, and any exception gives
            // an empty string.
            videoSources.forEach {
                if (it.src.isNotEmpty() && it.src.contains("m3u8"))
                    return it.src
            }
            return "NON_DISPO"

        } catch (e: Exception) {
            Timber.d(e)
        }

        return ""
    }

    /**
     * Récupérer le lien de la vidéo de Dailymotion
     */
    fun getDailymotionPrivateStream(videoId: String): PlaybackSource? {

        // Fetches the player metadata, collects one url per quality key and then reads the HLS
        // playlist behind the chosen url. From that playlist it picks the 1920x1080 entry if there
        // is one, and otherwise the second https address.
        return try {

            val videoPageUrl = String.format("https://www.dailymotion.com/player/metadata/video/%s?integration=inline&GK_PV5_NEON=1", videoId)

            val json = connect(videoPageUrl)
                    .header("Cache-Control","max-age=-1")
                    .ignoreContentType(true)
                    .userAgent(UserAgents.randomUa)
                    .get()
                    .body()
                    .text()

            var finalUri = ""

            if (json.contains("qualities")) {

                // Later quality checks search only the slice between the qualities key and the
                // reporting key, not the whole reply.
                val rawJson = between(json, "qualities", "reporting")

                val list = ArrayList<String>()

                // Per quality, the inner between isolates the first object of that key's array and
                // the outer between takes its url value. Keys are checked in the order auto, 1080,
                // 720, 480, 380, 240, 144.
                if (rawJson.contains("auto"))
                    list.add(between(between(rawJson, "auto\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("1080"))
                    list.add(between(between(rawJson, "1080\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("720"))
                    list.add(between(between(rawJson, "720\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("480"))
                    list.add(between(between(rawJson, "480\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("380"))
                    list.add(between(between(rawJson, "380\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("240"))
                    list.add(between(between(rawJson, "240\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("144"))
                    list.add(between(between(rawJson, "144\":[{", "}]"), "url\":\"", "\""))

                // The first non-empty entry wins, so the auto url is chosen whenever one was
                // extracted.
                finalUri = list.firstOrNull { it != "" } ?: ""

                if (finalUri != "") {

                    // The url comes from JSON text where slashes may be escaped as \/, so every
                    // backslash is removed before fetching.
                    var m3u8 = connect(finalUri.replace("\\",""))
                            .header("Cache-Control","max-age=-1")
                            .ignoreContentType(true)
                            .userAgent(UserAgents.randomUa)
                            .get()
                            .body()
                            .toString()

                    return if (m3u8.contains("1920x1080")) {
                        finalUri = "https" + m3u8.substringAfter("1920x1080").substringAfter("#cell").substringAfter("https")

                        PlaybackSource(finalUri)

                    } else {
                        m3u8 = m3u8.split("https")[2]
                        finalUri = "https" + m3u8.substringBefore("#cell")

                        PlaybackSource(finalUri)
                    }
                }
            }

            // Reached when the metadata has no qualities key or no url was extracted, which gives
            // an empty source rather than null.
            PlaybackSource("")

        } catch (e: UnknownHostException) {
            PlaybackSource("NO_INTERNET")

        } catch (e: Exception) {
            Timber.e("Error message : %s", e.message)

            null
        }
    }

    /**
     * Récupérer le lien de la vidéo de Dailymotion
     */
    fun getDailymotionStream(videoId: String, resolution: String = ""): PlaybackSource? {

        // Uses the same metadata and playlist fetch as getDailymotionPrivateStream. Only the
        // choice inside the playlist differs: it is driven by the resolution argument, with a
        // different fallback index.
        return try {

            val videoPageUrl = String.format("https://www.dailymotion.com/player/metadata/video/%s?integration=inline&GK_PV5_NEON=1", videoId)

            val json = connect(videoPageUrl)
                    .ignoreContentType(true)
                    .header("Cache-Control","max-age=-1")
                    .userAgent(UserAgents.randomUa)
                    .get()
                    .body()
                    .text()

            var finalUri = ""

            if (json.contains("qualities")) {

                val rawJson = between(json, "qualities", "reporting")

                val list = ArrayList<String>()

                if (rawJson.contains("auto"))
                    list.add(between(between(rawJson, "auto\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("1080"))
                    list.add(between(between(rawJson, "1080\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("720"))
                    list.add(between(between(rawJson, "720\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("480"))
                    list.add(between(between(rawJson, "480\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("380"))
                    list.add(between(between(rawJson, "380\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("240"))
                    list.add(between(between(rawJson, "240\":[{", "}]"), "url\":\"", "\""))
                if (rawJson.contains("144"))
                    list.add(between(between(rawJson, "144\":[{", "}]"), "url\":\"", "\""))

                finalUri = list.firstOrNull { it != "" } ?: ""

                if (finalUri != "") {

                    val m3u8 = connect(finalUri.replace("\\",""))
                            .header("Cache-Control","max-age=-1")
                            .ignoreContentType(true)
                            .userAgent(UserAgents.randomUa)
                            .get()
                            .body()
                            .toString()

                    // contains("") is true for any text, so the default empty resolution always
                    // takes this branch. For resolution "1280x720", the cut runs from that text up
                    // to #cell, and "https" is rebuilt in front of whatever follows the first
                    // https inside the cut.
                    return if (m3u8.contains(resolution)) {
                        finalUri = between(m3u8, resolution, "#cell")
                        finalUri = "https" + finalUri.substringAfter("https")

                        PlaybackSource(finalUri)

                    } else {
                        finalUri = m3u8.split("https")[1]
                        finalUri = "https" + finalUri.substringBefore("#cell")

                        PlaybackSource(finalUri)
                    }
                }
            }

            PlaybackSource("")

        } catch (e: UnknownHostException) {
            PlaybackSource("NO_INTERNET")

        } catch (e: Exception) {
            Timber.e("Error message : %s", e.message)

            null
        }
    }

    /**
     * Récupérer le lien de la vidéo France TV
     */
    fun getFrancetvLiveStream(liveId: String, siteUrl: Boolean = false): PlaybackSource? {
        return try {

            // Only the broadcast id goes into the query, and siteUrl takes no part in the request.
            val videoUrl = String.format("https://sivideo.webservices.francetelevisions.fr/tools/getInfosOeuvre/v2/?idDiffusion=%s", liveId)

            val jsonBody = connect(videoUrl)
                    .ignoreContentType(true)
                    .header("Cache-Control","max-age=-1")
                    .get()
                    .body()
                    .text()
            var finalUrl = ""

            val francetvVideoResponse = Gson().fromJson(jsonBody, FranceTVReponse::class.java)
            val videoSources = francetvVideoResponse.videos

            if (videoSources.isNotEmpty()) {
                // Gson can leave a field null despite its non-null Kotlin type when the key is
                // absent, hence this check. Only the first entry is examined, and a format such as
                // hls_v also contains hls.
                if (videoSources[0].format != null)
                    if (videoSources[0].format.contains("hls_v") || videoSources[0].format.contains("hls"))
                        finalUrl = videoSources[0].url
            }

            return if (finalUrl == "")
                PlaybackSource("")
            else {

                // The found url is put into the token query as is, without URL encoding.
                val tokenUrl = String.format("https://hdfauthftv-a.akamaihd.net/esi/TA?format=json&url=%s", finalUrl)

                val response = connect(tokenUrl)
                        .ignoreContentType(true)
                        .header("Cache-Control","max-age=-1")
                        .get()
                        .body()
                        .text()

                // The token reply is parsed with the same FranceTVReponse class, and only its url
                // field is read.
                val francetvTokenResponse = Gson().fromJson(response, FranceTVReponse::class.java)

                PlaybackSource(francetvTokenResponse.url)
            }

        } catch (e: UnknownHostException) {
            PlaybackSource("NO_INTERNET")

        } catch (e: Exception) {
            Timber.d(e)

            null
        }
    }

    /**
     * Récupérer le lien de la vidéo France TV
     */
    fun getFrancetvVideoStream(idDiffusion: String, siteUrl: Boolean = false): PlaybackSource? {
        return try {

            // The country code is always FR, and the device and browser parameters are fixed.
            val videoUrl= String.format("https://player.webservices.francetelevisions.fr/v1/videos/%s?country_code=%s&device_type=desktop&browser=chrome", idDiffusion, "FR")

            val jsonBody = connect(videoUrl)
                    .ignoreContentType(true)
                    .header("Cache-Control","max-age=-1")
                    .get()
                    .body()
                    .text()

            val francetvVideoResponse = Gson().fromJson(jsonBody, FranceTVReponse::class.java)

            // When the reply has no video key, Gson leaves the field null and the result is null,
            // the same as for an exception.
            if (francetvVideoResponse.video != null) {

                when {
                    // The drm flag chooses the path. When it is true, a POST to the token address
                    // returns a token for a license payload. When it is false, a GET to the same
                    // address returns a signed url.
                    francetvVideoResponse.video.drm -> {

                        // The body is assembled by hand from the diffusion id plus the drm_type
                        // and license_type taken from the first reply.
                        val requestData = "{\"id\":\"$idDiffusion\", \"drm_type\":\"${francetvVideoResponse.video.drm_type}\", \"license_type\":\"${francetvVideoResponse.video.license_type}\"}"

                        val tokenReply = connect(francetvVideoResponse.video.token)
                                .ignoreContentType(true)
                                .header("Cache-Control","max-age=-1")
                                .header("Content-Type","application/json")
                                .header("Accept","application/json")
                                .method(Connection.Method.POST)
                                .requestBody(requestData)
                                .post()
                                .body()
                                .text()

                        // The payload wraps the returned token and keeps the [D{SSM}] text as
                        // written. It is URL-encoded as UTF-8 so it can sit inside a |-separated
                        // field.
                        val licenseData = URLEncoder.encode(
                                "{\"token\": \"" + Gson().fromJson(tokenReply, FranceTVReponse::class.java).token + "\", \"drm_info\": [D{SSM}]}",
                                StandardCharsets.UTF_8.toString()
                        )

                        // The content url stays the one from the first reply. The third argument
                        // joins the proxy address, an encoded Content-Type header and the encoded
                        // payload with | separators, with a trailing | at the end.
                        PlaybackSource(francetvVideoResponse.video.url, "widevine",
                                "https://widevine-proxy.drm.technology/proxy|Content-Type=application%2Fjson|$licenseData|")
                    }
                    else -> {
                        val tokenReply = connect(francetvVideoResponse.video.token)
                                .ignoreContentType(true)
                                .header("Cache-Control","max-age=-1")
                                .get()
                                .body()
                                .text()

                        val francetvTokenResponse = Gson().fromJson(tokenReply, FranceTVReponse::class.java)

                        PlaybackSource(francetvTokenResponse.url)
                    }
                }
            } else {
                null
            }

        } catch (e: UnknownHostException) {
            PlaybackSource("NO_INTERNET")

        } catch (e: Exception) {
            Timber.d(e)

            null
        }
    }

    /**
     * Interroger le service mtvnservices ; la réponse n'est pas exploitée et une chaîne vide est renvoyée
     */
    fun getMtvnservicesStream(videoUri: String, siteUrl: Boolean = false, accountOverride: String = "", ep: String = ""): String {

        return try {

            // There are three query forms: with both accountOverride and ep, with accountOverride
            // only, or with neither. An ep given without accountOverride is left out.
            val streamUrl = if (accountOverride != "" && ep != "") {
                String.format("https://media-utils.mtvnservices.com/services/MediaGenerator/%s?&format=json&acceptMethods=hls&accountOverride=%s&ep=%s", videoUri, accountOverride, ep)
            } else if (accountOverride != "") {
                String.format("https://media-utils.mtvnservices.com/services/MediaGenerator/%s?&format=json&acceptMethods=hls&accountOverride=%s", videoUri, accountOverride)
            }
            else {
                String.format("https://media-utils.mtvnservices.com/services/MediaGenerator/%s?&format=json&acceptMethods=hls", videoUri)
            }

            connect(streamUrl)
                    .ignoreContentType(true)
                    .header("max_age", "-1")
                    .header("accept", "application/json")
                    .get()

            ""
        } catch (e: Exception) {
             ""
        }
    }

    /**
     * Récupérer le lien de la vidéo Vimeo
     */
    fun getStreamVimeo(videoId: String, referer: String = "", siteUrl: Boolean = false): PlaybackSource? {
        // Loads the embed page, adding a referer header only when one is passed. It reads
        // default_cdn from the text after the first hls":{", then returns the url stored under
        // that CDN's key. For example, default_cdn "c1" is followed by the url read from
        // c1":{"url":".
        return try {

            val videoUrl = String.format("https://player.vimeo.com/video/%s?byline=0&portrait=0&autoplay=1", videoId)

            val htmlVimeo = if (referer == "") {
                connect(videoUrl)
                        .userAgent(UserAgents.randomUa)
                        .header("Cache-Control","max-age=-1")
                        .get()
            } else {
                connect(videoUrl)
                        .userAgent(UserAgents.randomUa)
                        .header("Cache-Control","max-age=-1")
                        .header("referer", referer)
                        .get()
            }

            // body().toString() gives the HTML of the body, so the inline player JSON is searched
            // as raw text.
            val hlsJson = htmlVimeo.body().toString().substringAfter("hls\":{\"")
            val defaultCdn = between(hlsJson, "default_cdn\":\"", "\"")

            PlaybackSource(between(hlsJson, defaultCdn + "\":{\"url\":\"", "\""))

        } catch (e: UnknownHostException) {
            PlaybackSource("NO_INTERNET")

        } catch (e: Exception) {
            Timber.d(e)

            null
        }
    }

    fun getStreamDefault(videoUrl: String, siteUrl: Boolean = false) {
    }

    fun getStreamFacebook(videoId: String, siteUrl: Boolean = false) {
        // Builds the page URL from the id and hands it to getStreamDefault along with siteUrl.
        val videoUrl = String.format("https://www.facebook.com/allocine/videos/%s", videoId)

        getStreamDefault(videoUrl, siteUrl)
    }

    fun getStreamYoutube(videoId: String, siteUrl: Boolean = false) {
        // Builds the embed URL with autoplay=0 and hands it to getStreamDefault along with
        // siteUrl.
        val videoUrl = String.format("https://www.youtube.com/embed/%s?&autoplay=0", videoId)

        getStreamDefault(videoUrl, siteUrl)
    }

    fun getStreamDailymotion(videoId: String, siteUrl: Boolean = false) {
        // Builds the embed URL from the id and hands it to getStreamDefault along with siteUrl.
        val videoUrl = String.format("http://www.dailymotion.com/embed/video/%s", videoId)

        getStreamDefault(videoUrl, siteUrl)
    }

    fun downloadVideo(video_url: String) {  }

    /**
     * Modèles de données
     */
    data class ArteVideoReponse (
        @SerializedName("videoJsonPlayer") val videoJsonPlayer: VideoJsonPlayer
    )

    data class VideoJsonPlayer (
        @SerializedName("VSR") val vsr: VSR
    )

    /**
     * Each field maps one format key, and the Arte getter prefers xq, then sq, hq, eq and mq in
     * that order.
     */
    data class VSR (
        @SerializedName("HTTPS_MQ_1") val mq: VSR_HTTPS,
        @SerializedName("HTTPS_EQ_1") val eq: VSR_HTTPS,
        @SerializedName("HTTPS_HQ_1") val hq: VSR_HTTPS,
        @SerializedName("HTTPS_SQ_1") val sq: VSR_HTTPS,
        @SerializedName("HLS_XQ_1") val xq: VSR_HTTPS
    )

    /**
     * Only url is read; the other fields mirror the reply.
     */
    data class VSR_HTTPS (
        @SerializedName("id") val id: String,
        @SerializedName("url") val url: String,
        @SerializedName("quality") val quality: String,
        @SerializedName("mediaType") val mediaType: String,
        @SerializedName("versionLibelle") val versionLibelle: String
    )

    /**
     * One class serves several replies: videos for the live info, video for the player reply, and
     * url or token for the token replies. Keys missing from a given reply leave their fields null.
     */
    data class FranceTVReponse (
        @SerializedName("url") val url: String,
        @SerializedName("token") val token: String,
        @SerializedName("video") val video: Video,
        @SerializedName("videos") val videos: List<Videos>
    )

    /**
     * In getFrancetvVideoStream, drm chooses the path. url is always the content address, token is
     * the address of the token service, and drm_type with license_type are sent only when drm is
     * true.
     */
    data class Video (
        @SerializedName("format") val format: String,
        @SerializedName("token") val token: String,
        @SerializedName("url") val url: String,
        @SerializedName("drm") val drm: Boolean,
        @SerializedName("drm_type") val drm_type: String,
        @SerializedName("license_type") val license_type: String,
    )

    /**
     * Only format and url are read, and only from the first entry of the list.
     */
    data class Videos (
        @SerializedName("format") val format: String,
        @SerializedName("url") val url: String,
        @SerializedName("url_secure") val url_secure: String,
        @SerializedName("drm") val drm: Boolean,
        @SerializedName("geoblocage") val geoblocage: List<String>,
    )

    /**
     * Only sources is read, by getBrightcoveVideoUrl; the other fields just mirror the reply.
     */
    data class BrightcoveBase (
        @SerializedName("description") val description: String,
        @SerializedName("tags") val tags: List<String>,
        @SerializedName("cue_points") val cue_points: List<String>,
        @SerializedName("account_id") val account_id: Long,
        @SerializedName("sources") val sources: List<Sources>,
        @SerializedName("name") val name: String,
        @SerializedName("reference_id") val reference_id: String,
        @SerializedName("long_description") val long_description: String,
        @SerializedName("duration") val duration: Long,
        @SerializedName("economics") val economics: String,
        @SerializedName("published_at") val published_at: String,
        @SerializedName("text_tracks") val text_tracks: List<String>,
        @SerializedName("updated_at") val updated_at: String,
        @SerializedName("offline_enabled") val offline_enabled: Boolean,
        @SerializedName("link") val link: String,
        @SerializedName("id") val id: Long,
        @SerializedName("ad_keys") val ad_keys: String,
        @SerializedName("created_at") val created_at: String
    )

    /**
     * Only src is read, and a source qualifies when src is non-empty and contains m3u8.
     */
    data class Sources (
        @SerializedName("type") val type: String,
        @SerializedName("src") val src: String,
        @SerializedName("asset_id") val asset_id: Long
    )
}
