package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** A box of {@link #width} by {@link #height} from ({@link #x}, {@link #y}), turned by {@link #o()} degrees about that corner. */
public final class l9_2 {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private final float angle;

    public l9_2(int x, int y, int width, int height, float angle) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    public float o() {
        return angle;
    }
}
