package m.i.b.f;

import android.text.TextUtils;

/** The shortened names of ListSubHeaderView's members (FluentUI stand-in). */
public final class b {
    /** CustomTextColor's shortened name. */
    public enum b_2 { PRIMARY, SECONDARY, TERTIARY }

    /** The companion's type. */
    public static final class a {
        private a() {
        }
    }

    public static final a p = new a();
    public static final TextUtils.TruncateAt o = TextUtils.TruncateAt.END;

    private b() {
    }
}
