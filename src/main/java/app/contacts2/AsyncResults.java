package app.contacts2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class AsyncResults {
    /**
     * Returns the codec unchanged if it accepts null, otherwise its nullable form.
     */
    public static final KSerializer wrapIfNeeded(KSerializer scope) {
        scope.getClass();

        if (scope.getDescriptor().isNullable() == true) {
            return scope;
        }

        return BuiltinSerializersKt.getNullable(scope);
    }
}
