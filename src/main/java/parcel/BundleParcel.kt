/*
 * Mutable parcel of an optional extras bundle, a feature array, an integer code and a nested
 * config, written as fields 1 to 4. Callers fill the public fields after construction and then
 * write the whole set.
 */
package parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.dialog.Feature
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class BundleParcel : AbstractParcelable() {
    @JvmField
    var extras: Bundle? = null
    @JvmField
    var results: Array<Feature>? = null
    /**
     * Starts at 0 and, unlike the three nullable fields, always produces a field 3 value.
     */
    @JvmField
    var code: Int = 0
    @JvmField
    var config: ConfigParcelable? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        val s = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeBundle(out, 1, extras)
        ParcelWriter.writeParcelableArray(out, 2, results, flags)
        ParcelWriter.writeFieldHeader(out, 3, 4)
        out.writeInt(code)
        ParcelWriter.writeParcelable(out, 4, config, flags)
        ParcelWriter.finishObjectHeader(out, s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleParcel> = SafeCreator(23)
    }
}
