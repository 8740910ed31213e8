// Stand-in for the Firebase encoders' protobuf tag property value (the other spellings extend it).
package app.barcode;

public class ChainStep {
    public final int tag;

    public ChainStep(int tag) {
        this.tag = tag;
    }
}
