package m.i.b.l;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.wellator.tntlivetv.R;

/**
 * Stand-in for FluentUI's context theme wrapper (FluentUI is not served): the base context's theme
 * with FluentUI's defaults (R.style.Theme_FluentUI) added where it sets none.
 */
public class a extends ContextThemeWrapper {
    public a(Context base) {
        super(base, R.style.Theme_FluentUI);
    }

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        if (first) {
            theme.setTo(getBaseContext().getTheme());
        }
        theme.applyStyle(resid, false);
    }
}
