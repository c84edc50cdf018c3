/*
 * Binds GuideEntity rows of a RecyclerView list, and the one layout id given to the constructor
 * decides which fields each row shows. onCreateViewHolder inflates that layout and stores its id
 * in the holder. onBindViewHolder branches on that id to fill one of four row kinds: a channel
 * program with its start time, a current program with start, stop and a progress bar, an upcoming
 * program with the time left until it starts, or an evening program with its start time and
 * duration. Every row also gets its cover image and click listeners, and list diffing goes through
 * GuideProgramDiffCallback.
 */
package app.guide.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.injection.HttpUtils
import app.util.DateUtils
import app.guide.entity.GuideEntity
import app.guide.entity.GuideProgramDiffCallback
import com.bumptech.glide.Glide
import com.wellator.tntlivetv.R
import java.util.Date

/**
 * getItemViewType is not overridden, so every row in one adapter uses layoutId and the same
 * branch. A layoutId that matches none of the four branches gets only the cover and the listeners.
 * The value clickListener returns is ignored.
 */
class GuideAdapter(private val layoutId: Int, private val clickListener: (GuideEntity, isLongClick: Boolean) -> Any?) : ListAdapter<GuideEntity, GuideAdapter.ProgramViewHolder>(GuideProgramDiffCallback) {

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        val program = getItem(position)
        // The logo view is filled in three branches; the channel-program branch leaves it
        // untouched.
        val logoImage = holder.rowView.findViewById<ImageView>(R.id.logo)
        val fond = holder.rowView.findViewById<ImageView>(R.id.fond)

        // The cover is loaded before the branch, so it is set for every layout, including
        // unmatched ones.
        Glide.with(fond).load(program.cover).centerCrop().into(fond)
        when (holder.viewType) {
            R.layout.item_chaine_program -> {
                val title = holder.rowView.findViewById<TextView>(R.id.titre)
                val date = holder.rowView.findViewById<TextView>(R.id.date)
                val logo = holder.rowView.findViewById<ImageView>(R.id.logo)
                // The time is taken as the second space-separated token of start, cut to five
                // characters: "X 20:45:00" gives "20:45". Input with no space, or fewer than five
                // characters after it, throws here, outside any try.
                val min = program.start.split(" ")[1].substring(0, 5)
                date.text = min
                title.text = program.title
                title.isSelected = true
            }
            R.layout.item_guide_moment -> {
                HttpUtils.loadLogo(logoImage, program.logo)

                val title = holder.rowView.findViewById<TextView>(R.id.titre)
                val hDebut = holder.rowView.findViewById<TextView>(R.id.heureDebut)
                val hFin = holder.rowView.findViewById<TextView>(R.id.heureFin)
                val progress = holder.rowView.findViewById<ProgressBar>(R.id.progress)

                title.text = program.title
                title.isSelected = true

                // These splits run before the try below, so malformed start or stop strings throw
                // out of the bind instead of reaching Timber.
                val start = program.start.split(" ")[1].substring(0, 5)
                val stop = program.stop.split(" ")[1].substring(0, 5)

                hDebut.text = start
                hFin.text = stop
                hDebut.visibility = View.VISIBLE
                hFin.visibility = View.VISIBLE
                // Any exception in the parsing or progress setup goes to Timber.e. The title and
                // start/stop texts set above stay as they are.
                try {
                    val startDate = DateUtils.dateTimeFormat.parse(program.start)
                    val stopDate = DateUtils.dateTimeFormat.parse(program.stop)
                    val aujourdhui = Date()
                    var currenttime = ""

                    if (startDate.hours.toString().length == 1) {
                        currenttime += "0${startDate.hours}:"
                    } else {
                        currenttime += "${startDate.hours}:"
                    }
                    if (startDate.minutes.toString().length == 1) {
                        currenttime += startDate.minutes
                    } else {
                        currenttime += "${startDate.minutes}"
                    }

                    if (stopDate.hours.toString().length == 1) {
                        currenttime += "0${stopDate.hours}:"
                    } else {
                        currenttime += "${stopDate.hours}:"
                    }
                    if (stopDate.minutes.toString().length == 1) {
                        currenttime += stopDate.minutes
                    } else {
                        currenttime += "${stopDate.minutes}"
                    }

                    // Elapsed and remaining minutes
                    val progressValue = (aujourdhui.time - startDate.time) / 60000
                    // For start 20:00, stop 21:30 and now 20:45, progress is 45 of a max of 90.
                    // Before the start the progress is negative, and ProgressBar holds it within 0
                    // to max. Integer division drops partial minutes.
                    val maxProgress = (stopDate.time - aujourdhui.time) / 60000 + progressValue
                    // The bar is set up and shown only when both dates parse; otherwise its state
                    // in this bind stays untouched.
                    progress.isIndeterminate = false
                    progress.scaleY = 1F
                    progress.max = maxProgress.toInt()
                    progress.progress = progressValue.toInt()
                    progress.visibility = View.VISIBLE
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }

            }
            R.layout.item_chaine_a_venir -> {
                HttpUtils.loadLogo(logoImage, program.logo)
                val title = holder.rowView.findViewById<TextView>(R.id.titre)
                val dateTextView = holder.rowView.findViewById<TextView>(R.id.date)

                title.text = program.title
                title.isSelected = true

                // This parse has no try around it, so a failure propagates out of the bind.
                val initialStartDate = DateUtils.dateTimeFormat.parse(program.start)
                val startDate = initialStartDate.time
                val aujourdhui = Date()

                val dateDif = DateUtils.INSTANCE.computeDateDif(aujourdhui.time, startDate)
                // The text uses the hours and minutes of the difference from now to the start,
                // without padding: 1 h 5 min gives "Dans 1h5min", and 0 h 40 min gives "Dans
                // 40min".
                var date = "Dans ${dateDif.minutes}min"
                if (dateDif.hours > 0) {
                    date = "Dans ${dateDif.hours}h${dateDif.minutes}min"
                }
                dateTextView.text = date
            }
            R.layout.item_guide_ce_soir -> {
                HttpUtils.loadLogo(logoImage, program.logo)
                val title = holder.rowView.findViewById<TextView>(R.id.titre)
                val dateTextView = holder.rowView.findViewById<TextView>(R.id.date)

                title.text = program.title
                title.isSelected = true

                val initialStartDate = DateUtils.dateTimeFormat.parse(program.start)
                val initialStopDate = DateUtils.dateTimeFormat.parse(program.stop)
                val startDate = initialStartDate.time
                val stopDate = initialStopDate.time
                val startTime = DateUtils.timeFormat.format(initialStartDate)

                val dateDif = DateUtils.INSTANCE.computeDateDif(startDate, stopDate)

                // With hours 1 and minutes 30 the text is " · 1h30min". With hours 2 and minutes 0
                // or below it is " · 2h". With hours 0 only minutes show, as in " · 45min".
                var duration = " · ${dateDif.minutes}min"
                if (dateDif.hours > 0L && dateDif.minutes > 0L) {
                    duration = " · ${dateDif.hours}h${dateDif.minutes}min"
                } else if (dateDif.hours > 0L && dateDif.minutes < 1L) {
                    duration = " · ${dateDif.hours}h"
                }

                // The start time comes as DateUtils.timeFormat formats it, followed by the
                // duration text.
                val date = "$startTime$duration"
                dateTextView.text = date
            }
        }

        // A short click reports false and a long click reports true. The long-click handler
        // returns true so the event is consumed. The item is the one at the holder's position when
        // clicked, so a row that a list update moved without a new bind reports its own program;
        // a removed row reports none.
        holder.itemView.setOnClickListener { if (holder.adapterPosition != RecyclerView.NO_POSITION) clickListener(getItem(holder.adapterPosition), false) }
        // Both listeners are set again on every bind, which replaces the ones from the holder's
        // previous item rather than adding to them.
        holder.itemView.setOnLongClickListener { if (holder.adapterPosition != RecyclerView.NO_POSITION) clickListener(getItem(holder.adapterPosition), true); true }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        // The viewType argument is ignored; the holder always gets layoutId.
        val view = HttpUtils.inflate(parent, layoutId)
        return ProgramViewHolder(view, layoutId)
    }

    /**
     * viewType here holds the inflated layout id, which is the value the bind branches compare
     * against.
     */
    class ProgramViewHolder(val rowView: View, val viewType: Int) : RecyclerView.ViewHolder(rowView)
}
