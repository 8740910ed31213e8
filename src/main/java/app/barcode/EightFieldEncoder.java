/*
 * Registers a FieldChain for MessageType with numbers 1 through 9, built inside out from
 * ChainingProtoWriter2(1), when the class is first initialized; its a method always throws.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class EightFieldEncoder implements d_2 {
  public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

  static {
    // Registers the numbered field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // Because this cast precedes throw null, an obj2 of the wrong type turns the null case into
      // ClassCastException.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    // Every non-null obj ends here, whatever its type.
    throw new ClassCastException();
  }
}
