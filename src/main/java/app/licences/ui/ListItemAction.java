/*
 * Row action contract: a titled item with action text, click listener and id.
 */
package app.licences.ui;

import android.view.View;

public interface ListItemAction extends TitledItem {
    String getActionText();
    View.OnClickListener getClickListener();
    int getId();
}
