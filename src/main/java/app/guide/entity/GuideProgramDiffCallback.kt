/*
 * Stateless object used as the DiffUtil callback for GuideEntity lists. DiffUtil asks
 * areContentsTheSame only for pairs that areItemsTheSame matched, so a changed id or channel shows
 * as a removal plus an insertion, not an update.
 */
package app.guide.entity

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the guide lists: the same programme on the same channel is the same item, and its
 * contents are the same when every field is equal.
 */
object GuideProgramDiffCallback : DiffUtil.ItemCallback<GuideEntity>() {
    override fun areItemsTheSame(oldItem: GuideEntity, newItem: GuideEntity): Boolean =
        oldItem.id == newItem.id && oldItem.channelId == newItem.channelId

    override fun areContentsTheSame(oldItem: GuideEntity, newItem: GuideEntity): Boolean = oldItem == newItem
}
