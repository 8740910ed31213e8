// Stand-in for the Firebase encoders' protobuf tag property value, under another name.
package app.contacts2;

public final class TagValue extends app.barcode.ChainStep {
    public TagValue(int tag) {
        super(tag);
    }
}
