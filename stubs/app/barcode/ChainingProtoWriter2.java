// Stand-in for the Firebase encoders' protobuf tag property value, under another name.
package app.barcode;

public final class ChainingProtoWriter2 extends app.barcode.ChainStep {
    public ChainingProtoWriter2(int tag) {
        super(tag);
    }
}
