/*
 * Reads program and video lists from a JSON API that has Hydra-style paging and turns them into
 * Program objects for one channel. getZalvaRaPrograms loads the dropdown list and turns each
 * taxonomy under the chosen reference into a Program whose slug is the bare taxonomy id.
 * getZalvaRaVideos puts that slug into the contents query and maps each usable video to a Program.
 * Both requests send the same headers, use a random user agent, parse the body text with Gson into
 * the nested data classes below, and log any failure before returning an empty list.
 */
package app.zalvara.api

import app.injection.HttpUtils
import app.brightcove.UserAgents
import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.options.Category
import app.util.SslSockets
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import java.util.Date

object ZalvaRaApi {
    /**
     * One request to this endpoint returns every dropdown, and the caller filters them by
     * reference.
     */
    private const val URL_CATEGORIES = "https://api.zalvara.com/dropdowns?site=2"
    private const val URL_API_ROOT = "https://api.zalvara.com"
    /**
     * The single %s is filled with a taxonomy slug. The query asks only for the first page of 20
     * items, newest first.
     */
    private const val URL_VIDEOS = "https://api.zalvara.com/contents?itemsPerPage=20&type=3&site=2&page=1&taxonomy[]=%s&order[publishedAt]=DESC"

    /**
     * Fixed list; each first value is a dropdown reference that can be passed as the category of
     * getZalvaRaPrograms.
     */
    private val CATEGORIES = listOf(
            Category("video_central_tag", "zalvara",  "Video central tag"),
            Category("video_central_category", "zalvara",  "Video central category"),
            Category("news_widget", "zalvara",  "News widget"),
            Category("result_opta_widget", "zalvara",  "Result opta widget"),
            Category("replay_show", "zalvara",  "Replay show"),
            Category("replay_tag", "zalvara",  "Replay Tag")
    )

    /**
     * A Program is made for each dropdown entry that has a taxonomy, across all members whose
     * reference equals category. If several members share that reference, all of their entries are
     * added, in response order.
     */
    fun getZalvaRaPrograms(chaine: ChannelEntity,category: String = "video_central_tag"): List<Program> {
        val res = ArrayList<Program>()
        try {
            // The API answers with JSON, so the content type check is skipped and the body text is parsed
            val response = HttpUtils.connect(URL_CATEGORIES)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .apply {
                        header("accept", "application/json")
                        header("Cache-Control", "max-age=300")
                        header("content-type", "application/json")
                    }.get().body().text()

            // Both endpoints are parsed as ProgramResult, because dropdowns and contents share the
            // hydra:member wrapper.
            val programResponse = Gson().fromJson(response, ProgramResult::class.java)
            programResponse.hydraMember.forEach {
                // Matching uses exact, case-sensitive string equality.
                if (it.reference == category) {
                    it.dropdownEntries.forEach {
                        // Entries with no taxonomy object are skipped, since an id and a name are
                        // needed.
                        if (it.taxonomy != null) {
                            // The slug is the @id with its prefix removed, so "/taxonomies/17"
                            // becomes "17". That bare value is what getZalvaRaVideos puts into the
                            // taxonomy[] filter.
                            res.add(
                                    Program(it.taxonomy.id, it.taxonomy.id.replace("/taxonomies/", ""),
                                            it.taxonomy.name,
                                            chaineCode = chaine.code, chaineName = chaine.name, chaineLogo = chaine.logo,
                                            dateUpdate = Date().time
                                    )
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure in the request, parsing or mapping drops the entries already collected.
            // The caller gets an empty list, not a partial one.
            Timber.e(ex)
            return emptyList()
        }
        return res;
    }

    /**
     * Lists videos tagged with prog.slug; slug is the video's external id, id its private id,
     * liveType its provider, url its uri, and year and cover carry the thumbnail urls.
     */
    fun getZalvaRaVideos(prog: Program): List<Program> {
        var res = mutableListOf<Program>()
        try {
            // The block chained on the body text collects into res as a side effect. The value it
            // returns is not used.
            HttpUtils.connect(String.format(URL_VIDEOS, prog.slug))
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .apply {
                        header("accept", "application/json")
                        header("Cache-Control", "max-age=300")
                        header("content-type", "application/json")
                    }.get().body().text().apply {
                        val programResponse = Gson().fromJson(this, ProgramResult::class.java)

                        // Each member can carry several media, so one headline can yield several
                        // Programs that share the same name.
                        programResponse.hydraMember.forEach { media ->
                            media.media.forEach {
                                // A video is kept only if both its media object and its context
                                // are present, because the id, duration and thumbnails come from
                                // the context.
                                if (it.mediaVideo != null && it.mediaVideo.context != null) {

                                    // Fields of Program are reused here: year holds the 800-pixel
                                    // thumbnail url, and category holds the tag list as printed by
                                    // List.toString, for example "[foot, goals]".
                                    res.add(
                                            Program(
                                                    slug =  it.mediaVideo.externalId,
                                                    id = it.mediaVideo.context.private_id,
                                                    name = media.headline,
                                                    description = media.headline,
                                                    chaineCode = prog.chaineCode,
                                                    chaineName = prog.chaineName,
                                                    chaineLogo = prog.chaineLogo,
                                                    liveUrl = "",
                                                    duration = it.mediaVideo.context.duration,
                                                    date = it.mediaVideo.createdAt,
                                                    liveType = it.mediaVideo.provider,
                                                    url = it.mediaVideo.uri,
                                                    year = it.mediaVideo.context.thumbnail_resized_800,
                                                    cover = it.mediaVideo.context.thumbnail_url,
                                                    category = it.mediaVideo.dailymotionTags.toString(),
                                                    dateUpdate = Date().time
                                            )
                                    )
                                }
                            }

                        }

                    }
        } catch (ex: Exception) {
            Timber.e(ex)
            return emptyList()
        }
        return res;
    }

    /**
     * The channel is not read. Every call returns the same fixed CATEGORIES list.
     */
    fun getZalvaRaCategory(chaine: ChannelEntity): List<Category> {
        var res: List<Category>
        try {
            res = CATEGORIES
        } catch (ex: Exception) {
            res = emptyList()
        }
        return res;
    }

    /**
     * Of these fields, the two fetch methods read only hydraMember. The paging links and the total
     * are mapped but not followed.
     */
    data class ProgramResult(
            @SerializedName("hydra:nextPage")
            val hydraNextPage: String = "",
            @SerializedName("hydra:previousPage")
            val hydraPreviousPage: String = "",
            @SerializedName("hydra:totalItems")
            val hydraTotalItems: Long = 0,
            @SerializedName("hydra:firstPage")
            val hydraFirstPage: String = "",
            @SerializedName("hydra:lastPage")
            val hydraLastPage: String = "",
            @SerializedName("hydra:member")
            val hydraMember: List<HydraMember> = listOf()
    )

    /**
     * Each of the two responses fills a different part of this type. Dropdown members use
     * reference and dropdownEntries, and content members use headline and media.
     */
    data class HydraMember(
            @SerializedName("name")
            val name: String = "",
            @SerializedName("reference")
            val reference: String = "",
            @SerializedName("headline")
            val headline: String = "",
            @SerializedName("media")
            val media: List<HydraMedia> = listOf(),
            @SerializedName("dropdownEntries")
            val dropdownEntries: List<DropdownEntries> = listOf())

    /**
     * Nullable, so getZalvaRaPrograms can tell an entry that has no taxonomy from one that has.
     */
    data class DropdownEntries(
            @SerializedName("taxonomy")
            val taxonomy: Taxonomy?,
    )

    data class Taxonomy(
            @SerializedName("@id")
            val id: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("slug")
            val slug: String = ""
    )

    /**
     * The JSON nests a "media" object inside each element of the "media" array, and this field
     * maps that inner object.
     */
    data class HydraMedia(
            @SerializedName("media")
            val mediaVideo: MediaVideo?
    )

    /**
     * context is nullable, and getZalvaRaVideos skips any video that lacks one.
     */
    data class MediaVideo(
            @SerializedName("provider")
            val provider: String = "",
            @SerializedName("uri")
            val uri: String = "",
            @SerializedName("createdAt")
            val createdAt: String = "",
            @SerializedName("externalId")
            val externalId: String = "",
            @SerializedName("context")
            val context: HydraContext?,
            @SerializedName("dailymotionTags")
            val dailymotionTags: List<String> = listOf()
    )


    /**
     * The keys keep their snake_case JSON names. duration is passed unchanged to Program.duration.
     */
    data class HydraContext(
            @SerializedName("private_id")
            val private_id: String = "",
            @SerializedName("duration")
            val duration: Long = 0,
            @SerializedName("thumbnail_url")
            val thumbnail_url: String = "",
            @SerializedName("thumbnail_resized_800")
            val thumbnail_resized_800: String = ""
    )

}
