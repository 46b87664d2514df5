/*
 * Carries two flags plus version, priority and limit as five int fields under one object header,
 * and is embedded as field 1 of ConfigParcelable.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import metadata.MemberMarker
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class FlagsParcel(
    @JvmField val flagA: Boolean,
    @JvmField val version: Int,
    @JvmField val flagB: Boolean,
    @JvmField val priority: Int,
    @JvmField val limit: Int
) : AbstractParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        val s = ParcelWriter.beginObjectHeader(out, 20293)
        // Field order differs from the constructor: version is field 1 although flagA is the first
        // constructor argument. Keep the field numbers stable when editing, not the parameter
        // order.
        ParcelWriter.writeFieldHeader(out, 1, 4)
        out.writeInt(version)
        ParcelWriter.writeFieldHeader(out, 2, 4)
        out.writeInt(if (flagA) 1 else 0)
        ParcelWriter.writeFieldHeader(out, 3, 4)
        out.writeInt(if (flagB) 1 else 0)
        ParcelWriter.writeFieldHeader(out, 4, 4)
        out.writeInt(priority)
        ParcelWriter.writeFieldHeader(out, 5, 4)
        out.writeInt(limit)
        ParcelWriter.finishObjectHeader(out, s)
    }

    companion object {
        @Suppress("PrivatePropertyName")
        @MemberMarker
        @JvmField
        val CREATOR: Parcelable.Creator<FlagsParcel> = SafeCreator(22)
    }
}
