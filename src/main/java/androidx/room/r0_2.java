package androidx.room;

import kotlin.jvm.functions.Function1;

/** Merged lambda class, chosen by kind. */
public final class r0_2 implements Function1 {
    private final int kind;

    public r0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
