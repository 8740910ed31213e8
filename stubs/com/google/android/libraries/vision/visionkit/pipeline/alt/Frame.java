// Stand-in for the VisionKit pipeline's input frame: NV21 bytes, size, rotation code and timestamp.
package com.google.android.libraries.vision.visionkit.pipeline.alt;

import java.nio.ByteBuffer;

public final class Frame {
    public final ByteBuffer nv21;
    public final int width;
    public final int height;
    public final int rotation;
    public final long timestampMicros;

    public Frame(ByteBuffer nv21, int width, int height, int rotation, long timestampMicros) {
        this.nv21 = nv21;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampMicros = timestampMicros;
    }
}
