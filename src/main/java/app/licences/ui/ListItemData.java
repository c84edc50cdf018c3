package app.licences.ui;

import android.text.TextUtils;
import android.view.View;

import com.microsoft.fluentui.listitem.ListItemView;

/**
 * Read-only view of a list row: title, subtitle and caption with their own line limits and
 * truncation, plus badge, icon type, accessory type and optional leading and trailing views.
 */
public interface ListItemData extends TitledItem {
    m.j.a.f.a getBadge();

    String getCaption();

    int getCaptionMaxLines();

    ListItemView.a getAccessoryType();

    String getSubtitle();

    int getSubtitleMaxLines();

    int getTitleMaxLines();

    TextUtils.TruncateAt getTitleEllipsize();

    TextUtils.TruncateAt getSubtitleEllipsize();

    TextUtils.TruncateAt getCaptionEllipsize();

    ListItemView.b getIconType();

    View getLeadingView();

    View getTrailingView();
}
