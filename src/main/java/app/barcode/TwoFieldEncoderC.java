/*
 * Class initialization registers a MessageType FieldChain numbered 1 through 3, innermost link
 * first; a throws on every call.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class TwoFieldEncoderC implements d_2 {
  public static final TwoFieldEncoderC INSTANCE = new TwoFieldEncoderC();

  static {
    // Registers the numbered field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(1)), 2)), 3)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // This cast precedes throw null, so an obj2 of another type gives ClassCastException rather
      // than NullPointerException.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
