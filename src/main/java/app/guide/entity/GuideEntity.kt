/*
 * Holds one guide programme's fields together with its channel's fields, and lets the object be
 * passed through Android's Parcel mechanism. writeToParcel writes 21 strings and 2 longs in
 * declaration order, and GuideEntityCreator reads them back by position into the constructor, so
 * both sides must keep exactly the same order and types. toString prints every property in that
 * same order.
 */
package app.guide.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to an empty string or 0L, so GuideEntity() gives a blank entity. As a
 * data class, equals, hashCode and copy cover all 23 constructor properties.
 */
data class GuideEntity(

    var id: String = "",
    var channelId: String = "",
    var start: String = "",
    var stop: String = "",
    var title: String = "",
    var subTitle: String = "",
    var description: String = "",
    var category: String = "",
    var episode: String = "",
    var duration:Long = 0L,
    var date: String = "",
    var csa: String = "",
    var durationUnits: String = "",
    var icon: String = "",
    var cover: String = "",

    var code: String = "",
    var country: String = "",
    var group: String = "",
    var logo: String = "",
    var name: String = "",
    var number: Long = 0L,
    var token: String = "",
    var url: String = "",

    ) : Parcelable {
    /**
     * A return of 0 means no special contents, such as file descriptors, are flagged in the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes are positional, and flags is ignored. Adding, removing or reordering a property here
     * needs the same change in createFromParcel, or every later value is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(channelId)
        parcel.writeString(start)
        parcel.writeString(stop)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(episode)
        // The first of the two longs sits between episode and date. The reader calls readLong at
        // this same tenth slot.
        parcel.writeLong(duration)
        parcel.writeString(date)
        parcel.writeString(csa)
        parcel.writeString(durationUnits)
        parcel.writeString(icon)
        parcel.writeString(cover)
        parcel.writeString(code)
        parcel.writeString(country)
        parcel.writeString(group)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeLong(number)
        parcel.writeString(token)
        parcel.writeString(url)

    }

    /**
     * Builds "GuideEntity(id=..., channelId=..., ... url=...)" with all 23 properties, including
     * token and url, in declaration order.
     */
    override fun toString(): String {

        val sb = java.lang.StringBuilder()
        sb.append("GuideEntity(id=").append(id)
        sb.append(", channelId=").append(channelId)
        sb.append(", start=").append(start)
        sb.append(", stop=").append(stop)
        sb.append(", title=").append(title)
        sb.append(", subTitle=").append(subTitle)
        sb.append(", description=").append(description)
        sb.append(", category=").append(category)
        sb.append(", episode=").append(episode)
        sb.append(", duration=").append(duration)
        sb.append(", date=").append(date)
        sb.append(", csa=").append(csa)
        sb.append(", durationUnits=").append(durationUnits)
        sb.append(", icon=").append(icon)
        sb.append(", cover=").append(cover)
        sb.append(", code=").append(code)
        sb.append(", country=").append(country)
        sb.append(", group=").append(group)
        sb.append(", logo=").append(logo)
        sb.append(", name=").append(name)
        sb.append(", number=").append(number)
        sb.append(", token=").append(token)
        sb.append(", url=").append(url)
        sb.append(")")

        return sb.toString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GuideEntity> = GuideEntityCreator()
    }

    class GuideEntityCreator : Parcelable.Creator<GuideEntity> {
        override fun createFromParcel(parcel: Parcel): GuideEntity {

            // Arguments are positional and match both the constructor and the write order. Each !!
            // throws NullPointerException if a string slot reads as null, for example when the
            // parcel came from a different layout.
            return GuideEntity(

                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,

                )
        }

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<GuideEntity?> {
            return arrayOfNulls(size)
        }
    }


}
