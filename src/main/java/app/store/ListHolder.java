/*
 * Holds a store's lists, current index and name, and writes them to a parcel field by field with
 * no header.
 */
package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

import java.util.ArrayList;

/** A saved store: its keys, the added keys, entries, the current index and name, result keys and entries, counts. */
public final class ListHolder implements Parcelable {
    public static final Parcelable.Creator<ListHolder> CREATOR = new MultiParcelCreator(24);
    public ArrayList<String> keys;
    public ArrayList<String> addedKeys;
    public NamedEntry[] entries;
    public int index;
    public String name;
    public ArrayList<String> resultKeys;
    public ArrayList<TypedEntry> typedEntries;
    public ArrayList<NamedCount> counts;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(keys);
        parcel.writeStringList(addedKeys);
        parcel.writeTypedArray(entries, flags);
        parcel.writeInt(index);
        parcel.writeString(name);
        parcel.writeStringList(resultKeys);
        parcel.writeTypedList(typedEntries);
        parcel.writeTypedList(counts);
    }
}
