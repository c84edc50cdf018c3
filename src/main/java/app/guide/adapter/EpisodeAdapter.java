/*
 * Shows the episodes from a ListVideos in a RecyclerView with one fixed layout. Rows are counted
 * and indexed through getItems(), and each episode is compared against getVideo() to mark the one
 * playing. Each bound row shows a title, a description and an image, and gets a listener that
 * hands its episode to clickListener.
 */
package app.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.guide.entity.Program;
import app.injection.HttpUtils;

import com.wellator.tntlivetv.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeAdapter extends RecyclerView.Adapter {

    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descriptionView;
        public ImageView imageView;

        /**
         * Looks up the three child views once per holder, so later binds reuse them.
         */
        public EpisodeViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.titreItem);
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.DescItem);
            this.descriptionView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.fondItem);
            this.imageView = (ImageView) findViewById3;
        }

    }

    public ListVideos items;
    public Function1<? super Program, Unit> clickListener;

    public EpisodeAdapter(ListVideos items, Function1<? super Program, Unit> clickListener) {
        super();
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_replay_episodes_item, parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;

        if (!this.items.getItems().isEmpty()) {
            Program episode = (Program) this.items.getItems().get(i);

            if (episode.getSeason() > 0 && episode.getEpisode() > 0) {
                // When both numbers are positive, season 2, episode 5 named Pilot gives "S2E5 ·
                // Pilot". A zero or negative value in either shows the name alone.
                holder.titleView.setText("S" + episode.getSeason() + "E" + episode.getEpisode() + " · " + episode.getName());
            } else {
                holder.titleView.setText(episode.getName());
            }

            holder.titleView.requestLayout();

            holder.descriptionView.setText(episode.getDescription());
            HttpUtils.loadEpisodeImage(holder.imageView, episode);

            // The episode currently playing gets a padded image
            if (Objects.equals(this.items.getVideo(), episode) &&
                    Objects.equals(this.items.getVideo().getName(), episode.getName()) &&
                    Objects.equals(this.items.getVideo().getDescription(), episode.getDescription()) &&
                    this.items.getVideo().getSeason() == episode.getSeason() &&
                    this.items.getVideo().getEpisode() == episode.getEpisode()) {

                // A match needs equals plus equal name, description, season and episode; the 4 dp
                // padding is converted to pixels for the screen.
                int padding = (int) HttpUtils.dpToPx(holder.imageView.getContext(), 4);
                holder.imageView.setPadding(padding, padding, padding, padding);

            } else {
                // Padding is reset explicitly because holders are reused; otherwise a holder that
                // showed the playing episode would keep its padding on another row.
                holder.imageView.setPadding(0, 0, 0, 0);
            }

            // The episode is captured at bind time, and each bind replaces the row's previous
            // listener.
            holder.itemView.setOnClickListener(new EpisodeClickListener(this, episode));
        }
    }

    @Override
    public int getItemCount() {
        // Read from the list on every call, so the count follows the list that items holds at that
        // moment.
        return items.getItems().size();
    }
}
