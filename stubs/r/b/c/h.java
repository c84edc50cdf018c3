package r.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Thin class under the shortened name: androidx.appcompat.app.AppCompatActivity. f_3 stands for
 * its back-press dispatcher (b() is onBackPressed), T() is getSupportFragmentManager().
 */
public class h extends AppCompatActivity {
    public final BackPressedDispatcher f_3 = new BackPressedDispatcher();

    public final FragmentManager T() {
        return getSupportFragmentManager();
    }

    /** Hands on to getOnBackPressedDispatcher(). */
    public final class BackPressedDispatcher {
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
