/*
 * RecyclerView adapter over one list of TitledItem. getItemViewType picks a header or a row type
 * for each position, onCreateViewHolder builds a FluentUI view in code for that type, and
 * onBindViewHolder copies the item's fields onto it. Row holders keep a reference back to the
 * adapter, whose onItemClick hands the tapped ListItemData to the function given at construction.
 */
package app.licences.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.fluentui.listitem.ListItemView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import m.i.b.f.ListSubHeaderView;

/**
 * Shows section headers (HeaderItemData) as sub-headers and the other items (ListItemData) as list
 * rows; a tap on a row goes to the click function with its item.
 */
public final class LicenceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private final Context context;
    private final Function1<? super TitledItem, ?> onItemClick;
    private ArrayList<TitledItem> items = new ArrayList<>();

    public LicenceListAdapter(Context context, Function1<? super TitledItem, ?> onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /** Replaces the items; the caller tells the list to redraw. */
    public void setItems(ArrayList<TitledItem> items) {
        // The list is kept, not copied, so later changes the caller makes to it show up at the
        // next bind.
        this.items = items;
    }

    public void onItemClick(ListItemData item) {
        onItemClick.invoke(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a HeaderItemData becomes a row, and onBindViewHolder casts it to
        // ListItemData. Every non-header item must therefore be a ListItemData, or binding throws
        // ClassCastException.
        return items.get(position) instanceof HeaderItemData ? HEADER : ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            ListSubHeaderView header = new ListSubHeaderView(context);
            // Views made in code have no layout params; these stretch each header and row to the
            // list's width and let the height follow the content.
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderViewHolder(header);
        }
        ListItemView row = new ListItemView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(row, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitledItem item = items.get(position);
        // The holder's class, fixed by the view type, picks the bind. The item cast relies on
        // getItemViewType having seen the same item at this position.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((HeaderItemData) item);
        } else {
            ((ItemViewHolder) holder).bind((ListItemData) item);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ListItemView view;
        public final LicenceListAdapter listener;

        ItemViewHolder(ListItemView view, LicenceListAdapter listener) {
            super(view);
            this.view = view;
            this.listener = listener;
        }

        void bind(ListItemData item) {
            view.setTitle(item.getTitle());
            view.setSubtitle(item.getSubtitle());
            view.setFooter(item.getCaption());
            view.setTitleMaxLines(item.getTitleMaxLines());
            view.setSubtitleMaxLines(item.getSubtitleMaxLines());
            view.setFooterMaxLines(item.getCaptionMaxLines());
            view.setTitleTruncateAt(item.getTitleEllipsize());
            view.setSubtitleTruncateAt(item.getSubtitleEllipsize());
            view.setFooterTruncateAt(item.getCaptionEllipsize());
            // The size is mapped by enum constant name, so both enums must share their names, or
            // valueOf throws IllegalArgumentException.
            view.setCustomViewSize(ListItemView.CustomViewSize.valueOf(item.getAccessoryType().name()));
            view.setCustomView(item.getLeadingView());
            view.setCustomAccessoryView(item.getTrailingView());
            view.setLayoutDensity(item.getIconType());
            // A new listener is set at every bind so that a recycled row reports the item it now
            // shows, not the one it was created for.
            view.setOnClickListener(new ItemClickListener(this, item));
        }
    }

    static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(ListSubHeaderView view) {
            super(view);
        }

        void bind(HeaderItemData header) {
            ListSubHeaderView view = (ListSubHeaderView) itemView;
            view.setTitle(header.getTitle());
            // The colour is mapped by constant name from the model's style enum to the view's
            // colour enum, with the same rule as the row sizes.
            view.setTitleColor(ListSubHeaderView.CustomTextColor.valueOf(header.getButtonStyle().name()));
        }
    }
}
