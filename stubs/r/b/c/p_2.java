package r.b.c;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Thin class under the shortened name: AndroidX's androidx.appcompat.app.AppCompatDialog. */
public class p_2 extends AppCompatDialog {
    public p_2(Context context) {
        super(context);
    }
}
