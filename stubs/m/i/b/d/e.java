package m.i.b.d;

import android.graphics.Bitmap;
import android.view.View;

/** The shortened name of BottomSheetItem; b_4 is its id. */
public class e extends BottomSheetItem {
    /** The shortened name of BottomSheetItem.OnClickListener: B hears the click. */
    public interface c extends BottomSheetItem.OnClickListener {
        void B(e item);

        @Override
        default void onBottomSheetItemClick(BottomSheetItem item) {
            B((e) item);
        }
    }

    public final int b_4;

    public e(int id, int imageId, String title, String subtitle, boolean useDivider, int imageTint,
            Object imageTintType, Bitmap bitmap, boolean useCustomColors, int imageColorId, int backgroundColorId,
            View customView, int defaults) {
        super(id, imageId, title, subtitle, useDivider, imageTint, imageTintType, bitmap, useCustomColors,
                imageColorId, backgroundColorId, customView, defaults);
        b_4 = this.id;
    }
}
