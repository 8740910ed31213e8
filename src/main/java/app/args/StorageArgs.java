package app.args;

/** How a proto stored out of line (storage 1) is read back: the creator id (12 + type, 16 for the default type). */
public final class StorageArgs {
    public final int type;

    public StorageArgs(int storage, int type) {
        this.type = type;
    }
}
