package m.j.a.g.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/** Thin class under the shortened name for AboutLibraries' library item: its library b, builder c. */
public final class d {
    public final m.j.a.f.a b;
    public final m.j.a.b c;

    public d(m.j.a.f.a library, m.j.a.b builder) {
        b = library;
        c = builder;
    }

    /** Opens the library's licence: its text in a dialog, else its web page. */
    public static void l(d item, Context context, m.j.a.b builder, m.j.a.f.a library) {
        m.j.a.f.b license = library.a();
        if (license == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(license.e)) {
                new AlertDialog.Builder(context).setMessage(Html.fromHtml(license.e)).show();
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(license.c)));
            }
        } catch (Exception ignored) {
            // no viewer for the page
        }
    }
}
