/*
 * Shows the home screen as a list of sections. Each ListItems row picks, by its item.type string,
 * a channel strip, a paged slide with a dot indicator, or a horizontal program list. Every bind
 * sets the header and button, then builds a new child adapter (ChannelAdapter or ContentAdapter).
 * It submits at most item.number of the row's channels or programs and wires listeners that keep
 * the holder. The holder stores the bound row in currentModel, which getModel reads later;
 * ListItemsDiff decides which rows changed.
 */
package app.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.wellator.tntlivetv.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.injection.HttpUtils;
import app.util.SslSockets;
import app.util.DrawableUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class HomeAdapter extends ListAdapter<ListItems, HomeAdapter.HomeViewHolder> {

    public HomeAdapter() {
        super(ListItemsDiff.INSTANCE);
    }

    public static final class HomeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are looked up once in the constructor and reused on every bind of this
         * holder.
         */
        public final ImageView itemLogo;
        public final TextView itemTitle;
        public final RecyclerView itemsRecycler;
        public final ViewPager2 viewPager;
        public final ImageButton itemButton;
        public final ConstraintLayout itemSlide;
        public final LinearLayout itemRecycler;
        public final WormDotsIndicator pageIndicator;

        public View itemView;

        /**
         * Set at the start of each bind; null until the first bind.
         */
        public ListItems currentModel;

        /**
         * Returns the bound row or, before any bind, throws through Intrinsics; the throw null
         * after it is never reached because that call always throws.
         */
        public static final ListItems getModel(HomeViewHolder holder) {
            ListItems model = holder.currentModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            return model;
        }

        public HomeViewHolder(View view) {
            super(view);
            itemView = view;
            this.itemLogo = (ImageView) view.findViewById(R.id.itemLogo);
            this.itemTitle = (TextView) this.itemView.findViewById(R.id.itemTitre);
            this.itemsRecycler = (RecyclerView) this.itemView.findViewById(R.id.rvItems);
            this.viewPager = (ViewPager2) this.itemView.findViewById(R.id.viewPager);
            this.itemButton = (ImageButton) this.itemView.findViewById(R.id.itemButton);
            this.itemSlide = (ConstraintLayout) this.itemView.findViewById(R.id.itemSlide);
            this.itemRecycler = (LinearLayout) this.itemView.findViewById(R.id.itemRecycler);
            this.pageIndicator = (WormDotsIndicator) this.itemView.findViewById(R.id.pageIndicator);
            FirebaseFirestore.getInstance();
        }
    }

    @Override
    public void onBindViewHolder(HomeAdapter.HomeViewHolder holder, int position) {
        ListItems model = this.getItem(position);
        // Stored first so the getModel call further down sees this row.
        holder.currentModel = model;
        holder.itemTitle.setText(model.item.title);
        // Holders are reused across rows, so the button is set visible or gone on every bind
        // rather than only when needed.
        if (model.item.isVisibleButton) {
            HttpUtils.show(holder.itemButton);
        } else {
            HttpUtils.gone(holder.itemButton);
        }

        // The row header is either the title text or the channel logo
        View icon;
        if (model.item.isVisibleTitle) {
            HttpUtils.gone(holder.itemLogo);
            icon = holder.itemTitle;
        } else {
            ImageView logo = holder.itemLogo;
            Context context = logo.getContext();
            logo.setImageDrawable(DrawableUtils.getDrawable(context, model.item.logo));
            HttpUtils.gone(holder.itemTitle);
            icon = holder.itemLogo;
        }

        // Whichever header view was chosen is made visible, since an earlier bind of this holder
        // may have hidden it.
        HttpUtils.show(icon);
        // Default state is the list shown and the slide gone; the slide case swaps them.
        HttpUtils.gone(holder.itemSlide);
        HttpUtils.show(holder.itemRecycler);
        String type = model.item.type;
        switch (type) {
            case "chaines": {
                ChannelAdapter channelAdapter = new ChannelAdapter(R.layout.item_chaines, new ReplayChannelSelectListener(holder));
                holder.itemsRecycler.setAdapter(channelAdapter);
                // take caps the list at item.number and returns the whole list when it is shorter;
                // a negative number makes take throw.
                channelAdapter.submitList(CollectionsKt.take(model.channels, (int) model.item.number));
                channelAdapter.notifyDataSetChanged();
                // Returns early so channel rows skip the program-list height and layout setup
                // below.
                holder.itemButton.setOnClickListener(new OpenReplayListClickListener(holder));
                return;
            }
            case "slide": {
                HttpUtils.gone(holder.itemRecycler);
                HttpUtils.show(holder.itemSlide);
                ContentAdapter adapter = new ContentAdapter(R.layout.item_home_slide, new HomeProgramClick(0, holder, model));
                holder.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                holder.viewPager.setCurrentItem(0);
                holder.viewPager.setAdapter(adapter);
                // Same cap as the channel row, applied to the programs list.
                adapter.submitList(CollectionsKt.take(model.programs, (int) model.item.number));
                adapter.notifyDataSetChanged();
                // Attached after the pager has its adapter and list.
                holder.pageIndicator.setViewPager2(holder.viewPager);
                // Slide rows whose isLoad is false hide the logo even if it was chosen as the
                // header above.
                if (!model.isLoad) {
                    HttpUtils.gone(holder.itemLogo);
                }
                return;
            }
            default:
                break;
        }

        // Row height in dp and item layout depend on the row type
        int height = 195;
        int layoutRes;
        switch (model.item.type) {
            case "portraitLong":
                height = 238;
                layoutRes = R.layout.item_home_video_long;
                break;
            case "carre":
                layoutRes = R.layout.item_home_video_carre;
                break;
            case "cover":
                height = 121;
                layoutRes = R.layout.item_home_video_cover;
                break;
            case "coverLong":
                height = 158;
                layoutRes = R.layout.item_home_video_cover_large;
                break;
            default:
                layoutRes = R.layout.item_home_video;
                break;
        }

        // The recycler's existing params are changed in place, then requestLayout makes the new
        // height take effect.
        ViewGroup.LayoutParams layoutParams = holder.itemsRecycler.getLayoutParams();
        Context context = holder.itemLogo.getContext();
        layoutParams.height = (int) HttpUtils.dpToPx(context, height);
        holder.itemsRecycler.requestLayout();
        ContentAdapter itemAdapter = new ContentAdapter(layoutRes, new HomeProgramClick(1, holder, model));
        holder.itemsRecycler.setAdapter(itemAdapter);
        itemAdapter.submitList(CollectionsKt.take(model.programs, (int) model.item.number));
        itemAdapter.notifyDataSetChanged();
        // Only rows with isLoad get this button listener here; getModel returns the model stored
        // at the start of this bind.
        if (HomeViewHolder.getModel(holder).isLoad) {
            holder.itemButton.setOnClickListener(new ReplayButtonClickListener(holder));
        }
    }

    @Override
    public HomeAdapter.HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row inflates item_home_list, not attached to the parent
        // here.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
        return new HomeAdapter.HomeViewHolder(v);
    }
}
