package util;

import java.nio.ByteBuffer;

public final class ImageBuffers {
    private ImageBuffers() {
    }

    /**
     * Planar 4:2:0 bytes (the Y plane, then two chroma planes of a quarter its size each: V then U when
     * {@code vFirst}, else U then V) as NV21: the Y plane, then V and U interleaved.
     */
    public static ByteBuffer toNv21(ByteBuffer planar, boolean vFirst) {
        int size = planar.limit();
        int ySize = size * 2 / 3;
        int chroma = size / 6;
        int v = ySize + (vFirst ? 0 : chroma);
        int u = ySize + (vFirst ? chroma : 0);
        byte[] nv21 = new byte[ySize + 2 * chroma];
        for (int i = 0; i < ySize; i++) {
            nv21[i] = planar.get(i);
        }
        for (int i = 0; i < chroma; i++) {
            nv21[ySize + 2 * i] = planar.get(v + i);
            nv21[ySize + 2 * i + 1] = planar.get(u + i);
        }
        return ByteBuffer.wrap(nv21);
    }
}
