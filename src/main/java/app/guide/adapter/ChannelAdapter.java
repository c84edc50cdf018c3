/*
 * Shows a list of ChannelEntity rows in a RecyclerView, and ListAdapter diffs list updates with
 * ProgramDiffCallback. Each adapter inflates one layout, and that layout id also serves as the
 * holder's view type, which onBindViewHolder switches on. The logo layouts load the logo image.
 * The replay layout sets the name and, for a non-URL logo, renders the logo to a bitmap whose
 * Palette goes to PaletteBackgroundListener. Every bound row gets tap and long-press listeners,
 * which call clickListener with the channel and false or true.
 */
package app.guide.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.entity.ChannelEntity;
import app.guide.entity.ProgramDiffCallback;
import app.injection.HttpUtils;
import app.util.DrawableUtils;

import com.wellator.tntlivetv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ChannelAdapter extends ListAdapter<ChannelEntity, ChannelAdapter.ChannelViewHolder> {

    /**
     * Holds the row's root view and the layout id that onBindViewHolder uses as its view type.
     */
    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public int viewType;

        public ChannelViewHolder(View view, int viewType) {
            super(view);
            this.view = view;
            this.viewType = viewType;
        }

    }

    public int layoutRes;
    /**
     * Called with the channel and true for a long press or false for a tap; the returned Unit is
     * ignored.
     */
    public Function2<? super ChannelEntity, ? super Boolean, Unit> clickListener;

    public ChannelAdapter(int layoutRes, Function2<? super ChannelEntity, ? super Boolean, Unit> clickListener) {
        super(ProgramDiffCallback.INSTANCE);
        this.layoutRes = layoutRes;
        this.clickListener = clickListener;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = HttpUtils.inflate(parent, layoutRes);
        // The holder gets the layout id, not the viewType argument, so the switch in
        // onBindViewHolder matches on the layout this adapter was built with. For example, an
        // adapter built with item_chaines takes the logo branch for every row.
        return new ChannelViewHolder(view, layoutRes);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int i) {
        ChannelEntity channel = getItem(i);
        switch (holder.viewType) {
            case R.layout.item_chaines:
            case R.layout.item_grid_chaines: {
                View logoView = holder.view.findViewById(R.id.logo);
                // The logo string goes to HttpUtils.loadLogo as it is; only the replay layout
                // checks whether it is a URL.
                HttpUtils.loadLogo((ImageView) logoView, channel.getLogo());
                break;
            }
            case R.layout.item_replay_chaines: {
                TextView titleView = (TextView) holder.view.findViewById(R.id.titre);
                ImageView backgroundView = (ImageView) holder.view.findViewById(R.id.fond);
                titleView.setText(channel.getName());
                // Logos that are not URLs: draw them to a bitmap and generate a palette from it
                if (!channel.getLogo().startsWith("http")) {
                    Context context = titleView.getContext();
                    Drawable drawable = DrawableUtils.getDrawable(context, channel.getLogo());
                    // The drawable's intrinsic size becomes the size of the bitmap given to
                    // Palette.
                    int width = drawable.getIntrinsicWidth();
                    int height = drawable.getIntrinsicHeight();
                    Bitmap bitmap;
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        if (width == bitmapDrawable.getIntrinsicWidth()
                                && height == bitmapDrawable.getIntrinsicHeight()) {
                            bitmap = bitmapDrawable.getBitmap();
                        } else {
                            bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                        }
                    } else {
                        // Other drawables are drawn at their intrinsic size onto a new ARGB_8888
                        // bitmap. Their bounds are saved here and restored after drawing, so the
                        // drawable keeps the bounds it had.
                        Rect bounds = drawable.getBounds();
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(new Canvas(bitmap));
                        drawable.setBounds(left, top, right, bottom);
                    }
                    // The listener form of generate works asynchronously, and the result goes to
                    // PaletteBackgroundListener, which holds the background view. Rows whose logo
                    // starts with "http" skip this step.
                    new Palette.Builder(bitmap).generate(new PaletteBackgroundListener(backgroundView));
                }
                break;
            }
            // Any other layout gets no content binding but still receives both click listeners
            // below.
            default:
                break;
        }
        // The listeners read the holder's position and the item from the current list only when
        // clicked, so a row that a list update moved without a new bind reports its own channel.
        holder.itemView.setOnClickListener(new ChannelClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ChannelLongClickListener(this, holder));
    }
}
