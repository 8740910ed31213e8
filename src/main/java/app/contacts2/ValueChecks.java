package app.contacts2;

import kotlin.text.StringsKt;

public final class ValueChecks {
    private ValueChecks() {
    }

    /** True for a value that is neither null nor blank. */
    public static boolean hasValue(String value) {
        return value != null && !StringsKt.isBlank(value);
    }
}
