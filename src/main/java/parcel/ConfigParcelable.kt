/*
 * Writes a config holding a nested FlagsParcel, two booleans, a count and two optional int arrays
 * as fields 1 to 6. The nested flags go through writeParcelable, so they appear as a complete
 * object inside this one.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import metadata.MemberMarker
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class ConfigParcelable(
    @JvmField val config: FlagsParcel,
    @JvmField val flagA: Boolean,
    @JvmField val flagB: Boolean,
    @JvmField val idsOne: IntArray?,
    @JvmField val count: Int,
    @JvmField val idsTwo: IntArray?
) : AbstractParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        val start = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeParcelable(out, 1, config, flags)
        ParcelWriter.writeFieldHeader(out, 2, 4)
        out.writeInt(if (flagA) 1 else 0)
        ParcelWriter.writeFieldHeader(out, 3, 4)
        out.writeInt(if (flagB) 1 else 0)
        // A null array leaves field 4 out entirely rather than writing an empty one, so a reader
        // must treat its absence as null; a non-null array gets its own begin/finish pair tagged
        // with 4, and idsTwo follows the same rule for field 6.
        if (idsOne != null) {
            val s3 = ParcelWriter.beginObjectHeader(out, 4)
            out.writeIntArray(idsOne)
            ParcelWriter.finishObjectHeader(out, s3)
        }
        ParcelWriter.writeFieldHeader(out, 5, 4)
        out.writeInt(count)
        if (idsTwo != null) {
            val s4 = ParcelWriter.beginObjectHeader(out, 6)
            out.writeIntArray(idsTwo)
            ParcelWriter.finishObjectHeader(out, s4)
        }
        ParcelWriter.finishObjectHeader(out, start)
    }

    companion object {
        @Suppress("PrivatePropertyName")
        @MemberMarker
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigParcelable> = SafeCreator(24)
    }
}
