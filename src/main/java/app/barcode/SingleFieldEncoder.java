/*
 * On class load, registers a two-link numbered chain for MessageType; its a method never encodes
 * anything and always throws.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class SingleFieldEncoder implements d_2 {
  public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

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
      // The cast runs before the throw, so an obj2 of another type yields ClassCastException
      // instead of NullPointerException.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
