/*
 * Tells a RecyclerView DiffUtil pass whether two ChannelEntity rows stand for the same channel and
 * whether their contents changed. The callback holds no state, so one shared INSTANCE serves every
 * list.
 */
package app.guide.entity;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDiffCallback extends DiffUtil.ItemCallback<ChannelEntity> {
    public static final ProgramDiffCallback INSTANCE = new ProgramDiffCallback();

    private ProgramDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(ChannelEntity oldItem, ChannelEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity needs number, code and name to match together; a channel renamed under the same
        // number counts as a different item, not an update.
        return oldItem.getNumber() == newItem.getNumber() && Intrinsics.areEqual(oldItem.getCode(), newItem.getCode()) && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(ChannelEntity oldItem, ChannelEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Full equals on the entities; DiffUtil only asks this for pairs that areItemsTheSame
        // accepted.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
