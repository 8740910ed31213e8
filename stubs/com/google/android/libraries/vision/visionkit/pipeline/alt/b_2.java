// Stand-in for the VisionKit pipeline object over the native OCR library: reads the text of each frame with TextReader.
package com.google.android.libraries.vision.visionkit.pipeline.alt;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j7_2;

import java.nio.ByteBuffer;

public class b_2 {
    private static long lastHandle;

    public final PipelineNatives b = new PipelineNatives();
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    private final String language;
    private final boolean lowLatency;

    protected b_2(String language, boolean lowLatency) {
        this.language = language;
        this.lowLatency = lowLatency;
        synchronized (b_2.class) {
            c = ++lastHandle;
        }
    }

    public j7_2 a(Frame frame) {
        int width = frame.width;
        return new TextReader(width, frame.height, frame.rotation, (x, y) -> frame.nv21.get(y * width + x) & 0xFF)
                .read(language, lowLatency);
    }

    public j7_2 b(long timestampMicros, Bitmap bitmap, int rotation) {
        return new TextReader(bitmap.getWidth(), bitmap.getHeight(), rotation, (x, y) -> {
            int pixel = bitmap.getPixel(x, y);
            return (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
        }).read(language, lowLatency);
    }

    /**
     * Reads only the Y plane at yRowStride; u, v, their strides and the timestamp are ignored,
     * while the native pipeline receives them all.
     */
    public j7_2 c(long timestampMicros, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height,
            int yRowStride, int uvRowStride, int uvPixelStride, int rotation) {
        return new TextReader(width, height, rotation, (px, py) -> y.get(py * yRowStride + px) & 0xFF)
                .read(language, lowLatency);
    }
}
