package m.i.b.d;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for FluentUI's bottom sheet item (FluentUI is not served): one row of a BottomSheet.
 * The constructor takes each value, or its default where defaults has the value's bit.
 */
public class BottomSheetItem {
    /** What the host of a BottomSheet implements to hear a row's click. */
    public interface OnClickListener {
        void onBottomSheetItemClick(BottomSheetItem item);
    }

    public final int id;
    public final int imageId;
    public final String title;
    public final String subtitle;
    public final boolean useDivider;
    public final int imageTint;
    public final Bitmap bitmap;
    public final boolean useCustomColors;
    public final int imageColorId;
    public final int backgroundColorId;
    public final View customView;

    /**
     * imageTintType is dropped and bit 64 is never read, unlike FluentUI's item, which keeps its
     * image tint type.
     */
    public BottomSheetItem(int id, int imageId, String title, String subtitle, boolean useDivider, int imageTint,
            Object imageTintType, Bitmap bitmap, boolean useCustomColors, int imageColorId, int backgroundColorId,
            View customView, int defaults) {
        this.id = (defaults & 1) != 0 ? 0 : id;
        this.imageId = (defaults & 2) != 0 ? 0 : imageId;
        this.title = (defaults & 4) != 0 ? "" : title;
        this.subtitle = (defaults & 8) != 0 ? "" : subtitle;
        this.useDivider = (defaults & 16) == 0 && useDivider;
        this.imageTint = (defaults & 32) != 0 ? 0 : imageTint;
        this.bitmap = (defaults & 128) != 0 ? null : bitmap;
        this.useCustomColors = (defaults & 256) == 0 && useCustomColors;
        this.imageColorId = (defaults & 512) != 0 ? 0 : imageColorId;
        this.backgroundColorId = (defaults & 1024) != 0 ? 0 : backgroundColorId;
        this.customView = (defaults & 2048) != 0 ? null : customView;
    }
}
