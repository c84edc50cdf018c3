/*
 * Fetches sports video listings from a JSON feed and turns them into guide Program entries.
 * getEquipe21Programs reads the filter index, keeps the category whose titre equals the given
 * title, and makes one Program per filter with the filter string as its url. getEquipe21Videos
 * then fetches that url and maps each video to a Program for dailymotion playback. Every data
 * class property has a default, so Gson leaves absent fields empty. Both fetchers log any
 * exception and return an empty list.
 */
package app.zalvara.api

import app.brightcove.UserAgents
import app.guide.entity.ChannelEntity
import app.guide.entity.Program
import app.injection.HttpUtils
import app.util.SslSockets
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber

object Equipe21Source {
    private const val URL_API_LEQUIPE = "https://www.lequipe.fr/equipehd/applis/filtres/videosfiltres.json"
    private const val URL_ROOT = "https://www.lequipe.fr"
    private const val URL_LIVE = "https://www.lequipe.fr/lachainelequipe/"
    private const val URL_INFO_STREAM_LIVE = "https://www.lequipe.fr/js/app.%s.js"
    /**
     * Fixed list handed out by getEquipe21Category whatever channel is passed.
     */
    private val CATEGORIES = listOf(
        app.options.Category("date", "lequipe", "Par date"),
        app.options.Category("vues", "lequipe", "Les plus vues"),
        app.options.Category("emissions", "lequipe", "Par émissions")
    )

    /**
     * The title match is exact and case-sensitive, so a title that is not in the feed yields an
     * empty list. If several categories share the title, all their filters are appended in feed
     * order.
     */
    fun getEquipe21Programs(chaine: ChannelEntity, titre: String): List<Program> {
        try {
            val response =
                HttpUtils.connect(URL_API_LEQUIPE)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .execute().body()
            val programsResult = Gson().fromJson(response, CategoryResult::class.java)
            val result = mutableListOf<Program>()
            for (it in programsResult.filtres_vod) {
                if (it.titre == titre) {
                    Timber.d(it.toString())
                    for (item in it.filters) {
                        // The filter string is used as id, slug and url alike, so the url is what
                        // getEquipe21Videos later requests.
                        result.add(
                            Program(
                                id = item.filters,
                                slug = item.filters,
                                name = item.titre,
                                description = item.titre,
                                chaineCode = chaine.code,
                                chaineName = chaine.name,
                                chaineLogo = chaine.logo,
                                url = item.filters
                            )
                        )
                    }
                }
            }
            return result
        } catch (e: Exception) {
            Timber.e(e)
            return emptyList()
        }
    }

    /**
     * prog.url must point at a feed shaped like ProgramResult, as the Programs built by
     * getEquipe21Programs do; channel fields are copied from prog onto each video.
     */
    fun getEquipe21Videos(prog: Program): List<Program> {
        try {
            val response =
                HttpUtils.connect(prog.url)
                    .userAgent(UserAgents.randomUa)
                    .sslSocketFactory(SslSockets.socketFactory())
                    .ignoreContentType(true)
                    .header("accept", "application/json")
                    .header("content-type", "application/json")
                    .execute().body()
            val programsResult = Gson().fromJson(response, ProgramResult::class.java)
            val result = mutableListOf<Program>()
            programsResult.videos.forEach {
                result.add(
                    Program(
                        id = it.lien.split("//").getOrElse(1) { "" },
                        slug = it.lien.split("//").getOrElse(1) { "" },
                        name = it.titre,
                        chaineCode = prog.chaineCode,
                        chaineName = prog.chaineName,
                        chaineLogo = prog.chaineLogo,
                        date = it.date,
                        cover = it.src_tablette_retina,
                        portrait = it.src_tablette_retina,
                        category = it.sport,
                        time = it.duree,
                        description = "",
                        liveType = "dailymotion",
                    )
                )
            }
            return result
        } catch (e: Exception) {
            Timber.e(e)
            return emptyList()
        }
    }

    data class CategoryResult(
        @SerializedName("filtres_vod")
        val filtres_vod: List<Category> = listOf()
    )

    /**
     * Its titre is compared with the title passed to getEquipe21Programs.
     */
    data class Category(
        @SerializedName("titre")
        val titre: String = "",
        @SerializedName("filters")
        val filters: List<Filtre> = listOf()
    )

    /**
     * filters is a single string here, unlike Category.filters, and it becomes the Program url.
     */
    data class Filtre(
        @SerializedName("titre")
        val titre: String = "",
        @SerializedName("filters")
        val filters: String = "",
    )

    data class ProgramResult(
        @SerializedName("videos")
        val videos: List<Video> = listOf()
    )

    /**
     * Program takes titre, lien, date, src_tablette_retina (used as both cover and portrait),
     * sport and duree.
     */
    data class Video(
        @SerializedName("titre")
        val titre: String = "",
        @SerializedName("src_mobile")
        val src_mobile: String = "",
        @SerializedName("src_mobile_retina")
        val src_mobile_retina: String = "",
        @SerializedName("src_tablette")
        val src_tablette: String = "",
        @SerializedName("src_tablette_retina")
        val src_tablette_retina: String = "",
        @SerializedName("date")
        val date: String = "",
        @SerializedName("lien")
        val lien: String = "",
        @SerializedName("lien_dm")
        val lien_dm: String = "",
        @SerializedName("sport")
        val sport: String = "",
        @SerializedName("duree")
        val duree: String = "",
        @SerializedName("nb_vues")
        val nb_vues: String = "",
    )

    /**
     * Returns the same three CATEGORIES for any channel.
     */
    fun getEquipe21Category(chaine: ChannelEntity): List<app.options.Category> {
        try {
            return CATEGORIES
        } catch (e: Exception) {
            return emptyList()
        }
    }
}
