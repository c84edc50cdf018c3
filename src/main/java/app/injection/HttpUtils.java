/*
 * Static helpers with no shared state. They cover string cutting and slugs over plain indexOf,
 * Room database construction, coroutine scope and launch wrappers, view visibility and inflation,
 * snackbars, Glide image loading with one placeholder, and small bridges to the Kotlin standard
 * library. Several methods are aliases that forward to one another, so a change to show, hide,
 * loadImage or loadCover reaches every alias that calls it.
 */
package app.injection;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;

import app.guide.entity.Program;
import app.network.EmptyHolder;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import com.wellator.tntlivetv.database.AppDatabase;

import java.text.Normalizer;
import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

/**
 * Helpers shared by the sources, the screens and the injection code.
 */
public class HttpUtils {
    protected HttpUtils() {
    }

    /** A jsoup connection to the url. */
    public static Connection connect(String url) {
        return Jsoup.connect(url);
    }

    /** The text between the first start and the end that follows it, or "" when either is missing. */
    public static String between(String text, String start, String end) {
        // Only the first start counts, and the end is searched after it. For "a=[x];b" with "["
        // and "]", from becomes 3, to becomes 4, and the result is "x".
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
        // after("k=v=w", "=") gives "v=w": only the first delimiter splits, and its whole length
        // is skipped, so delimiters longer than one character work too.
        return at < 0 ? text : text.substring(at + delimiter.length());
    }

    /** The text in lower case without accents, each run of other characters than letters and digits as one separator. */
    public static String toSlug(String text, String separator) {
        // NFD splits accented letters into a base letter plus combining marks, which \p{M}
        // removes. Lower-casing with ROOT avoids locale rules such as the Turkish dotless i.
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        // Each run of characters outside a-z and 0-9 becomes one space, trim drops those at the
        // ends, and the single spaces left become the separator: "Élan Vital!" with "-" gives
        // "elan-vital". Letters with no a-z base after decomposition, such as ß, count as
        // separators.
        return plain.replaceAll("[^a-z0-9]+", " ").trim().replace(" ", separator);
    }

    public static <T> List<T> asIterable(T[] items) {
        // Arrays.asList returns a fixed-size view over the array: set writes through to it, and
        // add or remove throw.
        return Arrays.asList(items);
    }

    /** The app's single database, table_parametres in it. */
    public static AppDatabase buildDatabase(EmptyHolder module, Context context) {
        // Each call builds a new Room database object over the same file name.
        return Room.databaseBuilder(context, AppDatabase.class, "tntlivetv.db").build();
    }

    /** The application context that the module was built with. */
    public static Context getContext(s.a.a.c.c.a module) {
        return module.a;
    }

    /** A coroutine scope over the context (a job is added when it has none). */
    public static CoroutineScope createScope(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        // The method reference makes a new CoroutineScope whose only member returns the built
        // scope's context, job included, so cancelling through either cancels the same job.
        return scope::getCoroutineContext;
    }

    public static CoroutineScope coroutineScope(CoroutineContext context) {
        return createScope(context);
    }

    /** Starts the block in the scope; a null context or start (the defaults) is the scope's own context, started at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults, Object marker) {
        // BuildersKt.launch adds the given context to the scope's, so a dispatcher or name passed
        // here overrides the scope's element of the same key.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults, Object marker) {
        return launch(scope, context, start, block, defaults, marker);
    }

    /** Rethrows the exception that a coroutine's result carries. */
    public static void throwOnFailure(Object result) {
        // A failed result rethrows its exception; a successful value returns without throwing.
        ResultKt.throwOnFailure(result);
    }

    /** Closes after a use, as Kotlin's use does: a close failure is added to the use's own. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The state check throws IllegalStateException and the argument check below throws
     * IllegalArgumentException, each with the message as given.
     */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * visible forwards here, and gone and hideContent forward to hide, so each alias behaves like
     * its target.
     */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    /**
     * GONE frees the view's layout space, whereas invisible below keeps the space and only stops
     * drawing.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideContent(View view) {
        hide(view);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static View inflate(ViewGroup parent, int layoutRes) {
        // attachToRoot is false: the parent only supplies layout params, and the caller, such as a
        // RecyclerView, attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public static float dpToPx(Context context, float dp) {
        // Multiplies by the display density: 16 dp at a density of 2.0 gives 32.0 px. The result
        // stays a float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** A snackbar on the view with the text and, before it, the icon. */
    public static Snackbar showSnackbar(View view, String text, int iconRes) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // An iconRes of 0 sets no icon; a drawable goes on the left of the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        snackbar.show();
        return snackbar;
    }

    /** The picture at url into the view; a missing one is the placeholder. */
    public static void loadImage(ImageView view, String url) {
        // Glide ties the request to the view's lifecycle and clears any earlier request into the
        // same view, so a recycled row does not show a late image.
        Glide.with(view).load(url).placeholder(com.wellator.tntlivetv.R.drawable.logo_placeholder).into(view);
    }

    public static void loadLogo(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadPortrait(ImageView view, Program program) {
        loadImage(view, program.getPortrait());
    }

    public static void loadCover(ImageView view, Program program) {
        loadImage(view, program.getCover());
    }

    /**
     * Programme and episode images both use the cover, not the portrait.
     */
    public static void loadProgramImage(ImageView view, Program program) {
        loadCover(view, program);
    }

    public static void loadEpisodeImage(ImageView view, Program episode) {
        loadCover(view, episode);
    }

    /** The videos of a programme opened on its own: just that programme. */
    public static List<Program> toVideoList(Program program) {
        // Collections.singletonList is immutable: adding to the result throws.
        return Collections.singletonList(program);
    }

    public static int compareLongs(long first, long second) {
        // Long.compare gives the sign without subtracting, so values far apart, such as
        // Long.MIN_VALUE and 1, cannot overflow.
        return Long.compare(first, second);
    }

    public static String removeSurrounding(String text, String prefix, String suffix) {
        // Both ends are removed only when the text starts with prefix and ends with suffix: "[x]"
        // with "[" and "]" gives "x", and "[x" comes back unchanged.
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }

    public static int randomInt(IntRange range, Random random) {
        // Both ends of the range are included; an empty range throws.
        return RangesKt.random(range, random);
    }
}
