package m.i.b.f;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.wellator.tntlivetv.R;

/** Stand-in for FluentUI's list divider (FluentUI is not served): a thin line between rows. */
public class ListItemDivider extends DividerItemDecoration {
    public ListItemDivider(Context context, int orientation) {
        super(context, orientation);
        setDrawable(context.getDrawable(R.drawable.fluentui_list_divider));
    }
}
