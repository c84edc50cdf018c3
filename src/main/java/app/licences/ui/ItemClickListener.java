/*
 * Forwards a click on a row to its holder's listener, passing the item captured at construction
 * rather than the clicked view.
 */
package app.licences.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final LicenceListAdapter.ItemViewHolder owner;
    public final ListItemData item;

    @Override
    public final void onClick(View view) {
        owner.listener.onItemClick(item);
    }

    public ItemClickListener(LicenceListAdapter.ItemViewHolder owner, ListItemData item) {
        this.owner = owner;
        this.item = item;
    }
}
