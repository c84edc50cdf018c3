package app.guide.entity;

import app.injection.HttpUtils;
import app.config.Parametre;

import java.util.ArrayList;
import java.util.List;

import x.p.c.j;

public final class ProgramMapper {
    /**
     * Rebuilds one Program from the value text of each stored Parametre, keeping input order. An
     * empty list gives an empty list.
     */
    public static final List<Program> getProgramsByParams(List<Parametre> parametres) {
        j.e(parametres, "parametres");
        List<Program> list = new ArrayList<>();
        for (Parametre parametre : parametres) {
            // Each call passes a field's key and the key that follows it in the stored text, so
            // the key pairs below follow the order of that text.
            String id = HttpUtils.extractValue(parametre.value, "id=", ", slug=");
            String slug = HttpUtils.extractValue(parametre.value, "slug=", ", name=");
            String name = HttpUtils.extractValue(parametre.value, "name=", ", description=");
            String description = HttpUtils.extractValue(parametre.value, "description=", ", chaineCode=");
            String chaineCode = HttpUtils.extractValue(parametre.value, "chaineCode=", ", chaineName=");
            String chaineName = HttpUtils.extractValue(parametre.value, "chaineName=", ", chaineLogo=");
            String chaineLogo = HttpUtils.extractValue(parametre.value, "chaineLogo=", ", date=");
            String date = HttpUtils.extractValue(parametre.value, "date=", ", category=");
            String category = HttpUtils.extractValue(parametre.value, "category=", ", cover=");
            String cover = HttpUtils.extractValue(parametre.value, "cover=", ", portrait=");
            String portrait = HttpUtils.extractValue(parametre.value, "portrait=", ", logo=");
            String logo = HttpUtils.extractValue(parametre.value, "logo=", ", background=");
            String background = HttpUtils.extractValue(parametre.value, "background=", ", rating=");
            String rating = HttpUtils.extractValue(parametre.value, "rating=", ", year=");
            String year = HttpUtils.extractValue(parametre.value, "year=", ", episode=");
            // episode, season and duration are kept as text here and parsed with Long.parseLong
            // when the Program is built. Text such as "12a" or "" then throws
            // NumberFormatException.
            String episode = HttpUtils.extractValue(parametre.value, "episode=", ", season=");
            String season = HttpUtils.extractValue(parametre.value, "season=", ", duration=");
            String duration = HttpUtils.extractValue(parametre.value, "duration=", ", time=");
            String time = HttpUtils.extractValue(parametre.value, "time=", ", remainingDays=");
            HttpUtils.extractValue(parametre.value, "remainingDays=", ", programLabel=");
            String programLabel = HttpUtils.extractValue(parametre.value, "programLabel=", ", subLabel=");
            String subLabel = HttpUtils.extractValue(parametre.value, "subLabel=", ", liveUrl=");
            String liveUrl = HttpUtils.extractValue(parametre.value, "liveUrl=", ", liveType=");
            String liveType = HttpUtils.extractValue(parametre.value, "liveType=", ", itemType=");
            String itemType = HttpUtils.extractValue(parametre.value, "itemType=", ", url=");
            String url = HttpUtils.extractValue(parametre.value, "url=", ", drmScheme=");
            String drmScheme = HttpUtils.extractValue(parametre.value, "drmScheme=", ", drmLicenseUri=");
            String drmLicenseUri = HttpUtils.extractValue(parametre.value, "drmLicenseUri=", ", dateUpdate=");
            HttpUtils.extractValue(parametre.value, "dateUpdate=", ", videoCount=");
            HttpUtils.extractValue(parametre.value, "videoCount=", ", views=");
            HttpUtils.extractValue(parametre.value, "views=", ", likes=");
            HttpUtils.extractValue(parametre.value, "likes=", ", isEnabled=");
            HttpUtils.extractValue(parametre.value, "isEnabled=", ", isEnabled=");
            // Kotlin default-arguments constructor: the mask selects the parameters left at their defaults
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
                    (episode != null ? Long.valueOf(Long.parseLong(episode)) : null).longValue(),
                    (season != null ? Long.valueOf(Long.parseLong(season)) : null).longValue(),
                    (duration != null ? Long.valueOf(Long.parseLong(duration)) : null).longValue(),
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
                    0L,
                    0L,
                    0L,
                    0L,
                    false,
                    -267911168,
                    1,
                    null);

            // A row is added only after all of its fields parsed. One bad row aborts the loop, and
            // no list is returned.
            list.add(program);
        }

        return list;
    }
}
