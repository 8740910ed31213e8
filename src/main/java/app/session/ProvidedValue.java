package app.session;

/** A value the downloader plug-in's providers hand out, told apart by its kind. */
public final class ProvidedValue {
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }
}
