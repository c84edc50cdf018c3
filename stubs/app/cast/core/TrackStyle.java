package app.cast.core;

/* Stand-in (stubs/): part of the cast TV library (play-services-cast-tv, not served), under the name its callers use; only the members they call. */
import com.google.android.gms.cast.TextTrackStyle;

/** A text track style (m.g.b.d.c.q_2) under its named type. */
public class TrackStyle extends m.g.b.d.c.q_2 {
    public TrackStyle(TextTrackStyle style) {
        super(style);
    }

    public static TrackStyle of(m.g.b.d.c.q_2 style) {
        return style == null || style instanceof TrackStyle ? (TrackStyle) style : new TrackStyle(style.style);
    }
}
