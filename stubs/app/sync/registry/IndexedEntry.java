// Stand-in for the Firebase encoders' protobuf tag property value, under another name.
package app.sync.registry;

public final class IndexedEntry extends app.barcode.ChainStep {
    public IndexedEntry(int tag) {
        super(tag);
    }
}
