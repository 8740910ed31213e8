/*
 * Class initialization registers a MessageType FieldChain with numbers 1 and 2; a never returns
 * normally.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class OneFieldEncoderA implements d_2 {
  public static final OneFieldEncoderA INSTANCE = new OneFieldEncoderA();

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
      // If obj2 is non-null and not an e_2, this cast throws ClassCastException before throw null
      // runs.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
