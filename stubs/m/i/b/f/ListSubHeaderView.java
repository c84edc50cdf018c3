package m.i.b.f;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.wellator.tntlivetv.R;

/**
 * Stand-in for FluentUI's list sub-header (FluentUI is not served): a section title in a small
 * bold text of the chosen colour.
 */
public class ListSubHeaderView extends TextView {
    public enum CustomTextColor { PRIMARY, SECONDARY, TERTIARY }

    public ListSubHeaderView(Context context) {
        super(new m.i.b.l.a(context));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTypeface(getTypeface(), android.graphics.Typeface.BOLD);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding / 2);
        setTitleColor(CustomTextColor.PRIMARY);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setTitleColor(CustomTextColor color) {
        setTextColor(getContext().getColor(color == CustomTextColor.PRIMARY ? R.color.fluentui_subheader_primary
                : color == CustomTextColor.SECONDARY ? R.color.fluentui_subheader_secondary
                : R.color.fluentui_subheader_tertiary));
    }
}
