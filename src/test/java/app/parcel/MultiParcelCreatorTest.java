/*
 * Checks that many Parcelable types read back exactly what they write. roundTrip writes a value
 * and reads it through the class's public static CREATOR. It requires the whole parcel to be
 * consumed and the copy to marshal to identical bytes. For types whose layout a test writes by
 * hand, parcel builds the input, and blob puts storage kind 1 before a byte blob for the
 * proto-backed wrappers. The tests cover safe-parcel records, saved-state and plain layouts, proto
 * wrappers read inline or from blobs, and unknown storage kinds.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import androidx.health.platform.client.proto.b3_2;
import androidx.health.platform.client.proto.e3_2;
import androidx.health.platform.client.proto.f3_2;
import androidx.health.platform.client.proto.l3_2;
import androidx.health.platform.client.proto.m0_2;

import app.connection.ConnectionStatus;
import app.connection.FeatureInfo;
import app.model.FallbackParcel;
import app.savedstate.ParcelInt;
import app.service.AccountRequest;
import app.service.ApiFilter;
import app.service.CallbackRequest;
import app.service.ClientConfig;
import app.service.ConfigFlags;
import app.service.EventList;
import app.service.EventRecord;
import app.service.ServiceRequest;
import app.state.IntentHolder;
import app.state.VersionInfo;
import app.state.VersionState;
import app.store.ListHolder;
import app.store.NamedCount;
import app.store.NamedEntry;
import app.store.ParcelHolder;
import app.store.TypedEntry;
import app.sync.registry.ProtoMapper;
import app.viewstate.ParcelFlag;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import metrics.Metric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import origins.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    /** Writes value, reads it back with its CREATOR, and checks the copy writes the same bytes. */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) throws Exception {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = (T) creator(value.getClass()).createFromParcel(parcel);
        // A field left unread leaves the position short of the data size, which fails this check.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        // Comparing bytes also catches fields that read back with a different value or in a
        // different order.
        assertArrayEquals(parcel.marshall(), again.marshall());
        return copy;
    }

    private static Parcelable.Creator<?> creator(Class<?> type) throws Exception {
        // Fetched by reflection so that roundTrip works for any class; a class without a public
        // CREATOR field makes getField throw NoSuchFieldException.
        return (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
    }

    /**
     * Lets a test write bytes in a layout of its choosing and returns the parcel rewound for
     * reading.
     */
    private static Parcel parcel(java.util.function.Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        parcel.setDataPosition(0);
        return parcel;
    }

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void safeParcelRecordsReadBackEqual() throws Exception {
        ConnectionStatus connection = roundTrip(new ConnectionStatus(1, 7, null, "resolve"));
        assertEquals("resolve", connection.message);
        // The -1L value checks that a negative long keeps its sign.
        FeatureInfo[] features = {new FeatureInfo(42L, "steps", 3), new FeatureInfo(-1L, "sleep", 1)};
        assertEquals(42L, roundTrip(features[0]).value);
        assertEquals("openid", roundTrip(new Scope(1, "openid")).uri);
        assertEquals(8, roundTrip(new Status(8, "failed", null, connection)).code);
        EventRecord event = new EventRecord(1, 2, 3, 4L, 5L, "a", "b", 8, 9);
        // The same record twice in one list, then a null list, which must read back as null rather
        // than as an empty list.
        assertEquals(2, roundTrip(new EventList(1, new ArrayList<>(Arrays.asList(event, event)))).records.size());
        assertNull(roundTrip(new EventList(1, null)).records);
        Account account = new Account("a@b.c", "com.google");
        assertEquals("a@b.c", roundTrip(new AccountRequest(2, account, 1, new GoogleSignInAccount("a@b.c"))).signInAccount.email);
        // The status from the first round trip rides inside as a nested parcelable and keeps its
        // code 7.
        assertEquals(7, roundTrip(new CallbackRequest(1, null, connection, true, false)).status.statusCode);
        ConfigFlags flags = new ConfigFlags(1, 5, 6, true, false);
        assertEquals(6, roundTrip(flags).secondValue);
        // Filled field by field; the nested filter carries the flags object and two int arrays.
        ServiceRequest request = new ServiceRequest();
        request.extras = bundle("k", 1);
        request.features = features;
        request.code = 3;
        request.filter = new ApiFilter(flags, true, false, new int[] {1, 2}, 4, new int[] {3});
        assertArrayEquals(new int[] {1, 2}, roundTrip(request).filter.firstIds);
        // A wide record mixing scopes, a bundle, an account, two feature arrays and one null slot,
        // all read back in one pass.
        ClientConfig config = roundTrip(new ClientConfig(6, 1, 2, "pkg", null, new Scope[] {new Scope(1, "openid")},
                bundle("k", 2), account, features, new FeatureInfo[] {features[1]}, true, 2, false, "tag"));
        assertEquals("sleep", config.features[0].name);
        assertEquals(2, config.extras.getInt("k"));
        VersionState state = roundTrip(new VersionState(3, true));
        assertEquals(3, state.version);
        assertNull(roundTrip(new IntentHolder(null)).intent);
        assertEquals(4, roundTrip(new VersionInfo(4, true)).version);
    }

    @Test
    public void plainLayoutsAndSavedStatesReadBackEqual() throws Exception {
        // These layouts begin with a view base state, here built around EMPTY_STATE, followed by
        // the type's own int or byte.
        ParcelInt number = ParcelInt.CREATOR.createFromParcel(parcel(p -> {
            new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(p, 0);
            p.writeInt(7);
        }));
        assertEquals(7, roundTrip(number).value);
        ParcelFlag flag = ParcelFlag.CREATOR.createFromParcel(parcel(p -> {
            new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(p, 0);
            p.writeByte((byte) 1);
        }));
        // The byte 1 written above reads as true.
        assertEquals(true, roundTrip(flag).value);
        NamedEntry entry = NamedEntry.CREATOR.createFromParcel(parcel(p -> p.writeString("back")));
        // Built from empty parcels, so every read runs past the end and takes zero or null; the
        // copies must still round-trip.
        TypedEntry typed = TypedEntry.CREATOR.createFromParcel(parcel(p -> { }));
        roundTrip(ParcelHolder.CREATOR.createFromParcel(parcel(p -> { })));
        // Filled directly and round-tripped on their own before going into the holder.
        NamedCount count = new NamedCount();
        count.name = "launched";
        count.count = 2;
        ListHolder list = new ListHolder();
        list.keys = new ArrayList<>(Arrays.asList("a", "b"));
        list.addedKeys = new ArrayList<>(Arrays.asList("a"));
        list.entries = new NamedEntry[] {roundTrip(entry)};
        list.index = 1;
        list.name = "b";
        list.resultKeys = new ArrayList<>(Arrays.asList("result"));
        list.typedEntries = new ArrayList<>(Arrays.asList(roundTrip(typed)));
        list.counts = new ArrayList<>(Arrays.asList(roundTrip(count)));
        // The holder nests arrays and lists of the other types, so this one round trip checks them
        // together.
        ListHolder copy = roundTrip(list);
        assertEquals("back", copy.entries[0].name);
        assertEquals(1, copy.typedEntries.size());
        assertEquals(2, copy.counts.get(0).count);
    }

    @Test
    public void protoWrappersReadBackInlineAndFromBlobs() throws Exception {
        ArrayList origins = ProtoMapper.toProtoAppInfos(Set.of(new AppInfo("a.b")));
        assertEquals(12, roundTrip(new ProtoWrapper0(b3_2.of("steps", 12))).toByteArray()[8]);
        assertEquals(2, roundTrip(new ProtoWrapper1(l3_2.of(1, 2))).proto.endMillis());
        roundTrip(new ProtoWrapper2(e3_2.of(origins)));
        // A session request with one metric, a range of the first 60 seconds after the epoch, and
        // a 10-second duration, mapped to proto and wrapped.
        roundTrip(new ProtoWrapper3(f3_2.of(ProtoMapper.toProtoSession(new requests.SessionRequest(Set.of(new Metric("steps", null)),
                new w1.TimeRangeFilter(Instant.EPOCH, Instant.ofEpochSecond(60), null), Duration.ofSeconds(10), Set.of())))));
        // The fallback type is checked with a value and with a null one.
        assertEquals("value", roundTrip(new FallbackParcel("key", "value")).value);
        assertNull(roundTrip(new FallbackParcel("key", null)).value);

        // The blob bytes are made from protos directly rather than from a wrapper's own write.
        byte[] span = androidx.health.platform.client.proto.d3_2.of(l3_2.of(5, 6)).toByteArray();
        assertEquals(6, ((ProtoWrapper1) ProtoWrapper1.CREATOR.createFromParcel(blob(span))).proto.endMillis());
        byte[] keyed = m0_2.of("key", null).toByteArray();
        // A key with a null value reads back from the blob with the key set and the value null.
        FallbackParcel fallback = (FallbackParcel) FallbackParcel.CREATOR.createFromParcel(blob(keyed));
        assertEquals("key", fallback.key);
        assertNull(fallback.value);
    }

    /**
     * Storage kind 1 comes before the blob and sends the creators down the blob path; the last
     * test shows that kinds 2 and 3 give null.
     */
    private static Parcel blob(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeBlob(bytes);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void anUnknownStorageKindGivesNull() {
        // Kinds 2 and 3 are not read by these creators, which return null.
        assertNull(ProtoWrapper0.CREATOR.createFromParcel(parcel(p -> p.writeInt(2))));
        assertNull(FallbackParcel.CREATOR.createFromParcel(parcel(p -> p.writeInt(3))));
        // Index 1 assumes that the kind-2 read logged exactly one line first, so the second entry
        // belongs to kind 3.
        assertEquals("Unknown storage: 3", ShadowLog.getLogsForTag("Logger").get(1).msg);
    }
}
