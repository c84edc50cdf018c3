package app.guide.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so the one INSTANCE can be shared by every list.
 */
public final class ListItemsDiff
        extends DiffUtil.ItemCallback {
    public static final ListItemsDiff INSTANCE = new ListItemsDiff();

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        // The casts throw ClassCastException if an item is not a ListItems.
        Intrinsics.checkNotNullParameter((ListItems) obj, "oldItem");
        Intrinsics.checkNotNullParameter((ListItems) obj2, "newItem");
        // Identity is item.id alone. Two rows whose item or id is null count as the same row.
        MenuItem2 oldRow = ((ListItems) obj).item;
        String str = oldRow != null ? oldRow.code : null;
        MenuItem2 newRow = ((ListItems) obj2).item;
        return Intrinsics.areEqual(str, newRow != null ? newRow.code : null);
    }

    /**
     * Any field difference triggers a rebind, including isLoad or a change inside one of the
     * lists.
     */
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ListItems listItems = (ListItems) obj;
        ListItems listItems2 = (ListItems) obj2;
        Intrinsics.checkNotNullParameter(listItems, "oldItem");
        Intrinsics.checkNotNullParameter(listItems2, "newItem");
        return Intrinsics.areEqual(listItems, listItems2);
    }
}
