package m.i.b.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.microsoft.fluentui.listitem.ListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FluentUI's bottom sheet (FluentUI is not served): a dialog fragment listing a header
 * and its items; a click on an item goes to the host activity's BottomSheetItem.OnClickListener
 * and closes the sheet. The items are not kept when the fragment is re-created.
 */
public class BottomSheet extends DialogFragment {
    private List<BottomSheetItem> items = new ArrayList<>();
    private BottomSheetItem header;

    public static BottomSheet newInstance(ArrayList<BottomSheetItem> items, BottomSheetItem header) {
        return fill(new BottomSheet(), items, header);
    }

    static <T extends BottomSheet> T fill(T sheet, List<? extends BottomSheetItem> items, BottomSheetItem header) {
        BottomSheet target = sheet;
        target.items = new ArrayList<>(items);
        target.header = header;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (header != null) {
            list.addView(row(header));
        }
        for (BottomSheetItem item : items) {
            View row = row(item);
            row.setOnClickListener(view -> {
                if (getActivity() instanceof BottomSheetItem.OnClickListener) {
                    ((BottomSheetItem.OnClickListener) getActivity()).onBottomSheetItemClick(item);
                }
                dismiss();
            });
            list.addView(row);
        }
        return list;
    }

    /**
     * An item's useDivider, imageTint, bitmap and customView are never read, so rows show only the
     * title, subtitle and image resource, unlike FluentUI's sheet, which uses them too.
     */
    private View row(BottomSheetItem item) {
        ListItemView row = new ListItemView(requireContext());
        row.setTitle(item.title);
        row.setSubtitle(item.subtitle);
        row.setSubtitleMaxLines(Integer.MAX_VALUE);
        if (item.imageId != 0) {
            ImageView image = new ImageView(requireContext());
            image.setImageResource(item.imageId);
            if (item.useCustomColors) {
                image.setColorFilter(requireContext().getColor(item.imageColorId));
                image.setBackgroundColor(requireContext().getColor(item.backgroundColorId));
            }
            row.setCustomViewSize(ListItemView.CustomViewSize.SMALL);
            row.setCustomView(image);
        }
        return row;
    }
}
