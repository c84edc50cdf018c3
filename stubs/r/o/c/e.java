package r.o.c;

import androidx.fragment.app.FragmentActivity;

/** Thin class under the shortened name of androidx.fragment.app.FragmentActivity. */
public class e extends FragmentActivity {
}
