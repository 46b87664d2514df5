/*
 * Parcelable holder of an index, a count and an optional Bundle, serialized as a header-framed
 * record. writeToParcel opens the header, writes each field under ids 1 to 3, then closes it using
 * the position returned by the opening call.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.internal.l_2
import safeparcel.AbstractSafeParcelable

class ParcelableState (
    @JvmField
    val index: Int,
    @JvmField
    val count: Int,
    @JvmField
    val extras: Bundle?
) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 20293 is the header marker; the returned position is needed to close the header
        val start = l_2.m(parcel, 20293)
        l_2.r(parcel, 1, 4)
        parcel.writeInt(this.index)
        l_2.r(parcel, 2, 4)
        parcel.writeInt(this.count)
        l_2.g(parcel, 3, this.extras)
        // This call must stay last so every field lies inside the framed header.
        l_2.p(parcel, start)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ParcelableState> =
            android.support.v4.media.m_2(8) as Parcelable.Creator<ParcelableState>
    }
}
