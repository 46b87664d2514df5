/*
 * Serializes a version, an optional account, an integer code and an optional sign-in account as
 * fields 1 to 4 inside one object header.
 */
package parcel

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import base.AbstractParcelable
import kotlin.jvm.internal.ParcelWriter
import android.support.v4.media.SafeCreator

class AccountRequestParcel(
    @JvmField val version: Int,
    @JvmField val account: Account?,
    @JvmField val code: Int,
    @JvmField val signInAccount: GoogleSignInAccount?
) : AbstractParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The handle returned here is what finishObjectHeader closes at the end, so every field
        // write must sit between the two calls.
        val s = ParcelWriter.beginObjectHeader(out, 20293)
        ParcelWriter.writeFieldHeader(out, 1, 4)
        out.writeInt(version)
        ParcelWriter.writeParcelable(out, 2, account, flags)
        ParcelWriter.writeFieldHeader(out, 3, 4)
        out.writeInt(code)
        ParcelWriter.writeParcelable(out, 4, signInAccount, flags)
        ParcelWriter.finishObjectHeader(out, s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountRequestParcel> = SafeCreator(19)
    }
}
