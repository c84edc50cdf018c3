/*
 * Builds the model objects behind the licence and settings lists: ListItem rows, ListSubHeader
 * headers, sections that put a header before its rows, and leading views such as icons and
 * avatars. The instance methods do the work. The static forms that take a defaults mask fill in
 * the defaults first, then call the instance method on the given factory. FluentUI enum values are
 * mapped onto the model's enums by constant name, so the two enums must keep the same names.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microsoft.fluentui.listitem.ListItemView;
import com.wellator.tntlivetv.R;

import java.util.ArrayList;
import java.util.Collection;

import app.licences.ui.ListItem;
import app.licences.ui.ListSubHeader;
import app.licences.ui.TitledItem;
import m.i.b.f.ListSubHeaderView;

/**
 * Builds the rows, headers, sections and icons of the settings, about and licence lists. The static
 * forms take the factory first and, last, a mask whose bit i leaves the i-th value (context first)
 * to its default.
 */
public final class LicenceItemFactory {
    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final LicenceItemFactory INSTANCE = new LicenceItemFactory();

    private LicenceItemFactory() {
    }

    /**
     * A list row. A wrapping title has no line limit; a tinted leading view (an icon) takes the
     * list's icon colour.
     */
    public ListItem createItem(Context context, String title, String subtitle, String caption, View leadingView,
            ListItemView.a customViewSize, View trailingView, boolean titleWraps, ListItemView.b layoutDensity,
            boolean tintLeadingView, TextUtils.TruncateAt subtitleEllipsize, m.j.a.f.a badge,
            TextUtils.TruncateAt captionEllipsize, int subtitleMaxLines) {
        ListItem item = new ListItem(title);
        item.subtitle = subtitle;
        item.caption = caption;
        item.leadingView = leadingView;
        item.accessoryType = customViewSize;
        item.trailingView = trailingView;
        // titleMaxLines is set only when the title wraps; otherwise it keeps the value ListItem
        // gives it.
        if (titleWraps) {
            item.titleMaxLines = Integer.MAX_VALUE;
        }
        item.iconType = layoutDensity;
        // Only an ImageView is tinted, and the filter goes on the passed view itself, so that view
        // keeps the tint wherever else it is shown.
        if (tintLeadingView && leadingView instanceof ImageView) {
            ((ImageView) leadingView).setColorFilter(context.getColor(R.color.licence_item_icon));
        }
        item.subtitleEllipsize = subtitleEllipsize;
        item.badge = badge;
        item.captionEllipsize = captionEllipsize;
        item.subtitleMaxLines = subtitleMaxLines;
        return item;
    }

    public static ListItem createItem$default(LicenceItemFactory factory, Context context, String title, String subtitle,
            String caption, View leadingView, ListItemView.a customViewSize, View trailingView, boolean titleWraps,
            ListItemView.b layoutDensity, boolean tintLeadingView, TextUtils.TruncateAt subtitleEllipsize,
            m.j.a.f.a badge, TextUtils.TruncateAt captionEllipsize, int subtitleMaxLines, int defaults) {
        // For defaults = 12 (4 + 8), subtitle and caption become empty strings and the rest pass
        // through. 8192 alone forces subtitleMaxLines to 1, and bits 128 and 512 force the two
        // flags to false. Context and title have no bit, as they have no default.
        return factory.createItem(context, title,
                (defaults & 4) != 0 ? "" : subtitle,
                (defaults & 8) != 0 ? "" : caption,
                (defaults & 16) != 0 ? null : leadingView,
                (defaults & 32) != 0 ? ListItemView.F : customViewSize,
                (defaults & 64) != 0 ? null : trailingView,
                (defaults & 128) == 0 && titleWraps,
                (defaults & 256) != 0 ? ListItemView.E : layoutDensity,
                (defaults & 512) == 0 && tintLeadingView,
                (defaults & 1024) != 0 ? ListItemView.D : subtitleEllipsize,
                (defaults & 2048) != 0 ? null : badge,
                (defaults & 4096) != 0 ? ListItemView.D : captionEllipsize,
                (defaults & 8192) != 0 ? 1 : subtitleMaxLines);
    }

    public static ListItem createItem(LicenceItemFactory factory, Context context, String title, String subtitle,
            String caption, View leadingView, ListItemView.a customViewSize, View trailingView, boolean titleWraps,
            ListItemView.b layoutDensity, boolean tintLeadingView, TextUtils.TruncateAt subtitleEllipsize,
            m.j.a.f.a badge, TextUtils.TruncateAt captionEllipsize, int subtitleMaxLines, int defaults) {
        // Forwards unchanged, mask included, so it behaves exactly like createItem$default.
        return createItem$default(factory, context, title, subtitle, caption, leadingView, customViewSize, trailingView,
                titleWraps, layoutDensity, tintLeadingView, subtitleEllipsize, badge, captionEllipsize, subtitleMaxLines,
                defaults);
    }

    /** createItem with FluentUI's CustomViewSize. */
    public static ListItem createListItem(LicenceItemFactory factory, Context context, String title, String subtitle,
            String caption, View leadingView, ListItemView.CustomViewSize customViewSize, View trailingView,
            boolean titleWraps, ListItemView.b layoutDensity, boolean tintLeadingView,
            TextUtils.TruncateAt subtitleEllipsize, m.j.a.f.a badge, TextUtils.TruncateAt captionEllipsize,
            int subtitleMaxLines, int defaults) {
        // The size is mapped by constant name before the mask is read. customViewSize must
        // therefore be non-null even when bit 32 replaces it, and a name the other enum lacks
        // throws IllegalArgumentException.
        return createItem$default(factory, context, title, subtitle, caption, leadingView,
                ListItemView.a.valueOf(customViewSize.name()), trailingView, titleWraps, layoutDensity, tintLeadingView,
                subtitleEllipsize, badge, captionEllipsize, subtitleMaxLines, defaults);
    }

    public ListSubHeader createHeader(String title, m.i.b.f.b.b_2 textColor) {
        ListSubHeader header = new ListSubHeader(title);
        header.buttonStyle = textColor;
        return header;
    }

    public ListSubHeader createListSubHeader(String title, ListSubHeaderView.CustomTextColor textColor) {
        // Same name-based mapping: a colour constant missing from the header model's enum throws
        // IllegalArgumentException.
        return createHeader(title, m.i.b.f.b.b_2.valueOf(textColor.name()));
    }

    /** The header followed by its items. */
    public ArrayList<TitledItem> createSection(ListSubHeader header, Collection<? extends TitledItem> items) {
        // A new list each time: the header at index 0, then the items in their iteration order, so
        // one header and three items give a size of 4.
        ArrayList<TitledItem> section = new ArrayList<>();
        section.add(header);
        section.addAll(items);
        return section;
    }

    public ImageView createImageView(Context context, int drawableId) {
        ImageView image = new ImageView(context);
        image.setImageResource(drawableId);
        return image;
    }

    public ImageView createIcon(Context context, int drawableId) {
        // createIcon and createIconView are aliases of createImageView and add no size or tint.
        return createImageView(context, drawableId);
    }

    public ImageView createIconView(Context context, int drawableId) {
        return createImageView(context, drawableId);
    }

    /** A round avatar: the image when one is given, else the initials of the name. */
    public View createAvatar(Context context, int imageId, int nameId, Bitmap image) {
        // A bitmap wins over a resource id. Only when both are absent (null and 0) does the text
        // avatar below use nameId, which must then name a string resource.
        if (image != null || imageId != 0) {
            ImageView avatar = new ImageView(context);
            if (image != null) {
                avatar.setImageBitmap(image);
            } else {
                avatar.setImageResource(imageId);
            }
            avatar.setBackgroundResource(R.drawable.licence_avatar_background);
            // Clipping to the outline makes the image take the shape of the background drawable.
            avatar.setClipToOutline(true);
            return avatar;
        }
        StringBuilder initials = new StringBuilder();
        // Takes the first letter of each of the first two words, upper-cased: "open source
        // licences" gives "OS", and a single word gives one letter. An empty name splits into one
        // empty word, which the isEmpty check skips, leaving a blank avatar.
        for (String word : context.getString(nameId).trim().split("\\s+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        TextView avatar = new TextView(context);
        avatar.setText(initials);
        avatar.setGravity(Gravity.CENTER);
        avatar.setTextColor(context.getColor(R.color.licence_avatar_text));
        avatar.setBackgroundResource(R.drawable.licence_avatar_background);
        return avatar;
    }

    public static View createAvatar$default(LicenceItemFactory factory, Context context, int imageId, int nameId,
            Bitmap image, int defaults) {
        // Bit 2 defaults imageId to 0 and bit 8 defaults image to null, so a mask of 10 always
        // gives the initials avatar.
        return factory.createAvatar(context, (defaults & 2) != 0 ? 0 : imageId, nameId, (defaults & 8) != 0 ? null : image);
    }
}
