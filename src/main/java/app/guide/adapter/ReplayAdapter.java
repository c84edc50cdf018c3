/*
 * Shows a list of text labels with a check mark on the row at selectedIndex, and reports taps by
 * row position. onBindViewHolder sets each row's text and check visibility, and attaches a
 * ReplayClickListener that calls clickListener with the tapped position. labels and selectedIndex
 * are public and are read at bind time, so changes show only on rows bound afterwards.
 */
package app.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.tntlivetv.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayAdapter
        extends RecyclerView.Adapter<ReplayAdapter.ViewHolder> {
    /**
     * Defaults to 0, so the first row shows the check until a caller sets another index.
     */
    public int selectedIndex;
    /**
     * Starts empty, so the list shows no rows until labels is assigned.
     */
    public List<String> labels = EmptyList.INSTANCE;
    public Function1<? super Integer, Unit> clickListener;

    public ReplayAdapter(Function1<? super Integer, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false lets RecyclerView attach the row itself; the parent is used only for
        // layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_replay_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026play_item, parent, false)");
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // If labels is empty, the text is left unchanged.
        if (!this.labels.isEmpty()) {
            viewHolder.textView.setText(this.labels.get(position));
        }
        // only the selected row shows its check mark
        viewHolder.checkView.setVisibility(position == this.selectedIndex ? View.VISIBLE : View.INVISIBLE);
        // The position is fixed when the row is bound, so a tap reports the position from that
        // bind.
        viewHolder.itemView.setOnClickListener(new ReplayClickListener(this, position));
    }

    public static final class ViewHolder
            extends RecyclerView.ViewHolder {
        public TextView textView;
        public View checkView;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // The row layout must contain views with these ids, or the not-null checks throw.
            View exoText = view.findViewById(R.id.exo_text);
            Intrinsics.checkNotNullExpressionValue(exoText, "itemView.findViewById(R.id.exo_text)");
            this.textView = (TextView) exoText;
            View exoCheck = view.findViewById(R.id.exo_check);
            Intrinsics.checkNotNullExpressionValue(exoCheck, "itemView.findViewById(R.id.exo_check)");
            this.checkView = exoCheck;
        }
    }
}
