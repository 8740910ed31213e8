/*
 * Carries the settings a client passes when connecting to a service, and writes them to a parcel.
 * Every value is set once in the constructor and exposed as a public final field. Writing is
 * handed to MultiParcelCreator, and the same class also backs CREATOR.
 */
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.FeatureInfo;
import app.parcel.MultiParcelCreator;

import com.google.android.gms.common.api.Scope;

/** How a client connects to a service: ids, package, binder, scopes, extras, account, features and flags. */
public final class ClientConfig extends safeparcel.ParcelableBase {
    /**
     * Reading goes through the shared MultiParcelCreator built with kind 17, and writeToParcel
     * below hands writing to that same class, so reading and writing both live there.
     */
    public static final Parcelable.Creator<ClientConfig> CREATOR = new MultiParcelCreator(17);
    /**
     * Zero-length arrays can be shared freely, since an empty array has no element that could be
     * changed.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final FeatureInfo[] DEFAULT_FEATURES = new FeatureInfo[0];
    public final int version;
    public final int serviceId;
    public final int libraryVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureInfo[] defaultFeatures;
    public final FeatureInfo[] features;
    public final boolean primaryFlag;
    public final int requestMode;
    public final boolean secondaryFlag;
    public final String tag;

    /**
     * Stores each argument as given, with no checks or copies. The arrays and the bundle stay
     * shared with the caller, so changing them later also changes this config.
     */
    public ClientConfig(int version, int serviceId, int libraryVersion, String packageName, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, FeatureInfo[] defaultFeatures, FeatureInfo[] features, boolean primaryFlag,
            int requestMode, boolean secondaryFlag, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.libraryVersion = libraryVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.features = features;
        this.primaryFlag = primaryFlag;
        this.requestMode = requestMode;
        this.secondaryFlag = secondaryFlag;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MultiParcelCreator.writeToParcel(this, parcel, flags);
    }
}
