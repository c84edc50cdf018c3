package m.i.b.d;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/** The shortened name of BottomSheet: R0 is newInstance, Q0 show. */
public class a extends BottomSheet {
    public static a R0(ArrayList<? extends BottomSheetItem> items, BottomSheetItem header) {
        return fill(new a(), items, header);
    }

    public final void Q0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
