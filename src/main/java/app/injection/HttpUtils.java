package app.injection;

import android.content.Context;

import androidx.room.Room;

import app.network.EmptyHolder;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import com.wellator.tntlivetv.database.AppDatabase;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the sources, the screens and the injection code.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    /** A jsoup connection to the url. */
    public static Connection connect(String url) {
        return Jsoup.connect(url);
    }

    /** The text between the first start and the end that follows it, or "" when either is missing. */
    public static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        int to = text.indexOf(end, from);
        return to < 0 ? "" : text.substring(from, to);
    }

    /** The text before the first delimiter, or the whole text when it is missing. */
    public static String before(String text, String delimiter) {
        int at = text.indexOf(delimiter);
        return at < 0 ? text : text.substring(0, at);
    }

    /** The text after the first delimiter, or the whole text when it is missing. */
    public static String after(String text, String delimiter) {
        int at = text.indexOf(delimiter);
        return at < 0 ? text : text.substring(at + delimiter.length());
    }

    /** The text in lower case without accents, each run of other characters than letters and digits as one separator. */
    public static String toSlug(String text, String separator) {
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        return plain.replaceAll("[^a-z0-9]+", " ").trim().replace(" ", separator);
    }

    public static <T> List<T> asIterable(T[] items) {
        return Arrays.asList(items);
    }

    /** The app's single database, table_parametres in it. */
    public static AppDatabase buildDatabase(EmptyHolder module, Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, "tntlivetv.db").build();
    }
}
