/*
 * Turns a click in the program sheet into an action chosen by a kind code fixed at construction.
 * Kinds 0, 2 and 3 start an activity from the fragment and then dismiss the sheet; kind 1 only
 * dismisses it.
 */
package app.injection.ui

import android.content.Intent
import android.view.View
import app.guide.entity.ChannelEntity
import com.wellator.tntlivetv.mobile.player.PlayerActivity
import com.wellator.tntlivetv.mobile.programs.ProgrammesActivity
import com.wellator.tntlivetv.mobile.programs.ProgramsChainesActivity

/**
 * Click handler of the program sheet.
 *
 * @property kind 0 plays the channel, 1 closes the sheet, 2 opens the guide, 3 opens the channel programs
 * @property fragment ProgramSheetFragment
 */
class SheetClickListener(private val kind: Int,private val fragment: ProgramSheetFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The channel is rebuilt from the guide entry's fields, so the player receives a
                // ChannelEntity rather than the guide entry.
                val
                    channel =
                    ChannelEntity(
                        fragment.program.number,
                            fragment. program.code,
                            fragment. program.name,
                            fragment.program.logo,
                            fragment. program.group, fragment.program.country
                        , token = fragment. program.token, url = fragment.program.url
                    )
                val intent = Intent(fragment.requireContext(), PlayerActivity::class.java)
                intent.putExtra("VIDEO_CHANNEL", channel)
                // Started before dismiss, while the fragment is still attached, as requireContext
                // and startActivity need.
                fragment.startActivity(intent)
                fragment.dismiss()
            }
            1 -> {
                fragment.dismiss()
            }
            2 -> {
                val intent = Intent(fragment.requireContext(), ProgrammesActivity::class.java)
                intent.putExtra("GUIDE", fragment. program)
                fragment.startActivity(intent)
                fragment.dismiss()
            }
            3 -> {
                val intent = Intent(fragment.requireContext(), ProgramsChainesActivity::class.java)
                // Here the VIDEO_CHANNEL extra carries the guide entry itself, not a ChannelEntity
                // as in kind 0.
                intent.putExtra("VIDEO_CHANNEL", fragment. program)
                fragment.startActivity(intent)
                fragment.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
