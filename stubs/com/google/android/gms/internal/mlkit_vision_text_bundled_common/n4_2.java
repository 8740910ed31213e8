// Stand-in for ML Kit's shaded SafeParcel check that a call's arguments were read to the end.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class n4_2 {
    private n4_2() {
    }

    /** Fails when the call's arguments left data unread. */
    public static void a(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
