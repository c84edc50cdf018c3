package app.guide.entity;

import r.b0.b.n;

import x.p.c.j;

/**
 * There is a single shared instance, and the constructor is private.
 */
public final class ProgramDiffCallback extends n.e<ChannelEntity> {
    public static final ProgramDiffCallback INSTANCE = new ProgramDiffCallback();

    private ProgramDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(ChannelEntity oldItem, ChannelEntity newItem) {
        j.e(oldItem, "oldItem");
        j.e(newItem, "newItem");
        // Identity is number, code and name together, so a channel whose name changes counts as a
        // different item rather than an updated one.
        return oldItem.getNumber() == newItem.getNumber() && j.a(oldItem.getCode(), newItem.getCode()) && j.a(oldItem.getName(), newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(ChannelEntity oldItem, ChannelEntity newItem) {
        j.e(oldItem, "oldItem");
        j.e(newItem, "newItem");
        return j.a(oldItem, newItem);
    }
}
