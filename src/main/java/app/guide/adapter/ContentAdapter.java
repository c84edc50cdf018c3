/*
 * Binds Program items into one of several item layouts inside a RecyclerView ListAdapter, with
 * MediaDiffCallback deciding which items changed. The layout resource given at construction is
 * inflated for every holder and also stored as the holder's viewType. onBindViewHolder switches on
 * that layout id to choose which views to fill and whether to prefer the cover or the portrait
 * image. When both image strings are empty, it falls back to the program name as text. Each bind
 * attaches tap and long-press listeners that pass the clicked Program to clickListener with false
 * or true.
 */
package app.guide.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellator.tntlivetv.R;

import app.injection.HttpUtils;
import app.guide.entity.MediaDiffCallback;
import app.guide.entity.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ContentAdapter extends ListAdapter<Program, ContentAdapter.ContentViewHolder> {
    /**
     * Layout inflated for every holder of this adapter; onCreateViewHolder ignores RecyclerView's
     * viewType, so one adapter instance shows a single layout.
     */
    public int layoutRes;
    /**
     * Receives the clicked Program with false for a tap or true for a long press, through
     * ItemClickListener and ItemLongClickListener.
     */
    public Function2<? super Program, ? super Boolean, Unit> clickListener;

    public ContentAdapter(int layoutRes, Function2<? super Program, ? super Boolean, Unit> clickListener) {
        super(MediaDiffCallback.INSTANCE);
        this.layoutRes = layoutRes;
        this.clickListener = clickListener;
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public View view;
        /**
         * Holds the layout resource id passed at creation, not a RecyclerView view type;
         * onBindViewHolder switches on it.
         */
        public int viewType;

        public ContentViewHolder(View view, int viewType) {
            super(view);
            this.view = view;
            this.viewType = viewType;
        }
    }

    @Override
    public ContentAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutRes is passed as the holder's viewType so the bind switch can tell which views the
        // inflated layout contains.
        return new ContentAdapter.ContentViewHolder(HttpUtils.inflate(parent, layoutRes), layoutRes);
    }

    @Override
    public void onBindViewHolder(ContentAdapter.ContentViewHolder viewHolder, int position) {
        Program model = this.getItem(position);
        // A layout id with no case here, such as item_home_video_cover_large, binds no views and
        // only gets the click listeners below.
        switch (viewHolder.viewType) {
            case R.layout.item_home_slide: {
                ImageView fond = (ImageView) viewHolder.view.findViewById(R.id.fond);
                ImageView logo = (ImageView) viewHolder.view.findViewById(R.id.logo);
                TextView titre = (TextView) viewHolder.view.findViewById(R.id.titre);
                // A reused holder may still show an earlier item's title
                HttpUtils.hide(titre);
                // The logo is loaded and shown whichever background ends up being used.
                HttpUtils.loadLogo(logo, model.getChaineLogo());
                HttpUtils.show(logo);
                // Cover first, then portrait. Only the empty string counts as missing, so a null
                // cover still goes to loadCover. With cover "" and portrait "p", the second branch
                // loads the portrait and the title stays hidden.
                if (!"".equals(model.getCover())) {
                    HttpUtils.loadCover(fond, model);
                    break;
                }
                if (!"".equals(model.getPortrait())) {
                    HttpUtils.loadPortrait(fond, model);
                    break;
                }
                // Reached only when cover and portrait are both empty; the name replaces the image
                // as visible text.
                titre.setText(model.getName());
                HttpUtils.show(titre);
                break;
            }
            case R.layout.item_home_video:
            case R.layout.item_home_video_carre: {
                ImageView fond = (ImageView) viewHolder.view.findViewById(R.id.fond);
                ImageView logo = (ImageView) viewHolder.view.findViewById(R.id.logo);
                TextView titre = (TextView) viewHolder.view.findViewById(R.id.titre);
                ConstraintLayout imageItem = (ConstraintLayout) viewHolder.view.findViewById(R.id.imageItem);
                ConstraintLayout textItem = (ConstraintLayout) viewHolder.view.findViewById(R.id.textItem);
                // A reused holder may still hold an earlier item's title
                titre.setText("");
                // These two layouts try the portrait before the cover, the reverse of the slide
                // and cover layouts.
                if (!"".equals(model.getPortrait())) {
                    HttpUtils.loadPortrait(fond, model);
                    break;
                }
                if (!"".equals(model.getCover())) {
                    HttpUtils.loadCover(fond, model);
                    break;
                }
                // Title text is set only when neither image is available; otherwise it stays the
                // empty string set above.
                titre.setText(model.getName());
                break;
            }
            case R.layout.item_home_video_cover: {
                ImageView fond = (ImageView) viewHolder.view.findViewById(R.id.fond);
                ImageView logo = (ImageView) viewHolder.view.findViewById(R.id.logo);
                ImageView color = (ImageView) viewHolder.view.findViewById(R.id.color);
                TextView titre = (TextView) viewHolder.view.findViewById(R.id.titre);
                ConstraintLayout imageItem = (ConstraintLayout) viewHolder.view.findViewById(R.id.imageItem);
                ConstraintLayout textItem = (ConstraintLayout) viewHolder.view.findViewById(R.id.textItem);
                // A reused holder may still hold an earlier item's title
                titre.setText("");
                if (!"".equals(model.getCover())) {
                    HttpUtils.loadCover(fond, model);
                    break;
                }
                if (!"".equals(model.getPortrait())) {
                    HttpUtils.loadPortrait(fond, model);
                    break;
                }
                titre.setText(model.getName());
                break;
            }
            case R.layout.item_home_video_long: {
                ImageView fond = (ImageView) viewHolder.view.findViewById(R.id.fond);
                ImageView logo = (ImageView) viewHolder.view.findViewById(R.id.logo);
                ImageView color = (ImageView) viewHolder.view.findViewById(R.id.color);
                TextView titre = (TextView) viewHolder.view.findViewById(R.id.titre);
                ConstraintLayout imageItem = (ConstraintLayout) viewHolder.view.findViewById(R.id.imageItem);
                ConstraintLayout textItem = (ConstraintLayout) viewHolder.view.findViewById(R.id.textItem);
                // A reused holder may still hold an earlier item's title
                titre.setText("");
                // The long layout follows the same portrait-first order as item_home_video.
                if (!"".equals(model.getPortrait())) {
                    HttpUtils.loadPortrait(fond, model);
                    break;
                }
                if (!"".equals(model.getCover())) {
                    HttpUtils.loadCover(fond, model);
                    break;
                }
                titre.setText(model.getName());
                break;
            }
            case R.layout.item_replay_videos:
            case R.layout.item_replay_videos_carre: {
                ImageView imageView = (ImageView) viewHolder.view.findViewById(R.id.fond);
                // No fallback here: the portrait is loaded even when empty, and the name is never
                // shown.
                HttpUtils.loadPortrait(imageView, model);
                break;
            }
            case R.layout.item_replay_videos_cover: {
                ImageView fond = (ImageView) viewHolder.view.findViewById(R.id.fond);
                TextView titre = (TextView) viewHolder.view.findViewById(R.id.titre);
                HttpUtils.loadCover(fond, model);
                // Hidden on every bind so a reused holder does not keep a title shown for an
                // earlier item.
                HttpUtils.hide(titre);
                // These channels also show the programme name over the cover
                if (!"zalvara".equals(model.getChaineCode()) && !"lequipe".equals(model.getChaineCode())) {
                    break;
                }
                titre.setText(model.getName());
                HttpUtils.show(titre);
                break;
            }
            case R.layout.item_video:
            case R.layout.item_video_historique: {
                ImageView fond = (ImageView) viewHolder.view.findViewById(R.id.fond);
                TextView titre = (TextView) viewHolder.view.findViewById(R.id.titre);
                TextView description = (TextView) viewHolder.view.findViewById(R.id.description);
                // The title prefers the description and uses the name when the description is
                // empty; the season branch below may overwrite it.
                titre.setText(!"".equals(model.getDescription()) ? model.getDescription() : model.getName());
                // Loaded straight through Glide from the portrait, with no cover fallback and no
                // placeholder.
                Glide.with(fond.getContext()).load(model.getPortrait()).into(fond);
                // Time text is shown when non-empty and hidden otherwise; getTime is dereferenced
                // here, so it must not be null.
                if (model.getTime().length() > 0) {
                    description.setText(model.getTime());
                    HttpUtils.show(description);
                } else {
                    HttpUtils.hide(description);
                }

                // Both numbers must be positive. For season 2, episode 5 and description "Pilot",
                // the title becomes "S2E5 · Pilot"; with an empty description it ends in the
                // separator.
                if (model.getSeason() > 0L && model.getEpisode() > 0L) {
                    StringBuilder builder = new StringBuilder();
                    titre.setText(builder.append('S').append(model.getSeason()).append('E').append(model.getEpisode())
                            .append(" \u00b7 ").append(model.getDescription()).toString());
                }
                break;
            }
            default:
                break;
        }

        // The listeners read the holder's position and look it up in getCurrentList() only when the
        // click happens, so a row that a list update moved without a new bind gives its own item.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
        // Both listeners are new objects on every bind and replace those set when the holder
        // showed another item.
        viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, viewHolder));
    }
}
