package m.i.b.e;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for FluentUI's drawer (FluentUI is not served): a dialog at the bottom of the screen
 * whose content, once inflated, is handed to the listener d.
 */
public class b extends Dialog {
    public d d;

    /** behaviorType and theme are taken as FluentUI's callers pass them (here, defaults). */
    public b(Context context, Object behaviorType, int theme, int defaults) {
        super(context, (defaults & 4) != 0 ? 0 : theme);
    }

    @Override
    public void setContentView(int layoutResID) {
        View content = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(content);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        if (d != null) {
            d.onDrawerContentCreated(content);
        }
    }
}
