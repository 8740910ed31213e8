// Stand-in for the Firebase encoders' protobuf tag property value, under another name.
package app.barcode;

public final class FieldDescriptorBuilder extends app.barcode.ChainStep {
    public FieldDescriptorBuilder(int tag) {
        super(tag);
    }
}
