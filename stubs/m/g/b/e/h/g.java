package m.g.b.e.h;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Thin class under the shortened name: material's BottomNavigationView. */
public class g extends BottomNavigationView {
    public g(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
