/*
 * Reads a proto's bytes from a parcel as a blob and parses them into a wrapper chosen by the
 * argument's type.
 */
package app.storage;

import android.os.Parcel;

import androidx.health.platform.client.proto.b3_2;
import androidx.health.platform.client.proto.d3_2;
import androidx.health.platform.client.proto.e3_2;
import androidx.health.platform.client.proto.f3_2;
import androidx.health.platform.client.proto.m0_2;

import app.args.StorageArgs;
import app.contacts2.StorageFactory;
import app.parcel.ProtoWrapper0;
import app.parcel.ProtoWrapper1;
import app.parcel.ProtoWrapper2;
import app.parcel.ProtoWrapper3;

/** Reads a proto sent as a blob, in shared memory when large (storage 1), into the same result as inline storage gives. */
public final class StorageParser {
    private StorageParser() {
    }

    public static Object parse(Parcel parcel, StorageArgs args) {
        byte[] bytes = parcel.readBlob();
        // Types 12 to 15 each get their own proto and wrapper, and type 13 also calls r() on the
        // result of t() before wrapping. Any other type, including 0, falls through to the
        // default.
        switch (args.type) {
            case 12:
                return new ProtoWrapper0(b3_2.r(bytes));
            case 13:
                return new ProtoWrapper1(d3_2.t(bytes).r());
            case 14:
                return new ProtoWrapper2(e3_2.s(bytes));
            case 15:
                return new ProtoWrapper3(f3_2.r(bytes));
            default:
                m0_2 proto = m0_2.w(bytes);
                // The second argument is t() only when u() returns true; otherwise null is passed.
                return StorageFactory.create(proto.s(), proto.u() ? proto.t() : null);
        }
    }
}
