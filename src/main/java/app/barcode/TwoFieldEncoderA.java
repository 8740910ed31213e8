/*
 * Registers a three-link MessageType FieldChain numbered 1, 2, 3 when the class initializes; a
 * rejects every input by throwing.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class TwoFieldEncoderA implements d_2 {
  public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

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
      // An obj2 that is not an e_2 makes this cast throw ClassCastException ahead of throw null.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
