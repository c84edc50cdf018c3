/*
 * Mutable row model whose identity is its title alone: equals and hashCode compare only title, so
 * the other fields can change without affecting equality. Both constructors fill in text,
 * line-limit and truncation defaults, and leave badge and both views null.
 */
package app.licences.ui;

import android.text.TextUtils;
import android.view.View;

import com.microsoft.fluentui.listitem.ListItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ListItem implements ListItemData {
    /**
     * Public and mutable, yet equals and hashCode read it, so changing it while the item sits in a
     * hashed collection leaves the item stored under its old hash.
     */
    public String title;
    public String subtitle;
    public String caption;
    public int titleMaxLines;
    public int subtitleMaxLines;
    public int captionMaxLines;
    public TextUtils.TruncateAt titleEllipsize;
    public TextUtils.TruncateAt subtitleEllipsize;
    public TextUtils.TruncateAt captionEllipsize;
    public ListItemView.a accessoryType;
    public ListItemView.b iconType;
    public m.j.a.f.a badge;
    public View trailingView;
    public View leadingView;

    /**
     * Delegates to the title constructor with an empty title, so every other default is the same
     * in both constructors.
     */
    public ListItem() {
        this("");
    }

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual treats two null titles as equal, and items with the same title but
        // different subtitles, captions or views are equal too.
        if (this != other) {
            if (other instanceof ListItem) {
                ListItem listItem = (ListItem) other;
                if (Intrinsics.areEqual(title, listItem.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only title, with 0 for a null title.
        String title = this.title;
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ListItem(title=" + title + ")";
    }

    public ListItem(String title) {
        this.title = title;
        subtitle = "";
        caption = "";
        // Each text part is limited to one line by default, and all three truncation settings
        // share the single ListItemView.D value.
        titleMaxLines = 1;
        subtitleMaxLines = 1;
        captionMaxLines = 1;
        TextUtils.TruncateAt ellipsize = ListItemView.D;
        titleEllipsize = ellipsize;
        subtitleEllipsize = ellipsize;
        captionEllipsize = ellipsize;
        accessoryType = ListItemView.F;
        iconType = ListItemView.E;
    }

    @Override
    public View getTrailingView() {
        return trailingView;
    }

    @Override
    public View getLeadingView() {
        return leadingView;
    }

    @Override
    public ListItemView.b getIconType() {
        return iconType;
    }

    @Override
    public int getSubtitleMaxLines() {
        return subtitleMaxLines;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getTitleMaxLines() {
        return titleMaxLines;
    }

    @Override
    public TextUtils.TruncateAt getTitleEllipsize() {
        return titleEllipsize;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public TextUtils.TruncateAt getSubtitleEllipsize() {
        return subtitleEllipsize;
    }

    @Override
    public int getCaptionMaxLines() {
        return captionMaxLines;
    }

    @Override
    public m.j.a.f.a getBadge() {
        return badge;
    }

    @Override
    public ListItemView.a getAccessoryType() {
        return accessoryType;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public TextUtils.TruncateAt getCaptionEllipsize() {
        return captionEllipsize;
    }
}
