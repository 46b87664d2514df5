/*
 * Wraps a version and an untyped list as fields 1 and 2. Because items is a var, whatever list it
 * holds when writeToParcel runs is what gets written.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class ListParcel(
    @JvmField val version: Int,
    @JvmField var items: List<*>
) : AbstractParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        val s = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeFieldHeader(out, 1, 4)
        out.writeInt(version)
        ParcelWriter.writeList(out, 2, items)
        ParcelWriter.finishObjectHeader(out, s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListParcel> = SafeCreator(17)
    }
}
