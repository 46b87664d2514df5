/*
 * Records a connection outcome: version, status, code, start and end times, two optional strings
 * and a major and minor version, as nine numbered fields inside one object header.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class ConnectionInfoParcel(
    @JvmField val version: Int,
    @JvmField val status: Int,
    @JvmField val code: Int,
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
    @JvmField val message: String?,
    @JvmField val details: String?,
    @JvmField val majorVersion: Int,
    @JvmField val minorVersion: Int
) : AbstractParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        val s = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeFieldHeader(out, 1, 4)
        out.writeInt(version)
        ParcelWriter.writeFieldHeader(out, 2, 4)
        out.writeInt(status)
        ParcelWriter.writeFieldHeader(out, 3, 4)
        out.writeInt(code)
        // The length in each primitive header matches the value's size: 4 before every writeInt
        // and 8 before these two writeLong calls. Changing a field's type means changing this
        // number too.
        ParcelWriter.writeFieldHeader(out, 4, 8)
        out.writeLong(startMillis)
        ParcelWriter.writeFieldHeader(out, 5, 8)
        out.writeLong(endMillis)
        // Strings need no separate header call; writeString takes the field number itself.
        ParcelWriter.writeString(out, 6, message)
        ParcelWriter.writeString(out, 7, details)
        ParcelWriter.writeFieldHeader(out, 8, 4)
        out.writeInt(majorVersion)
        ParcelWriter.writeFieldHeader(out, 9, 4)
        out.writeInt(minorVersion)
        ParcelWriter.finishObjectHeader(out, s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionInfoParcel> = SafeCreator(18)
    }
}
