package hb;

import kotlin.Result;

/** A task's outcome as handed to ResultCallback: a value, or a kotlin.Result.Failure holding the error. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** The error of an outcome's value, or null for a success. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
