/*
 * Parcelable data class holding one programme's text fields, counters and stream details. It is
 * passed to screens as an intent extra and, being a data class, is compared on all its fields.
 * writeToParcel and createFromParcel are a pair: both walk the 33 constructor fields in one fixed
 * order. A field added, removed or moved must change the constructor, the write and the read
 * together.
 */
package app.guide.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Classe Programme: a programme of the guide, a replay programme or one of its videos.
 * toString keeps the data-class format, which ProgramMapper parses back from the database.
 */
data class Program(
    var id: String = "",
    var slug: String = "",
    var name: String = "",
    var description: String = "",
    var chaineCode: String = "",
    var chaineName: String = "",
    var chaineLogo: String = "",
    var date: String = "",
    var category: String = "",
    var cover: String = "",
    var portrait: String = "",
    var logo: String = "",
    var background: String = "",
    var rating: String = "",
    var year: String = "",
    var episode: Long = 0,
    var season: Long = 0,
    var duration: Long = 0,
    var time: String = "",
    var remainingDays: Long = 0,
    var programLabel: String = "",
    var subLabel: String = "",
    var liveUrl: String = "",
    var liveType: String = "",
    var itemType: String = "",
    var url: String = "",
    var drmScheme: String = "",
    var drmLicenseUri: String = "",
    var dateUpdate: Long = Date().time,
    var videoCount: Long = 0,
    var views: Long = 0,
    var likes: Long = 0,
    var isEnabled: Boolean = true)
    : Parcelable
{
    // No file descriptors are written, so the content flags are 0.
    override fun describeContents(): Int { return 0 }

    // Written in constructor order; createFromParcel reads them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // These are non-null Kotlin strings, so writeString never writes null here; that is
            // what lets the reader's !! hold for parcels written by this class.
            listOf(id, slug, name, description, chaineCode, chaineName, chaineLogo, date, category, cover,
                portrait, logo, background, rating, year).forEach { writeString(it) }
            writeLong(episode)
            writeLong(season)
            writeLong(duration)
            writeString(time)
            writeLong(remainingDays)
            listOf(programLabel, subLabel, liveUrl, liveType, itemType, url, drmScheme, drmLicenseUri)
                .forEach { writeString(it) }
            // dateUpdate is written so that the copy keeps the sender's timestamp instead of the
            // new Date().time of the constructor default.
            writeLong(dateUpdate)
            writeLong(videoCount)
            writeLong(views)
            writeLong(likes)
            // The boolean travels as an int, 1 or 0; the reader takes any non-zero value as true.
            writeInt(if (isEnabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {
            with(parcel) {
                // Arguments are positional: 15 strings, three longs (episode, season, duration),
                // time, remainingDays, eight strings, four longs and the flag. A null where a
                // string is expected throws at its !!.
                return Program(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!,
                    readString()!!, readString()!!, readString()!!, readString()!!, readString()!!,
                    readString()!!, readString()!!, readString()!!, readString()!!, readString()!!,
                    readLong(), readLong(), readLong(), readString()!!, readLong(),
                    readString()!!, readString()!!, readString()!!, readString()!!, readString()!!,
                    readString()!!, readString()!!, readString()!!,
                    readLong(), readLong(), readLong(), readLong(), readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<Program?> {
            // newArray only sizes the array; the platform fills it through createFromParcel.
            return arrayOfNulls(size)
        }
    }
}
