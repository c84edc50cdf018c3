package m.i.b.f;

import android.content.Context;

/** The shortened name of ListItemDivider. */
public class a extends ListItemDivider {
    public a(Context context, int orientation) {
        super(context, orientation);
    }
}
