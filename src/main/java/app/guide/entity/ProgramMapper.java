/*
 * Turns stored Parametre records back into Program objects by cutting each field out of the
 * Parametre's value text, which holds the program as comma-separated key=value pairs.
 * getProgramsByParams walks the list once, extracts every field with HttpUtils.between, converts
 * the three counters to long and calls the positional Program constructor. The output list follows
 * the input in order and size, and an empty input gives an empty list.
 */
package app.guide.entity;

import app.injection.HttpUtils;
import app.config.Parametre;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramMapper {
    public static final List<Program> getProgramsByParams(List<Parametre> parametres) {
        // A null list fails here at once with Kotlin's null-parameter exception rather than later
        // inside the loop.
        Intrinsics.checkNotNullParameter(parametres, "parametres");
        List<Program> list = new ArrayList<>();
        for (Parametre parametre : parametres) {
            // Each field is the text between its own key marker and the marker of the key after
            // it, so the stored text must list the keys in exactly this order. For a value "id=7,
            // slug=news, name=Live, ..." id becomes "7" and slug becomes "news".
            String id = HttpUtils.between(parametre.value, "id=", ", slug=");
            String slug = HttpUtils.between(parametre.value, "slug=", ", name=");
            String name = HttpUtils.between(parametre.value, "name=", ", description=");
            String description = HttpUtils.between(parametre.value, "description=", ", chaineCode=");
            String chaineCode = HttpUtils.between(parametre.value, "chaineCode=", ", chaineName=");
            String chaineName = HttpUtils.between(parametre.value, "chaineName=", ", chaineLogo=");
            String chaineLogo = HttpUtils.between(parametre.value, "chaineLogo=", ", date=");
            String date = HttpUtils.between(parametre.value, "date=", ", category=");
            String category = HttpUtils.between(parametre.value, "category=", ", cover=");
            String cover = HttpUtils.between(parametre.value, "cover=", ", portrait=");
            String portrait = HttpUtils.between(parametre.value, "portrait=", ", logo=");
            String logo = HttpUtils.between(parametre.value, "logo=", ", background=");
            String background = HttpUtils.between(parametre.value, "background=", ", rating=");
            String rating = HttpUtils.between(parametre.value, "rating=", ", year=");
            String year = HttpUtils.between(parametre.value, "year=", ", episode=");
            // episode, season and duration are kept as text here and parsed with Long.parseLong
            // when the Program is built. Text such as "12a" then throws
            // NumberFormatException.
            // A missing key gives "" here, and then 0, the Program's default.
            String episode = HttpUtils.between(parametre.value, "episode=", ", season=");
            // For text "season=3, duration=5400, time=..." season is "3" and duration is "5400",
            // later parsed to 3 and 5400.
            String season = HttpUtils.between(parametre.value, "season=", ", duration=");
            String duration = HttpUtils.between(parametre.value, "duration=", ", time=");
            String time = HttpUtils.between(parametre.value, "time=", ", remainingDays=");
            HttpUtils.between(parametre.value, "remainingDays=", ", programLabel=");
            String programLabel = HttpUtils.between(parametre.value, "programLabel=", ", subLabel=");
            String subLabel = HttpUtils.between(parametre.value, "subLabel=", ", liveUrl=");
            String liveUrl = HttpUtils.between(parametre.value, "liveUrl=", ", liveType=");
            String liveType = HttpUtils.between(parametre.value, "liveType=", ", itemType=");
            String itemType = HttpUtils.between(parametre.value, "itemType=", ", url=");
            String url = HttpUtils.between(parametre.value, "url=", ", drmScheme=");
            String drmScheme = HttpUtils.between(parametre.value, "drmScheme=", ", drmLicenseUri=");
            String drmLicenseUri = HttpUtils.between(parametre.value, "drmLicenseUri=", ", dateUpdate=");
            HttpUtils.between(parametre.value, "dateUpdate=", ", videoCount=");
            HttpUtils.between(parametre.value, "videoCount=", ", views=");
            HttpUtils.between(parametre.value, "views=", ", likes=");
            HttpUtils.between(parametre.value, "likes=", ", isEnabled=");
            HttpUtils.between(parametre.value, "isEnabled=", ", isEnabled=");
            // Arguments are positional, so their order must match the Program constructor; slots
            // not read from the text get fixed values: 0L, the current System.currentTimeMillis()
            // time, and true for the last. Parsing happens while these arguments are built, so a
            // malformed counter throws before the Program exists and aborts the whole list, not
            // just this item.
            Program program = new Program(
                    id,
                    slug,
                    name,
                    description,
                    chaineCode,
                    chaineName,
                    chaineLogo,
                    date,
                    category,
                    cover,
                    portrait,
                    logo,
                    background,
                    rating,
                    year,
                    (episode != null && !episode.isEmpty() ? Long.valueOf(Long.parseLong(episode)) : Long.valueOf(0L)).longValue(),
                    (season != null && !season.isEmpty() ? Long.valueOf(Long.parseLong(season)) : Long.valueOf(0L)).longValue(),
                    (duration != null && !duration.isEmpty() ? Long.valueOf(Long.parseLong(duration)) : Long.valueOf(0L)).longValue(),
                    time,
                    0L,
                    programLabel,
                    subLabel,
                    liveUrl,
                    liveType,
                    itemType,
                    url,
                    drmScheme,
                    drmLicenseUri,
                    System.currentTimeMillis(),
                    0L,
                    0L,
                    0L,
                    true);

            // One Program per Parametre, appended in input order.
            list.add(program);
        }

        return list;
    }
}
