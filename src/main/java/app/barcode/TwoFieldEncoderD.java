/*
 * Registers a MessageType FieldChain numbered 3, 4 and 5, starting from ChainingProtoWriter2(3)
 * rather than 1, on class initialization; a always throws.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class TwoFieldEncoderD implements d_2 {
  public static final TwoFieldEncoderD INSTANCE = new TwoFieldEncoderD();

  static {
    // Registers the numbered field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(3)), 4)), 5)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // An obj2 that is not an e_2 throws ClassCastException here, before throw null.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
