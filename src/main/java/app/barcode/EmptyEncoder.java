/*
 * Registers a single MessageType link around ChainingProtoWriter2(1), with no index calls, on
 * class initialization; a always throws.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class EmptyEncoder implements d_2 {
  public static final EmptyEncoder INSTANCE = new EmptyEncoder();

  static {
    // Registers the single-link field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class, new ChainingProtoWriter2(1)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // A non-e_2 obj2 fails this cast before throw null is reached.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
