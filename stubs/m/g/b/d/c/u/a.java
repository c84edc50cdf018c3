package m.g.b.d.c.u;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in: the cast library's internal JSON helpers under their shortened name. */
public final class a {
    /** Matches a text that is a number. */
    public static final Pattern a = Pattern.compile("-?\\d+(\\.\\d+)?");

    /** The JSON object in a text, or null when the text is null or no JSON object. */
    public static JSONObject a(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
