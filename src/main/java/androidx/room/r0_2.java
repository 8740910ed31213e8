package androidx.room;

import app.transfer.BaseDirectory;
import app.transfer.TaskStatus;
import app.transfer.Updates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda class, chosen by kind. As a Function0: the downloader's enum values (kinds 10, 16, 18) and their
 * serial names (11, 17, 19). As a Function1 it is the type of ContactOperations' row filter, which no caller builds.
 */
public final class r0_2 implements Function0, Function1 {
    private final int kind;

    public r0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return BaseDirectory.values();
            case 11:
                return names(BaseDirectory.values());
            case 16:
                return TaskStatus.values();
            case 17:
                return names(TaskStatus.values());
            case 18:
                return Updates.values();
            case 19:
                return names(Updates.values());
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object invoke(Object o) {
        throw new IllegalArgumentException("kind " + kind);
    }

    private static String[] names(Enum<?>[] values) {
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].name();
        }
        return names;
    }
}
