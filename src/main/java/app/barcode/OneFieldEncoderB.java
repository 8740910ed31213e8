/*
 * Class initialization registers a two-link MessageType FieldChain numbered 1 and 2; a never
 * completes normally.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class OneFieldEncoderB implements d_2 {
  public static final OneFieldEncoderB INSTANCE = new OneFieldEncoderB();

  static {
    // Registers the numbered field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(1)), 2)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // This cast executes before throw null, so an obj2 of the wrong type ends in
      // ClassCastException.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
