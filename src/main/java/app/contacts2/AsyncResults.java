package app.contacts2;

import codec.Codec;
import wrappers.OptionalCodec;

public abstract class AsyncResults {
    /**
     * Returns the codec unchanged if it accepts null, otherwise wraps it in OptionalCodec.
     */
    public static final Codec wrapIfNeeded(Codec scope) {
        scope.getClass();

        if (scope.describe().acceptsNull() == true) {
            return scope;
        }

        return new OptionalCodec(scope);
    }
}
