/*
 * Class initialization registers a MessageType FieldChain numbered 1 to 3, innermost link first,
 * and a always throws.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class TwoFieldEncoderB implements d_2 {
  public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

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
      // The cast is evaluated before throw null, so a mismatched obj2 surfaces as
      // ClassCastException.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
