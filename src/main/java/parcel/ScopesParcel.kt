/*
 * Sends a version, a minimum and maximum version and an array of scopes as fields 1 to 4 in one
 * object header.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Scope
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class ScopesParcel(
    @JvmField val version: Int,
    @JvmField val minVersion: Int,
    @JvmField val maxVersion: Int,
    @JvmField val scopes: Array<Scope>
) : AbstractParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        val s = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeFieldHeader(out, 1, 4)
        out.writeInt(version)
        ParcelWriter.writeFieldHeader(out, 2, 4)
        out.writeInt(minVersion)
        ParcelWriter.writeFieldHeader(out, 3, 4)
        out.writeInt(maxVersion)
        // The scopes array is non-null by type, so field 4 is always handed to
        // writeParcelableArray, unlike the nullable arrays in other classes of this package.
        ParcelWriter.writeParcelableArray(out, 4, scopes, flags)
        ParcelWriter.finishObjectHeader(out, s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScopesParcel> = SafeCreator(21)
    }
}
