/*
 * Holds a contact photo as two byte arrays, full size and thumbnail, taken from the map without
 * checking or copying either.
 */
package model;

import java.util.Map;

public final class PhotoData {
    public final byte[] fullSize;
    public final byte[] thumbnail;

    public PhotoData(byte[] fullSize, byte[] thumbnail) {
        this.fullSize = fullSize;
        this.thumbnail = thumbnail;
    }

    public static PhotoData fromMap(Map map) {
        return new PhotoData((byte[]) map.get("fullSize"), (byte[]) map.get("thumbnail"));
    }
}
