package r.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Thin class under the shortened name: androidx.appcompat.app.AlertDialog, with its Builder a,
 * whose parameters a hold the message f.
 */
public class g extends AlertDialog {
    protected g(Context context) {
        super(context);
    }

    public static class a {
        public final Params a = new Params();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public g create() {
            g dialog = new g(context);
            dialog.setMessage(a.f);
            return dialog;
        }
    }

    /** The builder's parameters: the message f. */
    public static final class Params {
        public CharSequence f;
    }
}
