/*
 * Holds one channel's metadata, stream URL, DRM settings, counters and flags, and makes it
 * Parcelable. writeToParcel writes all sixteen properties in declaration order, and
 * createFromParcel hands the values back positionally to the primary constructor. The two
 * sequences must match field by field, since the parcel carries no names.
 */
package app.guide.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Classe Chaine.
 */
data class ChannelEntity(
    var number: Long = 0,
    var code: String = "",
    var name: String = "",
    var logo: String = "",
    var group: String = "",
    var country: String = "",
    var xmltvId: String = "",
    var token: String = "",
    var views: Long = 0,
    var likes: Long = 0,
    var url: String = "",
    var drmScheme: String = "",
    var drmLicenseUri: String = "",
    var dateUpdate: Long = Date().time,
    var isEnabled: Boolean = true,
    var isReplay: Boolean = false )
    : Parcelable
{
    override fun describeContents(): Int { return 0 }
    // Any property added to the constructor needs a matching write here and a read at the same
    // position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(number)
            writeString(code)
            writeString(name)
            writeString(logo)
            writeString(group)
            writeString(country)
            writeString(xmltvId)
            writeString(token)
            writeLong(views)
            writeLong(likes)
            writeString(url)
            writeString(drmScheme)
            writeString(drmLicenseUri)
            writeLong(dateUpdate)
            // Parcel booleans go over as ints: true becomes 1 and false becomes 0.
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isReplay) 1 else 0)
        }
    }

    override fun toString(): String {
        return "ChaineEntity(number=$number, code=$code, name=$name, logo=$logo, group=$group, country=$country, xmltvId=$xmltvId, token=$token, views=$views, likes=$likes, url=$url, drmScheme=$drmScheme, drmLicenseUri=$drmLicenseUri, dateUpdate=$dateUpdate, isEnabled=$isEnabled, isReplay=$isReplay)"
    }

    companion object CREATOR : Parcelable.Creator<ChannelEntity> {
        override fun createFromParcel(parcel: Parcel): ChannelEntity {
            // Arguments are positional, so each read must line up with the constructor parameter
            // of the same index. Each readString()!! throws a NullPointerException if a null
            // string was read. The final two ints count as true when nonzero, so 1 gives true and
            // 0 gives false.
            return ChannelEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChannelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
