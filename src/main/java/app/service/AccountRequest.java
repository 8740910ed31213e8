/*
 * Writes a request's version, account, mode and optional signed-in account into a parcel as
 * numbered fields inside one header. It is read back through the shared MultiParcelCreator set to
 * type 12.
 */
package app.service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** A request made for an account, with the signed-in account where there is one. */
public final class AccountRequest extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new MultiParcelCreator(12);
    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that finishHeader needs, so every field write
        // must fall between the two.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Field numbers 1 to 4 follow the constructor's argument order.
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeInt(parcel, 3, mode);
        ParcelWriter.writeParcelable(parcel, 4, signInAccount, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
