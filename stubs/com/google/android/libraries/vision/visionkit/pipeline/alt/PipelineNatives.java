// Stand-in for the JNI bridge of the VisionKit pipeline's native library (no native state here).
package com.google.android.libraries.vision.visionkit.pipeline.alt;

public final class PipelineNatives {
    public boolean start(long handle) {
        return handle != 0;
    }

    public boolean stop(long handle) {
        return handle != 0;
    }

    public void close(long pipeline, long d, long e, long f, long g) {
    }

    public void g() {
    }
}
