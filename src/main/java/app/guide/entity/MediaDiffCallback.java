/*
 * Singleton DiffUtil callback for Program lists: two items match only when id, slug and chaineCode
 * are all equal, and Intrinsics.areEqual lets nulls compare without throwing.
 */
package app.guide.entity;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Programme lists' diff, one shared instance. Identity is the key the favourites use: id and slug
 * with the channel code.
 */
public final class MediaDiffCallback extends DiffUtil.ItemCallback<Program> {
    public static final MediaDiffCallback INSTANCE = new MediaDiffCallback();

    private MediaDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Program oldItem, Program newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId()) && Intrinsics.areEqual(oldItem.getSlug(), newItem.getSlug()) && Intrinsics.areEqual(oldItem.getChaineCode(), newItem.getChaineCode());
    }

    @Override
    public boolean areContentsTheSame(Program oldItem, Program newItem) {
        // Program is a data class, so this compares every constructor field, dateUpdate included.
        // Two otherwise equal copies built at different times count as changed and get rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
