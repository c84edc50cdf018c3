/*
 * Tells RecyclerView's DiffUtil how to compare ListItems rows. Two rows count as the same item
 * when their menu rows have equal codes, and two rows with no menu row also match. Their contents
 * count as unchanged only when ListItems.equals holds.
 */
package app.guide.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemsDiff
        extends DiffUtil.ItemCallback {
    public static final ListItemsDiff INSTANCE = new ListItemsDiff();

    /**
     * Compares only item.code. For example, rows with codes "a" and "a" match even if their lists
     * differ; areContentsTheSame then reports the change.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((ListItems) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((ListItems) newItem, "newItem");
        MenuItem2 oldRow = ((ListItems) oldItem).item;
        String oldCode = oldRow != null ? oldRow.code : null;
        MenuItem2 newRow = ((ListItems) newItem).item;
        return Intrinsics.areEqual(oldCode, newRow != null ? newRow.code : null);
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListItems listItems = (ListItems) oldItem;
        ListItems listItems2 = (ListItems) newItem;
        Intrinsics.checkNotNullParameter(listItems, "oldItem");
        Intrinsics.checkNotNullParameter(listItems2, "newItem");
        // Delegates to ListItems.equals, so any change in the flag, objects or lists counts as a
        // content change.
        return Intrinsics.areEqual(listItems, listItems2);
    }
}
