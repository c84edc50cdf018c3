/*
 * Bundles channel entities, programs and videos into one Parcelable so all three lists travel
 * together. writeToParcel writes each list as a size followed by its items, and CREATOR reads them
 * back in the same order: chaines, programs, videos.
 */
package app.guide.entity

import android.os.Parcel
import android.os.Parcelable

/** Classe Chaines.
 *
 */
data class ChannelDataList (
    var chaines: List<ChannelEntity> = emptyList(),
    var programs: List<Program> = emptyList(),
    var videos: List<Program> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DataList(chaines=$chaines, programs=$programs, videos=$videos)"
    }

    /**
     * The write order here and the read order in createFromParcel must match exactly, or every
     * later list is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chaines.size)
        for (c in chaines) { c.writeToParcel(parcel, 0) }
        parcel.writeInt(programs.size)
        for (p in programs) { p.writeToParcel(parcel, 0) }
        parcel.writeInt(videos.size)
        for (p in videos) { p.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<ChannelDataList> {
        override fun createFromParcel(`in`: Parcel): ChannelDataList {

            // A count of 0 skips the loop and yields an empty list.
            val chaineCount = `in`.readInt()
            val chaines = ArrayList<ChannelEntity>(chaineCount)
            for (i in 0 until chaineCount) { chaines.add(ChannelEntity.CREATOR.createFromParcel(`in`)) }

            val programCount = `in`.readInt()
            val programs = ArrayList<Program>(programCount)
            for (i in 0 until programCount) { programs.add(Program.CREATOR.createFromParcel(`in`)) }

            val videoCount = `in`.readInt()
            val videos = ArrayList<Program>(videoCount)
            for (i in 0 until videoCount) { videos.add(Program.CREATOR.createFromParcel(`in`)) }

            return ChannelDataList(chaines, programs, videos)
        }

        override fun newArray(size: Int): Array<ChannelDataList?> {
            return arrayOfNulls(size)
        }
    }
}
