/*
 * Packs an account-accessor binder, a callback handle, a version and two flags into a parcel as
 * five numbered fields, bracketed by a begin/finish header pair, while the static CREATOR covers
 * the reverse direction. Equality looks only at the callback and at the interface each binder
 * resolves to through the private asInterface helper.
 */
package parcel

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import app.dialog.CallbackHandle
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class AccountAccessorParcel(
    @JvmField val version: Int,
    @JvmField val accountAccessor: IBinder?,
    @JvmField val callback: CallbackHandle,
    @JvmField val flagA: Boolean,
    @JvmField val flagB: Boolean
) : AbstractParcelable() {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        // Two null accessors count as equal, since both safe calls yield null; one null and one
        // non-null accessor never match.
        return other is AccountAccessorParcel
                && callback == other.callback
                && accountAccessor?.asInterface() == other.accountAccessor?.asInterface()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val s = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeFieldHeader(out, 1, 4)
        out.writeInt(version)
        ParcelWriter.writeBinder(out, 2, accountAccessor)
        ParcelWriter.writeParcelable(out, 3, callback, flags)
        ParcelWriter.writeFieldHeader(out, 4, 4)
        // Booleans are written as ints, 1 for true and 0 for false, each behind its own field
        // header.
        out.writeInt(if (flagA) 1 else 0)
        ParcelWriter.writeFieldHeader(out, 5, 4)
        out.writeInt(if (flagB) 1 else 0)
        ParcelWriter.finishObjectHeader(out, s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAccessorParcel> = SafeCreator(20)
    }
}

// Uses the local accessor when the binder lives in this process, otherwise wraps it in a proxy.
private fun IBinder.asInterface(): AccountAccessor {
    val localInterface: IInterface? = queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
    return localInterface as? AccountAccessor
        ?: BinderInterfaceProxy(this, "com.google.android.gms.common.internal.IAccountAccessor", 2)
}
