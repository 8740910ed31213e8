/*
 * Rebuilds many kinds of objects from Android Parcels through one Parcelable.Creator, where an int
 * type fixed at construction picks the wire format for both createFromParcel and newArray. Most
 * types use a tagged-field layout: an opening header yields an end position, then each field
 * starts with an int header whose low 16 bits name the field, unknown fields are skipped, and
 * absent fields keep local defaults. Types 0 to 3 and every type outside 0 to 25 first read a
 * storage int that chooses between StorageParser and an inline proto byte array. The static
 * writeToParcel emits a ClientConfig in the same tagged layout that type 17 reads back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.b3_2;
import androidx.health.platform.client.proto.d3_2;
import androidx.health.platform.client.proto.e3_2;
import androidx.health.platform.client.proto.f3_2;
import androidx.health.platform.client.proto.m0_2;

import app.contacts2.ParcelReader;
import app.contacts2.ParcelWriter;
import app.contacts2.StorageFactory;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Objects;

import app.viewstate.ParcelFlag;

import app.service.AccountRequest;
import app.service.ApiFilter;
import app.service.CallbackRequest;
import app.service.ClientConfig;
import app.service.ConfigFlags;
import app.service.EventList;
import app.service.EventRecord;
import app.service.ServiceRequest;

import app.connection.ConnectionStatus;
import app.connection.FeatureInfo;

import app.state.IntentHolder;
import app.state.VersionInfo;
import app.state.VersionState;

import app.store.ListHolder;
import app.store.NamedCount;
import app.store.ParcelHolder;

import app.store.NamedEntry;
import app.store.TypedEntry;

import app.savedstate.ParcelInt;

import app.storage.StorageParser;
import app.storage.StorageResult;

import app.args.StorageArgs;

import app.log.Logger;

import app.model.FallbackParcel;

/**
 * One creator class serves every payload kind, so callers keep one instance per type value and
 * hand it to the platform wherever a CREATOR for that kind is expected.
 */
public final class MultiParcelCreator
        implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray; it is final, so a given instance
     * always decodes the same format for its whole life.
     */
    public final int type;

    /**
     * Any int is accepted without checks; values 0 to 25 pick a dedicated branch, while anything
     * else, negative numbers included, falls to the storage-based default branch of
     * createFromParcel and the FallbackParcel arrays of newArray.
     */
    public MultiParcelCreator(int value) {
        type = value;
    }

    /**
     * Writes a ClientConfig as one tagged object whose field ids 1 to 8 and 10 to 15 are the same
     * ids the type 17 branch of createFromParcel reads, so adding or renumbering a field here
     * needs the matching case there. The flags argument is only forwarded to the nested typed
     * arrays and parcelables.
     */
    public static void writeToParcel(ClientConfig config, Parcel parcel, int flags) {
        // Field id 20293 opens the object header
        int start = ParcelWriter.beginHeader(parcel, 20293);
        int version = config.version;
        // The 4 passed with each int field matches the four bytes that writeInt adds right after,
        // so the header and payload must stay paired in this order.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = config.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int libraryVersion = config.libraryVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(libraryVersion);
        // Field 4 goes through ParcelWriter.writeString rather than a header plus raw write, so
        // however that helper treats a null package name decides what the reader's case 4 sees.
        ParcelWriter.writeString(parcel, 4, config.packageName);
        IBinder binder = config.binder;
        // A null binder is left out entirely instead of written as an empty field, so the reader
        // keeps its own default of null for field 5.
        if (binder != null) {
            // Opening the field before the binder and finishing it afterwards lets the header
            // record how many bytes the binder took, which the reader relies on to jump past it.
            int binderStart = ParcelWriter.beginHeader(parcel, 5);
            parcel.writeStrongBinder(binder);
            ParcelWriter.finishHeader(parcel, binderStart);
        }
        // Scopes, default features and features are all passed through writeTypedArray with their
        // own field ids 6, 10 and 11; the reader casts each back to its array type, so the element
        // types must match.
        ParcelWriter.writeTypedArray(parcel, 6, config.scopes, flags);
        Bundle extras = config.extras;
        // When extras is null, field 7 is not written, and the reader then keeps the new empty
        // Bundle it starts with, so a null here reads back as an empty Bundle rather than null.
        if (extras != null) {
            int extrasStart = ParcelWriter.beginHeader(parcel, 7);
            parcel.writeBundle(extras);
            ParcelWriter.finishHeader(parcel, extrasStart);
        }
        // The account goes out as a nested parcelable under field 8 and is read back with
        // Account.CREATOR.
        ParcelWriter.writeParcelable(parcel, 8, config.account, flags);
        // Field 9 is neither written here nor matched in the type 17 reader, so the ids jump from
        // 8 to 10.
        ParcelWriter.writeTypedArray(parcel, 10, config.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, config.features, flags);
        // Booleans travel as a four-byte int, true as 1 and false as 0, under the same header size
        // as the other int fields.
        int primaryFlag = config.primaryFlag ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(primaryFlag);
        int requestMode = config.requestMode;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(requestMode);
        int secondaryFlag = config.secondaryFlag ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(secondaryFlag);
        // The tag is the last field, with id 15, and the reader defaults it to null when absent.
        ParcelWriter.writeString(parcel, 15, config.tag);
        // Closing the outer header last lets it span every field written since beginHeader, so no
        // field may be written after this call.
        ParcelWriter.finishHeader(parcel, start);
    }

    /**
     * Decodes one object in the format chosen by type. For most branches the fields can arrive in
     * any order and repeated ids simply overwrite earlier values, while types 8, 9, 23 and 24 read
     * fixed sequences that must match the writer's order exactly.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The default arm sits first but still only catches type values that no case below
        // matches, that is anything outside 0 to 25.
        switch (this.type) {
            default: {
                // Calling getClass on the parcel throws a NullPointerException when it is null,
                // before any read happens.
                parcel.getClass();
                // The leading storage int picks how the rest is stored: 1 hands the parcel to
                // StorageParser, 0 reads an inline byte array, and any other value is logged and
                // gives null.
                int storage = parcel.readInt();
                StorageResult object;
                switch (storage) {
                    // An unknown storage value, for example 7, logs "Unknown storage: 7" and
                    // returns null without reading further, so the parcel position is left just
                    // after the storage int.
                    default:
                        Logger.error("Unknown storage: " + storage);
                        object = null;
                        break;
                    case 1:
                        // StorageArgs(1, 16) is used only here; types 0 to 3 pass 12, 13, 14 and
                        // 15 as the second value in the same call, so each type keeps its own
                        // number.
                        object = (StorageResult) StorageParser.parse(parcel, new StorageArgs(1, 16));
                        break;
                    case 0:
                        // Storage 0 carries the proto bytes inline
                        byte[] bytes = parcel.createByteArray();
                        // createByteArray yields null for an array written as null, and that case
                        // returns null instead of parsing.
                        if (bytes != null) {
                            m0_2 proto = m0_2.w(bytes);
                            // The second argument is proto.t() only when proto.u() is true, and
                            // null otherwise, so StorageFactory.create must accept a null there.
                            object = StorageFactory.create(proto.s(), proto.u() ? proto.t() : null);
                        } else {
                            object = null;
                        }
                }
                return object;
            }
            // Type 25 leaves all reading to the ParcelHolder constructor, which consumes the
            // parcel in whatever order it defines.
            case 25:
                return new ParcelHolder(parcel);
            // Type 24 has no tagged header: eight values are read in a fixed sequence, so the
            // writer must emit keys, added keys, entries, index, name, result keys, typed entries
            // and counts in exactly this order.
            case 24: {
                ListHolder listHolder = new ListHolder();
                listHolder.name = null;
                listHolder.resultKeys = new ArrayList<>();
                listHolder.typedEntries = new ArrayList<>();
                // createStringArrayList returns null for a list written as null, so keys and
                // addedKeys, like the later lists, may be null after this.
                listHolder.keys = parcel.createStringArrayList();
                listHolder.addedKeys = parcel.createStringArrayList();
                // Entries become an array built with NamedEntry.CREATOR, while the later typed
                // entries and counts are read as lists, so the two shapes must not be swapped.
                listHolder.entries = parcel.createTypedArray(NamedEntry.CREATOR);
                listHolder.index = parcel.readInt();
                listHolder.name = parcel.readString();
                listHolder.resultKeys = parcel.createStringArrayList();
                listHolder.typedEntries = parcel.createTypedArrayList(TypedEntry.CREATOR);
                listHolder.counts = parcel.createTypedArrayList(NamedCount.CREATOR);
                return listHolder;
            }
            // Type 23 reads a name and then a count with no header, so the pair must be written in
            // that order.
            case 23: {
                NamedCount namedCount = new NamedCount();
                namedCount.name = parcel.readString();
                namedCount.count = parcel.readInt();
                return namedCount;
            }
            // Types 22 and 21 delegate all parsing to their constructors, which read the parcel
            // directly.
            case 22:
                return new TypedEntry(parcel);
            case 21:
                return new NamedEntry(parcel);
            // Type 20 is a tagged object with field 1 as an int version and field 2 as a boolean;
            // a missing field leaves 0 or false.
            case 20: {
                // The value returned by readHeader is used as the position where this object's
                // fields end, and each loop below stops once dataPosition reaches it.
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int header, and that same full int is passed to
                    // the ParcelReader call so it can work out the field's size.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so a header int of 0x00040002
                    // selects field 2; the full value is still what goes on to ParcelReader.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        // Unknown field ids are skipped rather than rejected, so a writer may add
                        // new fields without breaking this reader.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // The end check runs after the loop, so how a parcel whose fields overrun the
                // declared end is treated rests on ParcelReader.
                ParcelReader.ensureAtEnd(parcel, end);
                return new VersionInfo(version, enabled);
            }
            // Type 19 holds one optional PendingIntent under field 1; without that field the
            // holder wraps null.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Any id other than 1 is skipped, so this branch tolerates extra fields.
                    if ((char) header != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentHolder(pendingIntent);
            }
            // Type 18 reads field 1 as the incompatible flag and field 2 as the version, but the
            // constructor takes the version first, so the wire order and the argument order
            // differ.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                boolean incompatible = false;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            incompatible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new VersionState(version, incompatible);
            }
            // Type 17 is the reader for writeToParcel, using the same field ids; every local
            // starts at the value the object gets when its field is absent.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                // The bundle starts as an empty Bundle, so omitting field 7 yields an empty bundle
                // while a zero-size field 7 yields null.
                Bundle bundle = new Bundle();
                // Scopes and both feature arrays start from the ClientConfig default arrays, so a
                // parcel without fields 6, 10 or 11 still produces non-null arrays, assuming those
                // defaults are non-null.
                Scope[] scopes = ClientConfig.DEFAULT_SCOPES;
                FeatureInfo[] defaultFeatures = ClientConfig.DEFAULT_FEATURES;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                int version = 0;
                int serviceId = 0;
                int libraryVersion = 0;
                boolean primaryFlag = false;
                int requestMode = 0;
                boolean secondaryFlag = false;
                // Features is seeded from defaultFeatures before the loop, so both start as the
                // same ClientConfig default array until field 10 or 11 replaces one of them.
                FeatureInfo[] features = defaultFeatures;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            libraryVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        // A binder field is read by size: a zero size means null, otherwise the
                        // binder is read and the cursor jumps to the field's end.
                        case 5: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                            } else {
                                binder = parcel.readStrongBinder();
                                // Jumping to position plus size keeps the loop aligned on the next
                                // header; with a size of 24 at position 100 the cursor lands on
                                // 124 however many bytes readStrongBinder consumed.
                                parcel.setDataPosition(position + size);
                            }
                            break;
                        }
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        // The bundle field follows the same size-then-jump pattern as the binder,
                        // so a zero size replaces the empty default bundle with null.
                        case 7: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                bundle = null;
                            } else {
                                bundle = parcel.readBundle();
                                parcel.setDataPosition(position + size);
                            }
                            break;
                        }
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Field 10 fills the default features and field 11 the features, matching
                        // the ids writeToParcel uses for them.
                        case 10:
                            defaultFeatures = (FeatureInfo[]) ParcelReader.readTypedArray(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            features = (FeatureInfo[]) ParcelReader.readTypedArray(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 12:
                            primaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestMode = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            secondaryFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow the ClientConfig field order rather than the wire
                // ids, so version, service id and library version come first and the tag comes
                // last.
                return new ClientConfig(version, serviceId, libraryVersion, packageName, binder, scopes, bundle, account,
                        defaultFeatures, features, primaryFlag, requestMode, secondaryFlag, tag);
            }
            // Type 16 builds an ApiFilter from a nested ConfigFlags, two booleans, two int arrays
            // and a count; the switch arms are listed in reverse, which has no effect because the
            // fields are matched by id.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                ConfigFlags configFlags = null;
                int[] firstIds = null;
                int[] secondIds = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                        // Int arrays are read by size: a zero size gives null, otherwise
                        // createIntArray reads the array and the cursor is moved to the end of the
                        // field to stay aligned.
                        case 6: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                secondIds = null;
                            } else {
                                secondIds = parcel.createIntArray();
                                parcel.setDataPosition(position + size);
                            }
                            break;
                        }
                        case 5:
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                firstIds = null;
                            } else {
                                firstIds = parcel.createIntArray();
                                parcel.setDataPosition(position + size);
                            }
                            break;
                        }
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 1:
                            // Field 1 is decoded with ConfigFlags.CREATOR, so a ConfigFlags
                            // written here is read back by whichever creator that constant refers
                            // to.
                            configFlags = (ConfigFlags) ParcelReader.readParcelable(parcel, header, ConfigFlags.CREATOR);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is flags, first flag, second flag, first ids, count and
                // second ids, which differs from the wire ids 1, 2, 3, 4, 5 and 6 only by
                // grouping.
                return new ApiFilter(configFlags, firstFlag, secondFlag, firstIds, count, secondIds);
            }
            // Type 15 builds a ServiceRequest from an optional bundle, a feature array, an int
            // code and a nested ApiFilter, assigning its fields directly instead of through a
            // constructor.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                ApiFilter apiFilter = null;
                FeatureInfo[] featureInfoArr = null;
                Bundle bundle = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is a size-prefixed bundle, read and then skipped to its end the
                        // same way as the bundle in type 17, but here its default is null.
                        int size = ParcelReader.readSize(parcel, header);
                        int position = parcel.dataPosition();
                        if (size == 0) {
                            bundle = null;
                        } else {
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(position + size);
                        }
                    } else if (field == 2) {
                        featureInfoArr = (FeatureInfo[]) ParcelReader.readTypedArray(parcel, header, FeatureInfo.CREATOR);
                    } else if (field == 3) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        apiFilter = (ApiFilter) ParcelReader.readParcelable(parcel, header, ApiFilter.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.extras = bundle;
                serviceRequest.features = featureInfoArr;
                serviceRequest.code = code;
                serviceRequest.filter = apiFilter;
                return serviceRequest;
            }
            // Type 14 reads field 1 as the version, fields 2 and 3 as flags and fields 4 and 5 as
            // ints, while the ConfigFlags constructor takes both ints before both flags.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                int firstValue = 0;
                int secondValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 5:
                            secondValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            firstValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConfigFlags(version, firstValue, secondValue, firstFlag, secondFlag);
            }
            // Type 13 reads a version, a size-prefixed binder, a nested ConnectionStatus and two
            // flags; any of these left out keeps 0, null or false.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder binder = null;
                ConnectionStatus connectionStatus = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        // As in type 17, a zero-size binder field means null and a non-empty one
                        // is followed by a jump to the field's end.
                        case 2: {
                            int size = ParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                            } else {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(position + size);
                            }
                            break;
                        }
                        case 3:
                            connectionStatus = (ConnectionStatus) ParcelReader.readParcelable(parcel, header, ConnectionStatus.CREATOR);
                            break;
                        case 4:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CallbackRequest(version, binder, connectionStatus, firstFlag, secondFlag);
            }
            // Type 12 reads a version, an Account, an int mode and a GoogleSignInAccount by field
            // ids 1 to 4, each defaulting to 0 or null when absent.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                Account account = null;
                int version = 0;
                int mode = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        mode = ParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(version, account, mode, googleSignInAccount);
            }
            // Type 11 reads nine fields into an EventRecord: ints under ids 1, 2, 3, 8 and 9,
            // longs under 4 and 5, and strings under 6 and 7.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                // Field 9 defaults to -1 rather than 0, so an EventRecord parsed without that
                // field carries -1 there.
                int lastValue = -1;
                int firstValue = 0;
                int secondValue = 0;
                int thirdValue = 0;
                int eighthValue = 0;
                String firstText = null;
                String secondText = null;
                long elapsedRealTimeNanosLong = 0L;
                long endElapsedRealTimeNanosLong = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            elapsedRealTimeNanosLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endElapsedRealTimeNanosLong = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            eighthValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            lastValue = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow the wire ids 1 to 9 in order, so the constructor receives
                // firstValue first and lastValue last.
                return new EventRecord(firstValue, secondValue, thirdValue, elapsedRealTimeNanosLong,
                        endElapsedRealTimeNanosLong, firstText, secondText, eighthValue, lastValue);
            }
            // Type 10 wraps a version and a typed list of EventRecord values; the list is read
            // with EventRecord.CREATOR, so each element runs through that creator.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                // The records list stays null when field 2 is absent, so EventList can receive a
                // null list.
                ArrayList records = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        records = ParcelReader.readTypedList(parcel, header, EventRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventList(version, records);
            }
            // Type 9 lets the ParcelFlag constructor consume its part of the parcel first, then
            // reads one more byte, where any nonzero value counts as true.
            case 9: {
                ParcelFlag parcelFlag = new ParcelFlag(parcel);
                parcelFlag.value = parcel.readByte() != 0;
                return parcelFlag;
            }
            // Type 8 follows the same pattern: the constructor reads first, then one trailing int
            // becomes the value.
            case 8: {
                ParcelInt parcelInt = new ParcelInt(parcel);
                parcelInt.value = parcel.readInt();
                return parcelInt;
            }
            // Type 7 builds a Status from an int code, a message, a PendingIntent and a
            // ConnectionStatus under ids 1 to 4, each defaulting to 0 or null.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                String message = null;
                ConnectionStatus connectionStatus = null;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            message = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionStatus = (ConnectionStatus) ParcelReader.readParcelable(parcel, header, ConnectionStatus.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the code, the message, the intent and then the
                // ConnectionStatus, the same order as the wire ids.
                return new Status(statusCode, message, pendingIntent, connectionStatus);
            }
            // Type 6 builds a Scope from an int version under id 1 and a string under id 2, with 0
            // and null as defaults.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        scopeUri = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(version, scopeUri);
            }
            // Type 5 builds a FeatureInfo: id 1 is the name, id 2 an int version and id 3 a long
            // value.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                // The long value defaults to -1 when field 3 is absent, unlike the version, which
                // defaults to 0.
                long longValue = -1L;
                int version = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        longValue = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the long first and the name second, the reverse of their
                // wire ids 3 and 1.
                return new FeatureInfo(longValue, name, version);
            }
            // Type 4 builds a ConnectionStatus from a version, a status code, a PendingIntent and
            // a message under ids 1 to 4.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                int version = 0;
                int statusCode = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionStatus(version, statusCode, pendingIntent, message);
            }
            // Types 0 to 3 share one pattern: storage 1 goes to StorageParser with a per-type
            // second value, storage 0 parses an inline proto and wraps it, and any other storage,
            // or a null byte array, returns null.
            case 3: {
                int storage = parcel.readInt();
                if (storage != 0) {
                    if (storage == 1) {
                        // For type 3 the second StorageArgs value is 15; a storage value of 2
                        // would instead log "Unknown storage: 2" and fall through to return null.
                        return (StorageResult) StorageParser.parse(parcel, new StorageArgs(1, 15));
                    }
                    Logger.error("Unknown storage: " + storage);
                } else {
                    byte[] byteArray = parcel.createByteArray();
                    if (byteArray != null) {
                        f3_2 proto = f3_2.r(byteArray);
                        // requireNonNull throws a NullPointerException when the parsed proto is
                        // null, so the wrapper is never built around null.
                        return new ProtoWrapper3(Objects.requireNonNull(proto));
                    }
                }
                return null;
            }
            case 2: {
                int storage = parcel.readInt();
                if (storage != 0) {
                    if (storage == 1) {
                        return (StorageResult) StorageParser.parse(parcel, new StorageArgs(1, 14));
                    }
                    Logger.error("Unknown storage: " + storage);
                } else {
                    byte[] byteArray = parcel.createByteArray();
                    if (byteArray != null) {
                        // Type 2 parses its bytes with e3_2.s and wraps the result in
                        // ProtoWrapper2, using 14 as its StorageArgs value.
                        e3_2 proto = e3_2.s(byteArray);
                        return new ProtoWrapper2(Objects.requireNonNull(proto));
                    }
                }
                return null;
            }
            case 1: {
                int storage = parcel.readInt();
                if (storage != 0) {
                    if (storage == 1) {
                        return (StorageResult) StorageParser.parse(parcel, new StorageArgs(1, 13));
                    }
                    Logger.error("Unknown storage: " + storage);
                } else {
                    byte[] byteArray = parcel.createByteArray();
                    if (byteArray != null) {
                        d3_2 proto = d3_2.t(byteArray);
                        // Calling getClass on the parsed proto throws a NullPointerException when
                        // it is null, before proto.r() is reached.
                        proto.getClass();
                        // Unlike types 0, 2 and 3, type 1 wraps proto.r() rather than the parsed
                        // proto itself, and requireNonNull rejects a null result.
                        return new ProtoWrapper1(Objects.requireNonNull(proto.r()));
                    }
                }
                return null;
            }
            // Type 0 parses with b3_2.r and wraps the proto in ProtoWrapper0, using 12 as its
            // StorageArgs value.
            case 0: {
                int storage = parcel.readInt();
                if (storage != 0) {
                    if (storage == 1) {
                        return (StorageResult) StorageParser.parse(parcel, new StorageArgs(1, 12));
                    }
                    Logger.error("Unknown storage: " + storage);
                } else {
                    byte[] byteArray = parcel.createByteArray();
                    if (byteArray != null) {
                        b3_2 proto = b3_2.r(byteArray);
                        return new ProtoWrapper0(Objects.requireNonNull(proto));
                    }
                }
                return null;
            }
        }
    }

    /**
     * Builds an array of n elements whose element class is chosen by type, one array class for
     * each type from 0 to 25; n is passed straight to the array creation, so a negative n throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        // Each case names the class that the same type's createFromParcel branch builds in its
        // main path, so a new type needs a case here as well as there.
        switch (this.type) {
            case 0:
                return new ProtoWrapper0[n];
            case 1:
                return new ProtoWrapper1[n];
            case 2:
                return new ProtoWrapper2[n];
            case 3:
                return new ProtoWrapper3[n];
            case 4:
                return new ConnectionStatus[n];
            case 5:
                return new FeatureInfo[n];
            case 6:
                return new Scope[n];
            case 7:
                return new Status[n];
            case 8:
                return new ParcelInt[n];
            case 9:
                return new ParcelFlag[n];
            case 10:
                return new EventList[n];
            case 11:
                return new EventRecord[n];
            case 12:
                return new AccountRequest[n];
            case 13:
                return new CallbackRequest[n];
            case 14:
                return new ConfigFlags[n];
            case 15:
                return new ServiceRequest[n];
            case 16:
                return new ApiFilter[n];
            case 17:
                return new ClientConfig[n];
            case 18:
                return new VersionState[n];
            case 19:
                return new IntentHolder[n];
            case 20:
                return new VersionInfo[n];
            case 21:
                return new NamedEntry[n];
            case 22:
                return new TypedEntry[n];
            case 23:
                return new NamedCount[n];
            case 24:
                return new ListHolder[n];
            case 25:
                return new ParcelHolder[n];
        }
        // Every type outside 0 to 25 reaches this line and gets a FallbackParcel array.
        return new FallbackParcel[n];
    }
}
