package app.args;

/** How a stored proto is read back: its storage kind and the creator id (12 + type, 16 for the default type). */
public final class StorageArgs {
    public final int storage;
    public final int type;

    public StorageArgs(int storage, int type) {
        this.storage = storage;
        this.type = type;
    }
}
